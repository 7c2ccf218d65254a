/*
 * Shows the daily mindfulness trial dialog, which holds a three-image tutorial carousel, a close
 * icon and a claim area. onCreate inflates the binding, sizes the window and then calls setupUI to
 * wire the views. Claiming chains two network calls: the trial request first, then the push-enable
 * request. Only when both return code 2000 does it log the event, set the screen-opening flag to
 * 1, refresh the user stats and close.
 */
package com.talterex.axe.mine.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.mixList.provider.AXCarouseMindfulnessAdapter
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogProbationMindfulnessBinding
import com.youth.banner.indicator.RectangleIndicator

/**
 * 每日正念引导弹窗
 */
class AXMindfulnessProbationDialog(var mContext: Context) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {

    /**
     * Assigned in onCreate before setupUI runs, because setupUI reads it.
     */
    private lateinit var binding: DialogProbationMindfulnessBinding

    //是否已开启屏幕开启
    private var whetherToActivateScreenOpening: Int
        get() {
            // Resolves the flag in three steps. It checks the in-memory store first, then a
            // JSON-encoded Int in MMKV that it caches back into the store. Last, it tries a
            // provider function from AppGlobal.mDataSource and stores that result. If none of
            // these yields a value, the getter returns 0.
            val key = GlobalKeys.WHETHER_TO_ACTIVATE_SCREEN_OPENING
            AppGlobal.checkHasInit()
            var value: Any? = AppGlobal.mStore.getData<Any>(key.name)
            try {
                // 内存中没有时从 MMKV 读取并缓存
                if (value == null && mmkv.containsKey(key.name)) {
                    // A stored string that decodes to null fails on the !! below, so control goes
                    // to the catch.
                    val decoded: Int? = GsonUtils.fromJson(
                        mmkv.decodeString(key.name),
                        object : TypeToken<Int>() {}.type
                    )
                    AppGlobal.mStore.addData(key.name, decoded!!)
                    value = decoded
                }
                // 仍然没有时使用默认数据源
                if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                    @Suppress("UNCHECKED_CAST")
                    val provider = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                    val provided = provider?.invoke()
                    // A provider that returns null leaves value null, so the getter returns 0.
                    if (provided != null) {
                        AppGlobal.put(key, provided)
                        value = provided as Int
                    }
                }
            } catch (e: Exception) {
                // Any failure here, such as bad JSON, a null decode or a non-Int provider result,
                // drops the key. Because value was never reassigned, the getter then returns 0.
                AppGlobal.remove(key)
            }
            return (value as Int?) ?: 0
        }
        set(value) {
            AppGlobal.put(GlobalKeys.WHETHER_TO_ACTIVATE_SCREEN_OPENING, value)
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogProbationMindfulnessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Outside taps do not close it; only the close icon or a fully successful claim dismisses
        // it.
        setCanceledOnTouchOutside(false)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // 80% of screen width, so 1080 px gives 864 px; the height wraps the content.
        val mWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()

        window?.setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        setupUI()

    }


    private fun setupUI() {

        binding.imvClose.setOnClickListener { dismiss() }

        val list: ArrayList<Int> = arrayListOf()
        list.add(com.renroria.lib_res.R.drawable.icon_tutorial_one)
        list.add(com.renroria.lib_res.R.drawable.icon_tutorial_two)
        list.add(com.renroria.lib_res.R.drawable.icon_tutorial_three)

        val mAdapter = AXCarouseMindfulnessAdapter(list)

        // Null when the dialog's context is not an AppCompatActivity; the banner receives that
        // value as is.
        val activity = context as? AppCompatActivity

        binding.banner.addBannerLifecycleObserver(activity).setAdapter(mAdapter)
            .setIndicator(RectangleIndicator(mContext))

        binding.collectAndUseLayout.setOnClickListener {

            MainApplication.getInstance().apiService.mindfulnessTrial()
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    // Only code 2000 is handled here, so for any other code no push request is
                    // sent and the dialog stays open.
                    override fun onRspCode2000(rsp: AXResponse<Any>) {

                        MainApplication.getInstance().apiService.mindfulnessEnabledPush("1")
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {

                                    MobclickAgent.onEvent(
                                        this@AXMindfulnessProbationDialog.context,
                                        "receiveDailyMindfulnessTrial"
                                    )
                                    ToastUtils.showShort("领取成功")
                                    // Later reads of the getter return 1, because the setter
                                    // writes through AppGlobal.put.
                                    whetherToActivateScreenOpening = 1

                                    AXUserManager.getStats()

                                    this@AXMindfulnessProbationDialog.dismiss()

                                }
                            })


                    }
                })


        }

    }


}
