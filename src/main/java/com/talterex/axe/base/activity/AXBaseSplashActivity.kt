/*
 * Runs the startup screen: privacy consent, then either a one-time version guide or a splash ad,
 * before leaving for the main screen. onCreate shows the consent dialog until consent is stored,
 * and launch runs once consent is given. On the ad path, launch schedules a timeout message on the
 * WeakHandler and loads the ad. The ad callbacks, handleMsg, onPause and onResume share
 * isAdShowing and mCanGoMain to decide when goToMainActivity may run.
 */
package com.talterex.axe.base.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseSplashAd
import com.renroria.lib_ad.base.config.SplashAdConfig
import com.renroria.lib_ad.callback.SplashAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.widget.PrivacyDialog
import com.renroria.lib_common_ui.widget.PrivacyDialogCallback
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXAdSkipView
import com.talterex.axe.ads.adLoader.AXSplashAdLoader
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.WeakHandler
import com.talterex.axe.base.utils.NotchUtils
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.databinding.ActivitySplashBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 启动页，显示隐私协议、版本引导页和开屏广告
 */
@Deprecated(message = "已废弃，请使用AXNewBaseSplashActivity")
open class AXBaseSplashActivity : AXBaseActivity<ActivitySplashBinding>(), WeakHandler.IHandler {
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySplashBinding =
        ActivitySplashBinding::inflate

    /**
     * Permission to navigate; onResume reads it, and the ad-error, timeout and guide paths set it.
     */
    private var mCanGoMain = false
    private var isAdShowing = false
    private var mForceGoMain = false
    private val mHandler = WeakHandler(this)
    /**
     * Message code of the ad-load timeout that handleMsg acts on.
     */
    private val MSG_GO_MAIN = 1
    // 等待广告请求的时长（毫秒）
    private var waitingTimeForFetchAd = 5000
    // 自定义SplashAd时，跳过定制化样式控件
    private var skipView: AXAdSkipView? = null

    override fun initWindow() {
        val window = window
        // Window features must be requested before content is added, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 刘海屏适配
            NotchUtils.adaptNotchFullScreen(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or false consent flag both lead to the dialog.
        if (AppGlobal.get<Boolean>(GlobalKeys.HAS_AGREE_TO_PRIVACY) == true) {
            this.launch()
        } else {
            val dialog = PrivacyDialog(this, object : PrivacyDialogCallback {
                override fun onClickServiceTextSpan() {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://www.app.example/services.html")
                        .withString("title", "服务协议").navigation()
                }

                override fun onClickPrivacyTextSpan() {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://www.app.example/privacy.html")
                        .withString("title", "隐私政策").navigation()
                }

                override fun onCancelButtonClick() {
                    // Declining stores false so the dialog shows again next launch, then closes
                    // the splash.
                    AppGlobal.put(GlobalKeys.HAS_AGREE_TO_PRIVACY, false)
                    this@AXBaseSplashActivity.finish()
                }

                override fun onCommitButtonClick() {
                    AppGlobal.put(GlobalKeys.HAS_AGREE_TO_PRIVACY, true)
                    // Consent-dependent init runs before launch so the ad SDK and config are
                    // ready.
                    MainApplication.instance.initWhenUserAgreeToPrivacy()
                    this@AXBaseSplashActivity.launch()
                }
            })
            dialog.show()
        }
    }

    private fun needShowVersionGuide(): Boolean {
        // A missing flag counts as not completed, so a fresh install sees the guide.
        return !(AppGlobal.get<Boolean>(GlobalKeys.APP_VERSION_GUIDE_HAS_COMPLETE) ?: false)
    }

    private fun launch() {
        // 显示版本升级引导页
        if (needShowVersionGuide()) {
            binding.layoutGuide.visibility = View.VISIBLE
            binding.layoutAd.visibility = View.INVISIBLE
            binding.rbOpenJuzikong.setOnClickListener {
                AppGlobal.put(GlobalKeys.APP_VERSION_GUIDE_HAS_COMPLETE, true)
                mCanGoMain = true
                goToMainActivity()
            }
            // The button stays unclickable for the same 2000 ms as the fade-in below.
            binding.rbOpenJuzikong.isClickable = false
            Handler().postDelayed({
                binding.rbOpenJuzikong.isClickable = true
            }, 2000)
            // 渐显
            val alphaAnimation = AlphaAnimation(0F, 1F)
            alphaAnimation.fillAfter = true
            alphaAnimation.duration = 2000
            binding.rbOpenJuzikong.startAnimation(alphaAnimation)
            // The guide path schedules no timeout and loads no ad; leaving depends only on the
            // button.
            return
        } else {
            binding.layoutGuide.visibility = View.INVISIBLE
            binding.layoutAd.visibility = View.VISIBLE
        }

        // 后台修改开屏广告请求间隔
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // Server config overrides the 5000 ms default wait. A custom skip view is used only when
        // customizeSkipView is true, and only "bottom" selects the bottom view.
        if (appConfig != null) {
            waitingTimeForFetchAd = appConfig.waitingTimeForFetchAd
            if (appConfig.customizeSkipView == true) {
                skipView = if ("bottom" == appConfig.skipViewLocation) binding.skipViewBottom else binding.skipViewTop
            }
        }
        // 如果后台关闭开屏广告，或当前用户免开屏广告，延迟1.5s后跳转
        if ((appConfig != null && appConfig.removeSplashAd) || AXUserManager.removeSplashAd()) {
            Handler().postDelayed({
                mCanGoMain = true
                goToMainActivity()
            }, 1500)
        } else {
            // The timeout is posted before loading so a stalled request still leaves. With the
            // default, handleMsg fires after 5000 ms unless onLoaded has removed it.
            mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, waitingTimeForFetchAd.toLong())
            loadSplashAd()
        }
        // 后台可动态修改会员价格
        val memberPrice = appConfig?.memberPrice ?: "永久VIP免广告"
        binding.rbMemberRemoveAd.text = memberPrice
        binding.rbMemberRemoveAd.setOnClickListener{
            MobclickAgent.onEvent(this,"grp_member", "开屏点击VIP去除广告")
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://apph5.app.example/vipCentreNew?vipType=vip")
                .withString(
                    "n2scene",
                    "openTheScreenAndClickVipToRemoveTheAdvertisement"
                )
                .withString("title", "会员中心")
                .navigation()
        }
    }

