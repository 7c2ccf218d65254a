/*
 * Shows a given express list ad in a dialog that tapping outside does not close, with a close
 * button and a remove-ads button. onCreate inflates the binding and sizes the window before
 * initView uses the binding. The close button and the ad's close callback both dismiss the dialog,
 * and every dismissal re-enables ad display and tells AdManager about the configured platform.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXRemoveAdDialog
import com.talterex.axe.ads.adLoader.setCanShowAd
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.databinding.DialogAxInterstitialAdBinding

class AXInterstitialAdDialog(var mContext: Context, val ad: BaseExpressListAd, val isHardAd: Boolean = false) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private lateinit var binding: DialogAxInterstitialAdBinding
    private var dialogWidth = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAxInterstitialAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Width is 80% of the screen width, truncated: a 1080 px wide screen gives 864 px, and the
        // height wraps the content.
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        initView()
    }

    private fun initView() {
        binding.rbMemberRemoveAd.setOnClickListener {
            // Hard ads open the remove-ads dialog. Other ads log a Umeng event, then ARouter opens
            // the web view route with a URL, a scene tag and a title.
            if (isHardAd) {
                AXRemoveAdDialog(mContext = context).show()
            } else {
                MobclickAgent.onEvent(mContext, "grp_member", "插屏点击VIP去除广告")
                ARouter.getInstance().build("/axe/webview").withString("url", "https://vip.app.example/vipCentreNew?vipType=vip").withString("n2scene", "insertScreenAndClickVipToRemoveAdvertisement").withString("title", "会员中心").navigation()
            }
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        // Because the ad's own close callback also dismisses the dialog, both close paths reach
        // the dismiss listener set below.
        ad.setOnCloseListener(mContext) {
            dismiss()
        }
        ad.show(binding.layoutAdContainer)
        binding.rbMemberRemoveAd.visibility = View.VISIBLE
        val appConfig = AppGlobal.get<AXAppConfig>(
            GlobalKeys.APP_CONFIG
        )
        val memberPrice = appConfig?.memberPrice
        // Hard ads get a fixed how-to label. Other ads show the configured member price, and keep
        // the layout's own text when the config or the price is null.
        if (isHardAd) {
            binding.removeAds.text = "如何移除广告"
        } else {
            if (memberPrice != null) {
                binding.removeAds.text = memberPrice
            }
        }

        // The platform comes from the config's home dialog ad config, or from the AXAdConfig
        // default when the config or that field is null.
        setOnDismissListener {
            setCanShowAd(true)
            val appConfig = AppGlobal.get<AXAppConfig>(
                GlobalKeys.APP_CONFIG
            )
            val dialogHomeExpressAdConfig =
                appConfig?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig

            AdManager.onDestoryAdListener(dialogHomeExpressAdConfig.platform)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
        }
        // Key events are always left unhandled here
        return false
    }
}
