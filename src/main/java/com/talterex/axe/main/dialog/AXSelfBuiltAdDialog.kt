/*
 * A centred pop-up that shows one self-built ad from a SplashDataBean. It reports show, close and
 * click events through SplashManager.onLog. The remove-ads button text comes from the member price
 * in the app config, looked up in memory, then MMKV, then a lazy data source. The VIP button opens
 * a member-centre web page through ARouter. Tapping the ad card opens its scheme with ACTION_VIEW.
 * Every dismissal calls setCanShowAd(true).
 */
package com.talterex.axe.main.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.setCanShowAd
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.databinding.DialogAxSelfBuiltAdBinding

/**
 * 自建广告弹窗
 */
class AXSelfBuiltAdDialog(mContext: Context, val adDataBean: SplashDataBean) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {
    /**
     * The constructor context, used later for analytics and for starting the scheme activity.
     */
    var mContext: Context
    /**
     * Set to 80 percent of the screen width, for example 864 px on a screen 1080 px wide.
     */
    private var dialogWidth = 0

    // ViewBinding实例
    private lateinit var binding: DialogAxSelfBuiltAdBinding

    init {
        this.mContext = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAxSelfBuiltAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Touching outside does not close the dialog, so only the close button and the ad card
        // dismiss it.
        setCanceledOnTouchOutside(false)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogWidth = (ScreenUtils.getScreenWidth()*0.8).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        initView()
    }

    private fun initView() {
        // The show event is logged once, when onCreate builds the view.
        SplashManager.onLog(AdLogType.Show, AdN2Type.POP_AD, adDataBean)

        // 依次从内存、MMKV 缓存和数据源读取应用配置，读取出错时移除该配置
        val key = GlobalKeys.APP_CONFIG
        // Runs before the store and data source are touched.
        AppGlobal.checkHasInit()
        // The in-memory store is checked first; the later steps only run while appConfig is still
        // null.
        var appConfig: Any? = AppGlobal.mStore.getData(key.name)
        var loadFailed = false
        if (appConfig == null) {
            try {
                if (mmkv.containsKey(key.name)) {
                    // The MMKV JSON is parsed and the result is cached in the in-memory store. A
                    // null parse fails the cast to Any, and the catch turns that into loadFailed.
                    val parsed: AXAppConfig? = GsonUtils.fromJson(
                        mmkv.decodeString(key.name),
                        object : TypeToken<AXAppConfig>() {}.type
                    )
                    AppGlobal.mStore.addData(key.name, parsed as Any)
                    appConfig = parsed
                }
            } catch (e: Exception) {
                loadFailed = true
            }
        }
        if (!loadFailed) {
            try {
                // This is only reached when the earlier steps neither found a config nor failed.
                // The data source holds a Function0 that is invoked to produce the value, and a
                // non-null result is stored through AppGlobal.put.
                if (appConfig == null && AppGlobal.mDataSource.containsKey(key.name)) {
                    val loaded = (AppGlobal.mDataSource[key.name] as Function0<*>?)?.invoke()
                    if (loaded != null) {
                        AppGlobal.put(key, loaded)
                        // A value that is not an AXAppConfig throws here and is caught as a
                        // failure.
                        appConfig = loaded as AXAppConfig
                    }
                }
            } catch (e: Exception) {
                loadFailed = true
            }
        }
        // A failure in either step removes the key through AppGlobal.remove, and appConfig may
        // then still be null.
        if (loadFailed) {
            AppGlobal.remove(key)
        }

        (appConfig as AXAppConfig?)?.memberPrice?.let {
            binding.removeAds.text = it
        }?:let { binding.removeAds.setText("永久VIP免广告") }
        // Logs an analytics event and navigates to the web view route with a URL, a scene tag and
        // a title, but the dialog stays open.
        binding.rbMemberRemoveAd.setOnClickListener {
            MobclickAgent.onEvent(mContext,"grp_member","自建广告弹窗点击VIP去除广告")
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://h5.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "selfBuiltAdPopUpWindowClickVipToRemoveAds")
                .withString("title", "会员中心")
                .navigation()
        }
        binding.close.setOnClickListener {
            SplashManager.onLog(AdLogType.Close, AdN2Type.POP_AD, adDataBean)
            dismiss()
        }
        binding.imvCoverAd.loadImage(adDataBean.dataUrl)
        binding.titleTvAd.text = adDataBean.title
        binding.adView.isShow(adDataBean.isAdType)
        binding.adView.text = adDataBean.show_as_tip
        binding.rbMemberRemoveAd.visibility = View.VISIBLE
        // The card click logs first and opens the scheme only if it is non-empty. A missing
        // handler is ignored, and the dialog is dismissed in every case.
        binding.adCard.setOnClickListener {
            SplashManager.onLog(AdLogType.Click, AdN2Type.POP_AD, adDataBean)
            if (!TextUtils.isEmpty(adDataBean.scheme)) {
                try {
                    mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(adDataBean.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
            dismiss()
        }
        // The listener covers every way of closing the dialog, so ads are allowed again whether
        // the user closed it, tapped the card or it was dismissed from elsewhere.
        setOnDismissListener {
            setCanShowAd(true)
        }

    }

    /**
     * Returns false for every key without calling super, so the base Dialog back-key handling that
     * starts in onKeyDown is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
            }
            return false
        }
        return false
    }
}
