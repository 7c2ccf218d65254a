/*
 * Shows a fixed-width ad popup after a save, filled from a SplashDataBean, and reports its show,
 * click and close events to SplashManager under the POP_AD type. onCreate inflates the binding and
 * sizes the window, then initView binds texts, image and listeners; because binding is lateinit,
 * initView must stay after the inflate. The ad card opens the bean's scheme and the member button
 * routes to the VIP web page. Only the close icon dismisses it, since outside taps and the back
 * key do not close it, and every dismissal calls setCanShowAd(true).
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
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.setCanShowAd
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.databinding.DialogAxSelfBuiltSaveAdBinding

/**
 * 自建广告弹窗
 */
class AXSelfBuiltSaveAdDialog(
    var mContext: Context,
    val title: String = "保存成功",
    val adDataBean: SplashDataBean
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private var dialogWidth = 0
    private lateinit var binding: DialogAxSelfBuiltSaveAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogAxSelfBuiltSaveAdBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setCanceledOnTouchOutside(false)

        // Takes 80% of the screen width, so a 1080 px screen gives 864 px; the height set below
        // wraps the content.
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()

        //充满屏幕
        window?.also {
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        initView()
    }

    private fun initView() {
        // The button text is replaced only when both a config and its memberPrice are present;
        // otherwise the layout's own text stays.
        val appConfig: AXAppConfig? = AppGlobal.get(GlobalKeys.APP_CONFIG)
        appConfig?.memberPrice?.also {
            binding.rbMemberRemoveAd.text = it
        }

        // Show is logged here, and Dialog runs onCreate, and so initView, only once per dialog
        // instance.
        SplashManager.onLog(AdLogType.Show, AdN2Type.POP_AD, adDataBean)

        binding.rbMemberRemoveAd.setOnClickListener {
            MobclickAgent.onEvent(
                mContext, "grp_member", "自建广告弹窗点击VIP去除广告"
            )
            // Opens the member centre with this popup's scene tag, without dismissing the dialog
            // first, so the popup is still there when the user comes back.
            ARouter.getInstance()
                .build("/axe/webview")
                .withString(
                    "url", "https://apph5.vendor.example/vipCentreNew?vipType=vip"
                ).withString(
                    "n2scene", "selfBuiltAdPopUpWindowClickVipToRemoveAds"
                ).withString("title", "会员中心")
                .navigation()
        }

        binding.imvClose.setOnClickListener {
            SplashManager.onLog(AdLogType.Close, AdN2Type.POP_AD, adDataBean)
            dismiss()
        }

        binding.imvCoverAd.loadImage(adDataBean.dataUrl)

        binding.titleTvAd.text = adDataBean.title
        binding.adSaveTitle.text = title
        // The member button is made visible whatever the config holds.
        binding.rbMemberRemoveAd.visibility = View.VISIBLE
        binding.adView.isShow(adDataBean.isAdType)
        binding.adView.text = adDataBean.show_as_tip

        binding.adCard.setOnClickListener {
            SplashManager.onLog(AdLogType.Click, AdN2Type.POP_AD, adDataBean)
            // A null or empty scheme does nothing beyond the Click event already logged above.
            if (!TextUtils.isEmpty(adDataBean.scheme)) {
                val uri: Uri = Uri.parse(adDataBean.scheme)
                try {
                    // If no activity can handle the URI, the exception is swallowed and the dialog
                    // stays open.
                    mContext.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
        setOnDismissListener {
            // Runs on any dismissal, not only the close icon path, so setCanShowAd(true) is called
            // however the dialog goes away.
            setCanShowAd(true)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                // the back key is left unhandled so it does not close the dialog
            }
        }
        // Returning false without calling super means Dialog's default back-key tracking never
        // starts, so back does not close the dialog, and no other key is consumed here either.
        return false
    }
}
