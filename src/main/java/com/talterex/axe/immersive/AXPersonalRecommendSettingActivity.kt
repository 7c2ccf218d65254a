/*
 * Lets the user pick a font size and a set of post sources for deep reading, shows the font size
 * on a preview text, and stores the choice. onCreate loads the saved setting (or a default) into
 * setFontSize and sourceList, then wires the seek bar, the source picker, the save button and the
 * preview. The config listing selectable sources comes from getConfig, which serves
 * deepReadingConfig once it is cached and otherwise calls the API. Changes live only in this
 * activity's fields until the save button writes them into AppGlobal and finishes with RESULT_OK.
 */
package com.talterex.axe.immersive

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.SeekBar
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_res.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.ads.AXCommonAdDialogBottomModel
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXDeepReadingConfig
import com.talterex.axe.bean.AXDeepReadingSetting
import com.talterex.axe.bean.AXDeepReadingStringConfigItem
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxPersonalRecommendSettingBinding
import kotlin.math.roundToInt

class AXPersonalRecommendSettingActivity : AXBaseActivity<ActivityAxPersonalRecommendSettingBinding>() {
    private lateinit var deepReadingSetting: AXDeepReadingSetting

    private var previewBgColor = "#2E3442"  //默认预览背景色
    /**
     * The font range is 14 to 20, a span of 6 that both directions of the seek bar mapping divide
     * or multiply by.
     */
    private val BeginFontSize = 14// 字体调整起始位置
    private val EndFontSize = 20// 字体调整结束位置

    /**
     * Holds the current font size; onCreate replaces it with the saved value and the seek bar
     * rewrites it.
     */
    private var setFontSize = 18F // 默认值

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxPersonalRecommendSettingBinding {
        return ActivityAxPersonalRecommendSettingBinding::inflate
    }
    override fun getImmersionTitleBarId(): Int {
        return com.talterex.axe.R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MobclickAgent.onEvent(this, "grp_deep_reading", "打开沉浸式设置")

        // With no stored setting, a new one starts at 18 with no sources.
        deepReadingSetting = AXDeepReadingSetting.getAvailableSetting() ?: AXDeepReadingSetting(setFontSize, null)
        setFontSize = deepReadingSetting.fontSize
        deepReadingSetting.postSources?.let {
            sourceList.addAll(it)
        }

        setupFontSizeSeekBar()
        setupConfigSentence()
        setupSaveSetting()
        setupPreview()

        binding.imvBack.setOnClickListener {
            finish()
        }

        // Prefetches the config and stores it, so a later source click can use the cached copy.
        getConfig {
            deepReadingConfig = it
        }
    }

    /**
     * Uses the font size already loaded from the saved setting, so the preview matches the seek
     * bar position.
     */
    private fun setupPreview() {
        binding.tvContent.setBackgroundColor(Color.parseColor(previewBgColor))

        binding.tvContent.setTextSize(setFontSize)
    }

