/*
 * Lets the user choose a font size and background opacity for a home-screen widget, shows them on
 * a live preview, and on confirm saves them into the shared widget setting and returns the widget
 * id with RESULT_OK. onCreate cancels by default, reads the widget id from the launching intent,
 * wires both seek bars, then calls loadData. loadData reads the stored post and setting from
 * AppGlobal and requests a fresh post filtered by the setting's sources and tags. The seek-bar
 * listeners update setFontSize and setTransparency, which the confirm handler copies into
 * widgetSetting before storing it.
 */
package com.talterex.axe.desktopWidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.SeekBar
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxWidgetConfigureBinding
import kotlin.math.roundToInt

class AXWidgetConfigureTwoActivity : Activity() {
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private lateinit var binding: ActivityAxWidgetConfigureBinding
    private var widgetPost: AXWidgetPost? = null

    private var widgetSetting: AXWidgetSetting? = null

    /**
     * Font size in sp; seek-bar progress 0..100 maps linearly onto BeginFontSize..EndFontSize.
     */
    private var setFontSize = 16f
    private val BeginFontSize = 12
    private val EndFontSize = 18

    /**
     * Percentage from 0 to 100, used directly as seek-bar progress and divided by 100 for the
     * preview alpha.
     */
    private var setTransparency = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the result is set to cancelled first, backing out or tapping cancel reports the
        // configuration as cancelled; only the confirm path replaces it with RESULT_OK.
        setResult(RESULT_CANCELED)

        binding = ActivityAxWidgetConfigureBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        intent?.extras?.let {
            // If the intent has no extras or no id, appWidgetId stays INVALID_APPWIDGET_ID, and
            // confirm returns that value.
            appWidgetId = it.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }

        setupFontSizeSeekBar()
        setupTransparencySeekBar()
        loadData()

        LogUtils.e("appWidgetId===>$appWidgetId")

        binding.imvCancel.setOnClickListener {
            finish()
        }
        binding.imvConfirm.setOnClickListener {
            // The chosen size and transparency are written only when a setting was loaded from AppGlobal.
            widgetSetting?.fontSize = setFontSize
            widgetSetting?.backgroundOpacity = setTransparency
            // widgetSetting is stored as it is, even when it is null.
            AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_SETTING, widgetSetting)

            val resultValue = Intent()
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setResult(RESULT_OK, resultValue)
            finish()
        }

    }

    private fun loadData() {
        val widgetPost = AppGlobal.get<AXWidgetPost>(GlobalKeys.DESKTOP_WIDGET_POST)
        this@AXWidgetConfigureTwoActivity.widgetPost = widgetPost
        val widgetSetting = AppGlobal.get<AXWidgetSetting>(GlobalKeys.DESKTOP_WIDGET_SETTING)
        this@AXWidgetConfigureTwoActivity.widgetSetting = widgetSetting

        // Values are joined with commas; with no stored setting, both strings are empty when sent.
        var sourceIdStr = widgetSetting?.sourceList?.joinToString(",") { it.value } ?: ""
        var tagIdStr = widgetSetting?.tagList?.joinToString(",") { it.value } ?: ""

        MainApplication.getInstance()
            .apiService
            .getWidgetPost(
                postSources = sourceIdStr,
                postTags = tagIdStr
            )
            .enqueue(object : AXRetrofitCallback<AXResponse<AXWidgetPost>>() {
                // Only a response that reaches onRspCode2000 replaces widgetPost; otherwise the
                // value read from AppGlobal stays.
                override fun onRspCode2000(rsp: AXResponse<AXWidgetPost>) {
                    this@AXWidgetConfigureTwoActivity.widgetPost = rsp.data
                }
            })


    }


    private fun setupFontSizeSeekBar() {
        binding.tvFontSize.text = "${setFontSize}sp"
        // The progress is set before the listener is attached, so this initial value does not pass
        // through onProgressChanged. For example, 16sp gives (16-12)/(18-12)*100 = 66.67, which
        // rounds to 67.
        binding.sbFontSize.progress =
            (((setFontSize - BeginFontSize) / (EndFontSize - BeginFontSize)) * 100).roundToInt()

        binding.layoutPreview.tvContent.textSize = setFontSize
        // The author and works lines preview 4sp smaller than the content.
        binding.layoutPreview.tvAuthor.textSize = (setFontSize - 4)
        binding.layoutPreview.tvWorks.textSize = (setFontSize - 4)

        binding.sbFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Rounds the size to one decimal place. Progress 67 gives 0.67*6*10 = 40.2, which
            // rounds to 40, and 40/10 + 12 = 16.0sp. Progress 50 gives 15.0sp.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // progress 从 0 到 100
                LogUtils.e("onProgressChanged $progress")
                // 将 progress 映射到范围 [12.0, 18.0]
                setFontSize = (BeginFontSize + (progress / 100.0 * (EndFontSize - BeginFontSize) * 10).roundToInt() / 10f)
                binding.layoutPreview.tvContent.textSize = setFontSize
                binding.layoutPreview.tvAuthor.textSize = (setFontSize - 4)
                binding.layoutPreview.tvWorks.textSize = (setFontSize - 4)
                binding.tvFontSize.text = "${setFontSize}sp"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // 用户开始拖动时的回调
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 用户停止拖动时的回调
            }
        })
    }

    private fun setupTransparencySeekBar() {
        binding.tvTransparency.text = "${setTransparency}%"
        binding.sbTransparency.progress =
            setTransparency

        binding.layoutPreview.imvCover.alpha = (setTransparency / 100f)

        binding.sbTransparency.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // progress 从 0 到 100
                setTransparency = progress
                // Alpha runs from 0 to 1, so progress 50 gives a half-transparent cover.
                binding.layoutPreview.imvCover.alpha = (progress / 100f)
                binding.tvTransparency.text = "${progress}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // 用户开始拖动时的回调
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 用户停止拖动时的回调
            }
        })
    }

}
