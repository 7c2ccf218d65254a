/*
 * Shows a fixed-width dialog that hosts an already loaded express list ad under a title, with a
 * close button and a button that routes to a web page. The app config is read twice: once in
 * initView to set the price text, and again on dismiss to choose the ad platform whose listeners
 * are released. Each read tries the shared memory store first, then JSON in MMKV, then a
 * registered supplier. onCreate must set up the binding before initView runs, because initView
 * writes to the binding's views.
 */
package com.talterex.axe.image

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.adLoader.setCanShowAd
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.databinding.DialogAdSaveBinding

class AXSaveAdDialog(var mContext: Context, val title: String = "保存成功", val ad: BaseExpressListAd):
    LifeCycleDialog(mContext, R.style.AppRateDialog){
    private var dialogWidth = 0
    private lateinit var binding: DialogAdSaveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ad_save)
        // The binding's root becomes the content view, so the views that initView writes to are
        // the ones on screen.
        binding = DialogAdSaveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Touching outside does not close the dialog
        setCanceledOnTouchOutside(false)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Dialog takes 80% of the screen width
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        // On a screen 1080 px wide the dialog is 864 px wide, and its height follows its content.
        window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        initView()
    }

    private fun initView(){
        // App config: memory store first, then MMKV, then the registered data source
        val key = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        // A hit in the memory store skips both fallbacks below.
        var data: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (data == null && mmkv.containsKey(key.name)) {
                // The decoded config is cached in the memory store, so later lookups do not read
                // MMKV again.
                val value: Any? = GsonUtils.fromJson(mmkv.decodeString(key.name), AXSaveAdDialogInitViewTypeToken().type)
                AppGlobal.mStore.addData(key.name, value as Any)
                data = value
            }
            if (data == null && AppGlobal.mDataSource.containsKey(key.name)) {
                // The supplier's result is stored through AppGlobal.put, while the MMKV path
                // writes to the store directly.
                val function = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                val value = function?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    data = value as AXAppConfig
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a bad cast, drops the cached key so a later lookup starts over;
            // data keeps whatever was found before the failure.
            AppGlobal.remove(key)
        }
        (data as AXAppConfig?)?.memberPrice?.let {
            binding.adSaveRemove.text = it
        }
        binding.imvClose.setOnClickListener { dismiss() }
        // Closing the ad from inside it also dismisses the dialog, which runs the dismiss listener
        // below.
        ad.setOnCloseListener(mContext){
            dismiss()
        }
        ad.show(binding.layoutAdContainer)
        binding.adSaveTitle.text = title
        binding.adSaveRemove.setOnClickListener {
            ARouter.getInstance().build("/axe/webview").withString("url", "https://apph5.example/vipCentreNew?vipType=vip").withString("title", "会员中心").withString("n2scene", "operationAllianceAdvertisingMemberCenter").navigation()
        }
        setOnDismissListener {
            // Every dismissal, from the close button or from the ad, allows ads to show again.
            setCanShowAd(true)
            val configKey = GlobalKeys.APP_CONFIG
            AppGlobal.checkHasInit()
            var configData: Any? = AppGlobal.mStore.getData(configKey.name)
            try {
                if (configData == null && mmkv.containsKey(configKey.name)) {
                    val value: Any? = GsonUtils.fromJson(mmkv.decodeString(configKey.name), AXSaveAdDialogOnDismissTypeToken().type)
                    AppGlobal.mStore.addData(configKey.name, value as Any)
                    configData = value
                }
                if (configData == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                    val function = AppGlobal.mDataSource[configKey.name] as (() -> Any?)?
                    val value = function?.invoke()
                    if (value != null) {
                        AppGlobal.put(configKey, value)
                        configData = value as AXAppConfig
                    }
                }
            } catch (e: Exception) {
                AppGlobal.remove(configKey)
            }
            ((configData as AXAppConfig?)?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig)
                .run { AdManager.onDestoryAdListener(this.platform) }
        }
    }


    // Key events, including back, are not handled here
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Because super is not called, the base dialog's key handling, including back, is skipped,
        // and returning false reports the event as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
            }
        }
        return false
    }
}
