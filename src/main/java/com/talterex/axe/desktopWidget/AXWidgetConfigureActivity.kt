/*
 * Lets the user set a home-screen widget's font size and background opacity before it is placed,
 * then saves that choice and redraws the widget. onCreate reads the widget id from the intent,
 * wires two seek bars that update a live preview and the fields setFontSize and setTransparency,
 * and loads the setting and post from AppGlobal. Confirm copies those fields into the setting,
 * binds it to the widget id, updates the widget and returns RESULT_OK.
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

class AXWidgetConfigureActivity : Activity() {

    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private lateinit var binding: ActivityAxWidgetConfigureBinding

    private var widgetPost : AXWidgetPost? = null
    private var widgetSetting : AXWidgetSetting? = null

    /**
     * Font size in sp, kept between BeginFontSize and EndFontSize by the seek bar mapping.
     */
    private var setFontSize = 16f
    private val BeginFontSize = 12
    private val EndFontSize = 18

    private var setTransparency = 50 // range from 0 to 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that leaving the activity any way other than confirm reports a cancel to
        // the widget host.
        setResult(RESULT_CANCELED)

        binding = ActivityAxWidgetConfigureBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        intent?.let { itLet->
            appWidgetId = itLet.extras?.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        }

        // The seek bars get their starting values before loadData runs, so the preview starts from
        // these defaults, not from the saved setting.
        setupFontSizeSeekBar()
        setupTransparencySeekBar()
        loadData()

        LogUtils.e("appWidgetId===>$appWidgetId")

        binding.imvCancel.setOnClickListener { finish() }

        binding.imvConfirm.setOnClickListener {
            // It is the responsibility of the configuration activity to update the app widget
            widgetSetting?.fontSize = setFontSize
            widgetSetting?.backgroundOpacity = setTransparency
            widgetSetting?.appWidgetId = appWidgetId
            // A missing or -1 configId means this setting has no id yet, so one is derived from
            // the current time in milliseconds.
            if (widgetSetting!!.configId == null || widgetSetting!!.configId == -1) {
                val presetConfigId = (System.currentTimeMillis() % 10_000_000_000L).toInt()
                widgetSetting!!.configId = presetConfigId
            }
            val configId = widgetSetting!!.configId
            WidgetConfigManager.saveAndBindConfig(this, appWidgetId, configId!!, widgetSetting!!)
            AXWidgetUtil.updateAppWidgetById(this, appWidgetId, null, true, false)

            // Make sure we pass back the original appWidgetId
            val resultValue = Intent()
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setResult(RESULT_OK, resultValue)
            finish()
        }
    }


    private fun loadData() {
        widgetPost = AppGlobal.get(GlobalKeys.DESKTOP_WIDGET_POST)
        widgetSetting = AppGlobal.get(GlobalKeys.DESKTOP_WIDGET_SETTING)
        val sourceList = widgetSetting?.sourceList
        val tagList = widgetSetting?.tagList

        val sources = sourceList?.joinToString(",") { it.value } ?: ""
        val tags = tagList?.joinToString(",") { it.value } ?: ""
        // Sources and tags are sent as comma-joined values, each an empty string when its list is
        // missing. Only the 2000-code callback is overridden, so widgetPost is replaced only on
        // that response.
        MainApplication.instance.apiService.getWidgetPost(sources, tags)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXWidgetPost>>(){
                override fun onRspCode2000(rsp: AXResponse<AXWidgetPost>) {
                    widgetPost = rsp.data
                }
            })
    }

    private fun setupFontSizeSeekBar() {
        binding.tvFontSize.setText("${setFontSize}sp")
        // Inverse of the listener's mapping: 16sp gives (16-12)/6*100 ≈ 66.7, rounded to 67. The
        // listener is attached only after this progress is set, so this assignment does not
        // trigger it.
        val progress = (setFontSize - BeginFontSize) / (EndFontSize - BeginFontSize) * 100
        binding.sbFontSize.progress = progress.roundToInt()
        binding.layoutPreview.tvContent.setTextSize(setFontSize)
        // Author and works lines are previewed 4sp smaller than the content.
        binding.layoutPreview.tvAuthor.setTextSize(setFontSize - 4)
        binding.layoutPreview.tvWorks.setTextSize(setFontSize - 4)

        binding.sbFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                LogUtils.e("onProgressChanged $progress")
                // Map progress (0-100) onto the font size range
                val relProgress = (progress.toDouble() / 100) * (EndFontSize - BeginFontSize)
                // Example: progress 67 gives 0.67*6 = 4.02, which rounds to 4.0, so the size
                // becomes 16.0sp. Progress 0 gives 12sp and progress 100 gives 18sp.
                val roundedDp = (relProgress * 10).roundToInt() / 10f // Round to 1 decimal place
                setFontSize = BeginFontSize + roundedDp

                // Update preview
                binding.layoutPreview.tvContent.setTextSize(setFontSize)
                binding.layoutPreview.tvAuthor.setTextSize(setFontSize - 4)
                binding.layoutPreview.tvWorks.setTextSize(setFontSize - 4)
                binding.tvFontSize.setText("${setFontSize}sp")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    private fun setupTransparencySeekBar() {
        binding.tvTransparency.setText("${setTransparency}%")
        binding.sbTransparency.progress = setTransparency
        // Progress 0 to 100 maps directly to cover alpha 0 to 1, so the default 50 shows the cover
        // at half opacity. Confirm saves the same number as backgroundOpacity.
        binding.layoutPreview.imvCover.alpha = setTransparency / 100f
        binding.sbTransparency.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setTransparency = progress
                binding.layoutPreview.imvCover.alpha = progress / 100f
                binding.tvTransparency.setText("${progress}%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }
}
