/*
 * Dialog that offers two ways to get a VIP novel: upgrading membership or watching a reward video.
 * Its text comes from the AXNovelConfigs given to it. The membership button hands off to the
 * caller's clickMember callback. The video button loads a reward ad. The first lambda logs an
 * analytics event and looks up the app config with the same memory, MMKV and data-source fallback.
 * It then calls the unlockNovel API with the reward ad code id and closes the dialog. The second
 * lambda only shows a toast saying that skipping the video grants nothing.
 */
package com.talterex.axe.system

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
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
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXNovelConfigs
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogVipNovelBinding

class AXVIPNovelDialog(
    var mContext: Context, val novelConfigs: AXNovelConfigs, val clickMember: () -> Unit
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    /**
     * Set in onCreate before setupUI reads it. Any access before onCreate throws.
     */
    private lateinit var binding: DialogVipNovelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVipNovelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The dialog is 90% of the screen width. For a 1080-pixel-wide screen that is 972 pixels,
        // while the height wraps the content.
        val width = (ScreenUtils.getScreenWidth() * 0.9).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // 沉浸式状态栏
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        setupUI()
    }

    private fun setupUI() {
        binding.imvClose.setOnClickListener {
            dismiss()
        }

        // The same button reads "升级VIP" for non-members and "立即体验" for members. Either way it runs
        // clickMember.
        binding.memberLayout.text = if (!AXUserManager.isMember()) "升级VIP" else "立即体验"
        binding.title.text = novelConfigs.title
        binding.info.text = novelConfigs.desc
        binding.infoTwo.text = novelConfigs.content_top
        binding.infoThree.text = novelConfigs.content_bottom
        binding.timeTv.text = novelConfigs.content_bottom_durtion

        binding.memberLayout.setOnClickListener {
            // The dialog does not handle the upgrade itself. The caller's callback runs, and then
            // the dialog closes.
            clickMember()
            dismiss()
        }

        binding.motivationVideoLayout.setOnClickListener {
            // "unlockNovel" is passed as the ad placement name. The unlock work runs only in the
            // first lambda.
            AXRewardAdUtil.loadRewardAd(mContext,
                "unlockNovel",
                {
                    MobclickAgent.onEvent(mContext, "do_unlock_novel")

                    // Read the app config: memory store first, then MMKV, then the registered data source
                    val keys = GlobalKeys.APP_CONFIG
                    AppGlobal.checkHasInit()
                    val data = AppGlobal.mStore.getData<Any>(keys.name)
                    var value: Any? = data
                    try {
                        if (data == null && mmkv.containsKey(keys.name)) {
                            // The config is saved in MMKV as JSON and is decoded into AXAppConfig.
                            // A null result makes stored!! throw into the catch block below.
                            val stored: AXAppConfig? = GsonUtils.fromJson(
                                mmkv.decodeString(keys.name),
                                object : TypeToken<AXAppConfig>() {}.type
                            )
                            AppGlobal.mStore.addData(keys.name, stored!!)
                            value = stored
                        }
                        // This is the last fallback, used only if the memory store and MMKV
                        // yielded nothing. A non-null result is saved back with AppGlobal.put.
                        if (value == null && AppGlobal.mDataSource.containsKey(keys.name)) {
                            val source = AppGlobal.mDataSource[keys.name] as (() -> Any?)?
                            val fallback = source?.invoke()
                            if (fallback != null) {
                                AppGlobal.put(keys, fallback)
                                value = fallback as AXAppConfig
                            }
                        }
                    } catch (e: Exception) {
                        // On any decode or cast failure the APP_CONFIG key is dropped. The default
                        // ad config below is then used if value stayed null.
                        AppGlobal.remove(keys)
                    }
                    // This is null when every source missed or the lookup failed early. In that
                    // case the elvis operator falls back to AXAdConfig.defaultRewardVideoAdConfig.
                    val config = value as AXAppConfig?

                    val defaultRewardVideoAdConfig =
                        config?.defaultRewardVideoAdConfig ?: AXAdConfig.defaultRewardVideoAdConfig
                    // The request is enqueued asynchronously, so dismiss() below runs right away
                    // without waiting for the server's reply.
                    MainApplication.instance
                        .apiService
                        .unlockNovel(defaultRewardVideoAdConfig.adCodeId)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            // Only this success hook is overridden. Its toast reports a successful
                            // unlock.
                            override fun onRspCode2000(
                                rsp: AXResponse<Any>
                            ) {
                                ToastUtils.showShort("解锁成功")
                            }
                        })
                    dismiss()
                },
                {
                    ToastUtils.showLong("跳过视频无法获得权益")
                })
        }
    }

}