    private fun loadSplashAd() {
        binding.imvBg.visibility = View.INVISIBLE
        binding.imvLogo.visibility = View.VISIBLE

        // Ad height is screen height minus 150pt in pixels. For example, a 2000 px screen where
        // 150pt is 300 px gives a 1700 px tall ad.
        AdManager.loadSplashAd(
            this,
            binding.container,
            skipView,
            waitingTimeForFetchAd,
            // 自定义SplashAd尺寸
            adConfig =
                SplashAdConfig(
                    ScreenSizeUtil.getScreenWidth(MainApplication.instance),
                    ScreenSizeUtil.getScreenHeight(MainApplication.instance) - AutoSizeUtils.pt2px(
                        MainApplication.instance,
                        150F
                    )
                ),
            callback = object : SplashAdCallback() {
                override fun onLoaded(ad: BaseSplashAd) {
                    isAdShowing = true
                    // Clears the pending timeout so handleMsg cannot navigate over a showing ad.
                    mHandler.removeCallbacksAndMessages(null)
                    ad.show(binding.container)
                    binding.imvBg.visibility = View.INVISIBLE
                    binding.imvLogo.visibility = View.VISIBLE
                    // 设置免广告按钮可见
                    binding.rbMemberRemoveAd.visibility = View.VISIBLE
                    AXSplashAdLoader.splashAdHasConsumedChance()
                }

                override fun onDismiss() {
                    goToMainActivity()
                }

                // Only sets the flag. The timeout message is still pending and isAdShowing is
                // false, so handleMsg navigates when the wait ends.
                override fun onError() {
                    mCanGoMain = true
                    AXSplashAdLoader.splashAdHasConsumedChance()
                }
            }
        )
    }

    override fun handleMsg(msg: Message) {
        // A timeout arriving after an ad started showing is ignored.
        if (msg.what == MSG_GO_MAIN && !isAdShowing) {
            mCanGoMain = true
            goToMainActivity()
        }
    }

    private fun goToMainActivity() {
        // todo 跳转主页面即可
    }

    override fun onPause() {
        super.onPause()
        // Leaving while the ad is shown clears the flag, so the first resume afterwards does not
        // navigate.
        if (isAdShowing) {
            mCanGoMain = false
        }
    }

    override fun onResume() {
        super.onResume()
        val hasAgree = AppGlobal.get<Boolean>(GlobalKeys.HAS_AGREE_TO_PRIVACY) ?: false
        // Navigation also needs stored consent and a finished guide, so resuming behind the dialog
        // or the guide does nothing.
        if (mCanGoMain && hasAgree && !needShowVersionGuide()) {
            goToMainActivity()
        }
        // Set after the check, so the first resume after creation never navigates, but the next
        // one can.
        mCanGoMain = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回键
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the close animation.
        overridePendingTransition(0, 0)
    }
}