    private fun setupFontSizeSeekBar() {
        binding.tvFontSize.text = "${setFontSize}sp"

        // Maps the font size to 0–100 progress: 18 gives (18 - 14) / 6 * 100 = 66.67, rounded to
        // 67.
        binding.sbFontSize.progress = ((setFontSize - BeginFontSize)/(EndFontSize - BeginFontSize) * 100).roundToInt()

        binding.sbFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(sb: SeekBar, progrss: Int, fromUser: Boolean) {
                // 进度 0-100 映射到字号区间，保留一位小数
                setFontSize = (progrss.toDouble()/100*(EndFontSize - BeginFontSize)*10).roundToInt()/10F + BeginFontSize
                binding.tvContent.setTextSize(setFontSize)
                binding.tvFontSize.text = "${setFontSize}sp"
            }

            override fun onStartTrackingTouch(sb: SeekBar) {

            }

            override fun onStopTrackingTouch(sb: SeekBar) {

            }

        })


    }

    /**
     * The chosen sources, seeded from the saved setting and rebuilt each time the dialog is
     * confirmed.
     */
    var sourceList = ArrayList<AXDeepReadingStringConfigItem>()

    fun setupConfigData() {
        // An empty selection shows the placeholder; otherwise the display names are joined with a
        // full-width comma.
        binding.tvSource.text = if (sourceList.isEmpty()) "选取" else sourceList.joinToString("，") { it.display }

    }

    private fun setupConfigSentence() {
        setupConfigData()
        binding.layoutSource.setOnClickListener {
            getConfig {
                val postSources = it.postSources
                // Matches saved sources to server items by value to find the pre-checked indexes;
                // a saved source missing from the current list gets no index and is dropped on
                // confirm.
                val checkedList = ArrayList<Int>()
                for (source in sourceList) {
                    for (i in 0 until postSources.size) {
                        if (source.value == postSources[i].value) {
                            checkedList.add(i)
                        }
                    }
                }
                // The item listener passed to addItems does nothing; clicks are handled by the
                // onItemClick override.
                val builder =
                    object : QMUIDialog.MultiCheckableDialogBuilder(this) {
                        override fun onItemClick(index: Int) {
                            val item = postSources[index]
                            // A non-free item tapped by a non-member opens a member prompt instead
                            // of changing its check state.
                            if(!item.isFree && !AXUserManager.isMember()) {
                                AXCommonAdDialog(
                                    this@AXPersonalRecommendSettingActivity,
                                    R.drawable.icon_member_in_dialog, "该功能为会员专属功能~", null, false,
                                    AXCommonAdDialogBottomModel(R.drawable.icon_member_on_button_new, "开通会员", {
                                        // The member-page navigation is the chain's target, run
                                        // after the login interceptor in the chain.
                                        InterceptorChain(this@AXPersonalRecommendSettingActivity, arrayOf<MyRouteInterceptor>(LoginInterceptor()))
                                            .setTarget {
                                                MobclickAgent.onEvent(this@AXPersonalRecommendSettingActivity, "grp_deep_reading", "沉浸式设置中打开会员页")
                                                ARouter.getInstance().build("/axe/webview")
                                                    .withString("url", "https://apph5.vendor-app.example/vipCentreNew?vipType=vip")
                                                    .withString("title", "会员中心")
                                                    .withString("n2scene", "openTheMemberPageInImmersiveSettings")
                                                    .navigation()
                                            }
                                            .start()
                                    })
                                ).show()
                            } else {
                                // Free items, and any item for members, fall through to the
                                // builder's own click handling.
                                super.onItemClick(index)
                            }

                        }
                    }
                        .setCheckedItems(checkedList.toIntArray())
                        .addItems(postSources.map { it.display }.toTypedArray()) { dialog, index -> }
                builder.addAction("取消") { dialog, _ -> dialog.dismiss() }
                builder.addAction("确定") { dialog, _ ->
                    sourceList.clear()
                    // The new selection follows the order of the checked indexes, not the order of
                    // the saved list.
                    for (i in 0 until builder.checkedItemIndexes.size) {
                        sourceList.add(postSources[builder.checkedItemIndexes[i]])
                    }
                    setupConfigData()
                    dialog.dismiss()
                }
                builder.create().show()
            }
        }
    }

    private var deepReadingConfig: AXDeepReadingConfig? = null
    /**
     * Returns the cached config at once; otherwise it queues a request and calls onResult only on
     * the code-2000 path, and only the caller in onCreate stores the result.
     */
    private fun getConfig(onResult: (AXDeepReadingConfig) -> Unit) {
        val config = deepReadingConfig
        if (config != null) {
            onResult(config)
            return
        }
        MainApplication.getInstance().apiService.getDeepReadingConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXDeepReadingConfig>>() {
                override fun onRspCode2000(rsp: AXResponse<AXDeepReadingConfig>) {
                    onResult(rsp.data)
                }
            })
    }

    private fun setupSaveSetting() {
        binding.tvSave.setOnClickListener {
            MobclickAgent.onEvent(this, "grp_deep_reading", "保存沉浸式设置")
            // The save button is the only place changes persist; leaving through the back button
            // discards them.
            deepReadingSetting.fontSize = setFontSize
            deepReadingSetting.postSources = sourceList
            AppGlobal.put(GlobalKeys.DEEP_READING_SETTING, deepReadingSetting)
            setResult(RESULT_OK)
            finish()
        }
    }
}
