/*
 * Dialog that shows an express list ad that has already been loaded, together with a button to
 * remove ads by becoming a member. onCreate inflates the layout, blocks dismissal by tapping
 * outside, and makes the window fullscreen, transparent and 80% of the screen width before calling
 * initView. The dialog closes through its close button, the ad's own close callback, or the member
 * button. The member button also logs an analytics event and opens a webview route through
 * ARouter. loadExpressAd fetches a fresh ad whose width matches the dialog.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXDialogExpressAdLoader
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.databinding.DialogAxSavePictureInterstitialAdBinding

class AXInterstitiaSavePicturelAdDialog(
    mContext: Context,
    val ad: BaseExpressListAd
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    /**
     * The constructor context is kept as a property for the analytics call and the ad close
     * listener.
     */
    var mContext = mContext

    private lateinit var binding: DialogAxSavePictureInterstitialAdBinding

    /**
     * This stays 0 until onCreate sets it, so anything sized from it must run after onCreate.
     */
    private var dialogWidth : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAxSavePictureInterstitialAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // For example, a 1080 px screen gives (1080 * 0.8).toInt() = 864 px.
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.apply {
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initView()
    }

    private fun initView() {
        var appConfig : AXAppConfig? = AppGlobal.get(GlobalKeys.APP_CONFIG)

        appConfig?.apply {
            memberPrice
        }

        // The event is sent before the dialog is dismissed and the route opened, so the event is
        // still sent even if navigation fails.
        binding.rbMemberRemoveAd.setOnClickListener {
            MobclickAgent.onEvent(mContext , "grp_member" , "插屏点击VIP去除广告")
            dismiss()
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://app.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "insertScreenAndClickVipToRemoveAdvertisement")
                .withString("title", "会员中心")
                .navigation()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        // When the ad reports that it was closed, the whole dialog closes with it.
        ad.setOnCloseListener(mContext) {
            dismiss()
        }
        // The ad renders into the container inflated in onCreate, so initView must run after the
        // binding is set.
        ad.show(binding.layoutAdContainer)
        binding.rbMemberRemoveAd.visibility = View.VISIBLE
    }

    private fun loadExpressAd() {
        // The ad width is converted from pixels to dp; at a density of 3.0, 864 px becomes 288 dp.
        val adSize = ExpressListAdConfig(ConvertUtils.px2dp(dialogWidth.toFloat()).toFloat() , 0f )

        LogUtils.e("AXPictureSavedDialog 广告宽度" , dialogWidth)

        AdManager.loadExpressListAd(
            mContext,
            adSize,
            AXDialogExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    ad.setOnCloseListener(context) {
                        dismiss()
                    }
                    // The new ad goes into the same container used by initView.
                    ad.show(binding.layoutAdContainer)
                    return true
                }
            }
        )
    }
}
