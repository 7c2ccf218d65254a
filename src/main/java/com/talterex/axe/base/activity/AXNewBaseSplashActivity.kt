/*
 * Runs the app's launch screen: it asks for privacy consent first, then shows either a version
 * guide or one piece of launch content (a birthday greeting, a mindfulness sentence, a
 * server-delivered ad, or an ad loaded through AdManager) before forwarding to the main screen.
 * Before loading, a MSG_GO_MAIN message is posted on timeoutHandler as a fallback, and each
 * display path removes it once content is on screen, starting its own five-second countdown
 * instead. The shared flags click, canJump and focus coordinate what happens after the user
 * engages with an ad. goToMainActivity finishes this activity unconditionally, so whichever path
 * reaches it first ends the splash.
 */
package com.talterex.axe.base.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseSplashAd
import com.renroria.lib_ad.base.config.SplashAdConfig
import com.renroria.lib_ad.callback.SplashAdCallback
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.PrivacyDialog
import com.renroria.lib_common_ui.widget.PrivacyDialogCallback
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXAdSkipView
import com.talterex.axe.ads.AXSplashAdView
import com.talterex.axe.ads.AXSplashBirthdayAdView
import com.talterex.axe.ads.AXSplashMindfulnessView
import com.talterex.axe.ads.adLoader.AXSplashAdLoader
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.WeakHandler
import com.talterex.axe.base.utils.NotchUtils
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivitySplashBinding
import com.talterex.axe.main.MainActivity
import com.talterex.axe.system.AXSplashActivity
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import retrofit2.Call

/** 基类 */
open class AXNewBaseSplashActivity : AXBaseActivity<ActivitySplashBinding>(), WeakHandler.IHandler, SensorEventListener {

    /**
     * Gives the base class the inflate reference it uses to build the ActivitySplashBinding that
     * every view access here goes through.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySplashBinding {
        return ActivitySplashBinding::inflate
    }

    companion object {
        /**
         * Minimum number of milliseconds between two samples that ShakeListener evaluates;
         * readings that arrive closer together are dropped.
         */
        const val UPDATE_INTERVAL = 100
    }

    /**
     * Skip button shared by all display paths. It stays null unless the config asks for a custom
     * skip view or a countdown path assigns the top one, and it is handed to
     * AdManager.loadSplashAd even when null.
     */
    private var skipView: AXAdSkipView? = null
    /**
     * Main-thread handler for short UI delays: enabling the guide button, the 300 ms forward for
     * ad-free users, and the 1000 ms check in delay().
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Separate main-thread handler that is used only for the 500 ms deferred ad load in
     * showGroMoreSplashAd.
     */
    private val handlerAd = Handler(Looper.getMainLooper())
    /**
     * Mirrors the last onWindowFocusChanged value. delay() forwards only while the window has
     * focus, so a check that fires while a landing page covers the splash does nothing.
     */
    private var focus = false

    /**
     * Set only in showSplashAd. Both shake handlers do nothing while it is null, so shaking opens
     * only a server-delivered ad.
     */
    private var mSplashData: SplashDataBean? = null

    /**
     * Cleared in onPause and set again at the end of onResume, after that method's own check.
     * Click handlers also set it before calling delay().
     */
    internal var canJump = false
    /**
     * Set once the user engages with an ad through a tap, a shake or a VIP button. It stops
     * countdowns and ad dismissal from forwarding while the landing page is open, and it makes the
     * next focus gain forward instead.
     */
    internal var click = false
    private var splashView: AXSplashAdView? = null
    private var splashBirthdayView:AXSplashBirthdayAdView? = null
    private var splashMindfulnessView: AXSplashMindfulnessView? = null
    private var mSensorMgr: SensorManager? = null
    private var shakeListener: ShakeListener? = null
    /**
     * Delivers MSG_GO_MAIN to handleMsg. Every display path clears all of its messages once
     * content appears, so this fallback forwards only when loading never reaches that point.
     */
    internal val timeoutHandler = WeakHandler(this)

    private val MSG_GO_MAIN: Int = 1

    /////////////////自定义广告参数///////////////////

    //广告拉取等待时长
    private var waitingTimeForFetchAd = 4000

    /**
     * Read from AppGlobal, where a missing value counts as 0. launch shows the birthday greeting
     * only while this value is below 3 and adds one per display, which caps the greeting at three
     * launches.
     */
    private var mShowBirthdayGreetings: Int
        get() = AppGlobal.get<Int>(GlobalKeys.SHOW_BIRTHDAY_GREETINGS) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.SHOW_BIRTHDAY_GREETINGS, value)
    /** 开屏广告是否激活开关*/
    private var whetherToActivateScreenOpening: Int
        get() = AppGlobal.get<Int>(GlobalKeys.WHETHER_TO_ACTIVATE_SCREEN_OPENING) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.WHETHER_TO_ACTIVATE_SCREEN_OPENING, value)
    //开屏首次出现时间
    private var screenOpeningFirstPresentation: Int
        get() = AppGlobal.get<Int>(GlobalKeys.SCREEN_OPENING_FIRST_PRESENTATION) ?: 10000
        set(value) = AppGlobal.put(GlobalKeys.SCREEN_OPENING_FIRST_PRESENTATION, value)
    /**开屏已出现次数*/
    private var screenOpeningShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.SCREEN_OPENING_SHOW_TIMES) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.SCREEN_OPENING_SHOW_TIMES, value)

    /**
     * Requests a full-screen window, and on API 28 (P) and above also adapts the layout to display
     * cutouts.
     */
    override fun initWindow() {
        //设置该Activity全屏，并隐藏系统通知栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // 刘海屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            NotchUtils.adaptNotchFullScreen(this)
        }
    }

    /**
     * Privacy consent gates everything. With consent already stored, the sensor manager is fetched
     * and launch runs at once. Otherwise the dialog decides: cancel stores false and finishes,
     * while commit stores true, runs application initialisation and then launch. shakeListener is
     * created on both paths.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The comparison is with true, so a missing value also shows the dialog.
        if (AppGlobal.get<Boolean>(GlobalKeys.HAS_AGREE_TO_PRIVACY) == true) {
            mSensorMgr = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            launch()
        } else {
            val dialog = PrivacyDialog(this,object : PrivacyDialogCallback {
                override fun onClickServiceTextSpan() {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://www.app-host.example/services.html")
                        .withString("title", "服务协议").navigation()
                }

                override fun onClickPrivacyTextSpan() {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://www.app-host.example/privacy.html")
                        .withString("title", "隐私政策").navigation()
                }

                override fun onCancelButtonClick() {
                    AppGlobal.put(GlobalKeys.HAS_AGREE_TO_PRIVACY, false)
                    this@AXNewBaseSplashActivity.finish()
                }

                // Consent is stored before launch, so the agreePrivacy check in later onResume
                // calls passes.
                override fun onCommitButtonClick() {
                    AppGlobal.put(GlobalKeys.HAS_AGREE_TO_PRIVACY, true)
                    MainApplication.instance.initWhenUserAgreeToPrivacy()
                    launch()
                }

            })
            dialog.show()
        }
        shakeListener = ShakeListener()
    }

    /**
     * Returns true until the guide button stores the completion flag; a missing flag counts as not
     * complete.
     */
    private fun needShowVersionGuide(): Boolean {
        return !(AppGlobal.get<Boolean>(GlobalKeys.APP_VERSION_GUIDE_HAS_COMPLETE) ?: false)
    }

    private fun launch() {
        // The guide path returns early, before any timeout or ad is scheduled, so the button is
        // the only way forward from it.
        if (needShowVersionGuide()) {
            binding.layoutGuide.visibility = View.VISIBLE
            binding.layoutAd.visibility = View.INVISIBLE

            binding.rbOpenJuzikong.text = "立刻体验6.0"
            binding.rbOpenJuzikong.setOnClickListener {
                AppGlobal.put(GlobalKeys.APP_VERSION_GUIDE_HAS_COMPLETE, true)
                goToMainActivity()
            }
            // The button stays disabled for the same 1000 ms that its fade-in lasts, so taps
            // during the animation are ignored.
            binding.rbOpenJuzikong.isClickable = false
            handler.postDelayed({
                binding.rbOpenJuzikong.isClickable = true
            }, 1000)

            val animation = AlphaAnimation(0.0f, 1.0f)
            animation.fillAfter = true//是否保持动画结束时的状态（true：保持/false：不保持）
            animation.duration = 1000
            binding.rbOpenJuzikong.startAnimation(animation)

            return
        } else {
            binding.layoutGuide.visibility = View.INVISIBLE
            binding.layoutAd.visibility = View.VISIBLE
        }

        // Without a config the defaults apply: a 4000 ms wait, no custom skip view, ads not
        // removed and the default price text.
        val config: AXAppConfig? = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        if (config != null) {
            waitingTimeForFetchAd = config!!.waitingTimeForFetchAd
            //是否自定义跳过按钮
            val  customizeSkipView = config!!.customizeSkipView
            if(customizeSkipView == true){
                //位置顶部还是底部
                if(config!!.skipViewLocation == "bottom"){
                    skipView = binding.skipViewBottom
                }else{
                    skipView =  binding.skipViewTop
                }
            }
        }
        val loginUser = AXUserManager.getLoginUser()
        val isMember = AXUserManager.isMember()
        //是否去除广告
        val whetherToRemoveOpenAppAds = config != null && config!!.removeSplashAd

        // Requires a logged-in user; a null user gives false.
        val todayIsBirthday = loginUser?.getTodayIsBirthday() == true && mShowBirthdayGreetings < 3

        // All of these must hold: the activation switch equals 1, the show count is below
        // screenOpeningFirstPresentation (10000 when nothing is stored), mindfulness is open, and
        // the user is a member or on trial. For example, with the switch at 1 and a count of 3
        // against 10000, a member qualifies.
        var isMindfulnessTrial = (whetherToActivateScreenOpening == 1 && screenOpeningShowTimes < screenOpeningFirstPresentation &&
                AXUserManager.isOpenMindfulness()) && (AXUserManager.isMember() || AXUserManager.isMindfulnessTrial())

        // The birthday greeting takes priority over mindfulness. Ad-free users or members with
        // neither are forwarded after 300 ms, with no timeout posted. Everyone else gets
        // mindfulness or an ad load. For example, a member whose greeting count is 2 sees the
        // greeting and the count becomes 3, so the next launch falls through to mindfulness or a
        // direct forward.
        if (whetherToRemoveOpenAppAds  || isMember || todayIsBirthday) {
            if(todayIsBirthday){
                timeoutHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, waitingTimeForFetchAd.toLong())
                showBirthdayAd()
                mShowBirthdayGreetings = mShowBirthdayGreetings + 1
            }else if(isMindfulnessTrial){
                // The sentence arrives asynchronously. If showMindfulnessAd is never reached, this
                // message forwards after waitingTimeForFetchAd milliseconds.
                timeoutHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, waitingTimeForFetchAd.toLong())
                showGetMindfulnessAd()
                // The show count grows when the request is issued, not when the sentence is
                // displayed.
                screenOpeningShowTimes = screenOpeningShowTimes + 1
            }else{
                handler.postDelayed({
                    goToMainActivity()
                }, 300)
            }
        } else {
            if(isMindfulnessTrial){
                timeoutHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, waitingTimeForFetchAd.toLong())
                showGetMindfulnessAd()
                screenOpeningShowTimes = screenOpeningShowTimes + 1
            }else {
                timeoutHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, waitingTimeForFetchAd.toLong())
                loadSplashAd()
            }
        }

        // If the config has a null memberPrice, the default label is kept. Both VIP buttons
        // receive the same text.
        var memberPrice = "永久VIP免广告"
        if (config != null) {
            memberPrice = config!!.memberPrice ?: memberPrice
        }
        binding.rbMemberRemoveAd.text = memberPrice
        binding.rbMemberRemoveAdBottom.text = memberPrice
        // Logs an analytics event, opens the member centre page, and then marks the splash as
        // clicked. Timers therefore leave it alone while the page is open, and regaining focus
        // afterwards forwards to the main screen.
        binding.rbMemberRemoveAd.setOnClickListener {
            MobclickAgent.onEvent(
                this@AXNewBaseSplashActivity,
                "grp_member",
                "开屏点击VIP去除广告"
            )
            //开通会员
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.app-host.example/vipCentreNew?vipType=vip")
                .withString("n2scene","openTheScreenAndClickVipToRemoveTheAdvertisement")
                .withString("title", "会员中心").navigation()
            canJump = true
            delay()
            click = true
        }
        // Behaves the same as the top button; which of the two is visible depends on the ad being
        // shown.
        binding.rbMemberRemoveAdBottom.setOnClickListener {
            MobclickAgent.onEvent(
                this@AXNewBaseSplashActivity,
                "grp_member",
                "开屏点击VIP去除广告"
            )
            //开通会员
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.app-host.example/vipCentreNew?vipType=vip")
                .withString("n2scene","openTheScreenAndClickVipToRemoveTheAdvertisement")
                .withString("title", "会员中心").navigation()
            canJump = true
            delay()
            click = true
        }
    }

    /**
     * Picks the ad source. A config that explicitly sets isShowSelfBuiltFirstSplashAd to false
     * goes straight to showGroMoreSplashAd. A null flag or a missing config requests the server ad
     * first, which is shown when its id is 1 or more and otherwise falls back.
     */
    private fun loadSplashAd() {
        val config: AXAppConfig? = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        val isGromoreSplashFirst =
            config != null && config!!.isShowSelfBuiltFirstSplashAd != null && !config!!.isShowSelfBuiltFirstSplashAd!!
        if (isGromoreSplashFirst) {
            //gromore优先
            showGroMoreSplashAd()
            return
        }
        // enqueue is asynchronous, so the coroutine only issues the call and the callbacks run
        // later.
        this@AXNewBaseSplashActivity.lifecycleScope.launch {
            MainApplication.instance.apiService
                .getAd(AdN2Type.OPEN_SCREEN_AD.tName, "n2ad_open_screen")
                .enqueue(object : AXRetrofitCallback<AXResponse<SplashDataBean>>() {
                    override fun onRspCode2000(rsp: AXResponse<SplashDataBean>) {
                        val splashData = rsp.data
                        if (splashData.id >= 1) {
                            showSplashAd(splashData)
                        } else {
                            showGroMoreSplashAd()
                        }
                    }

                    override fun onFail(call: Call<AXResponse<SplashDataBean>>, t: Throwable?) {
                        super.onFail(call, t)
                        showGroMoreSplashAd()
                    }
                })
        }
    }

    /**
     * Posted 500 ms later on handlerAd. It passes the current skipView, uses waitingTimeForFetchAd
     * as the load timeout, and requests full screen width with the height reduced by 150 pt. For
     * example, if 150 pt converts to 450 px on a 2400 px tall screen, the ad gets 1950 px.
     */
    internal fun showGroMoreSplashAd() {
        handlerAd.postDelayed({
            AdManager.loadSplashAd(
                this@AXNewBaseSplashActivity,
                binding.container,
                skipView,
                waitingTimeForFetchAd,
                SplashAdConfig(
                    ScreenSizeUtil.getScreenWidth(
                        MainApplication.instance
                    ),
                    ScreenSizeUtil.getScreenHeight(
                        MainApplication.instance
                    ) - AutoSizeUtils.pt2px(MainApplication.instance, 150F)
                ),
                callback = object : SplashAdCallback() {
                    // After a click, dismissal does not forward; the focus return handles that
                    // instead.
                    override fun onDismiss() {
                        if (!click) {
                            this@AXNewBaseSplashActivity.goToMainActivity()
                        }
                    }

                    // Clears the fallback message and forwards at once instead of waiting for the
                    // timeout.
                    override fun onError() {
                        timeoutHandler.removeCallbacksAndMessages(null)
                        this@AXNewBaseSplashActivity.goToMainActivity()
                        AXSplashAdLoader.splashAdHasConsumedChance()
                    }

                    // The fallback is cleared before showing, so a slow render is not cut off by
                    // MSG_GO_MAIN. The background is then swapped for the logo and the VIP button
                    // moves to the bottom.
                    override fun onLoaded(ad: BaseSplashAd) {
                        timeoutHandler.removeCallbacksAndMessages(null)
                        val topContainer = binding.container
                        ad.show(topContainer)
                        binding.imvBg.visibility = View.INVISIBLE
                        binding.imvLogo.visibility = View.VISIBLE
                        binding.rbMemberRemoveAd.visibility = View.GONE
                        binding.rbMemberRemoveAdBottom.visibility = View.VISIBLE
                        AXSplashAdLoader.splashAdHasConsumedChance()
                    }

                    // Uses the same flag sequence as the VIP buttons, so the ad's landing page
                    // stays open until focus returns.
                    override fun onClicked() {
                        canJump = true
                        delay()
                        click = true
                    }
                })
        }, 500)
    }

    /** 显示开屏广告 */
    internal fun showSplashAd(splashData: SplashDataBean) {
        // Stores the data for the shake handlers, then clears the fallback because the ad is
        // already available.
        mSplashData = splashData
        timeoutHandler.removeCallbacksAndMessages(null)

        // A tap acts only when scheme is non-empty. If no app handles the scheme, the exception is
        // swallowed and the splash keeps focus, so the delay() posted here forwards after 1000 ms.
        splashView = AXSplashAdView(this, splashData, {
            if (!TextUtils.isEmpty(splashData.scheme)) {
                try {
                    this@AXNewBaseSplashActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(splashData.scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
                this@AXNewBaseSplashActivity.canJump = true
                this@AXNewBaseSplashActivity.delay()
                this@AXNewBaseSplashActivity.click = true
            }
        })
        binding.container.removeAllViews()
        binding.container.addView(splashView)
        // An n2logo_style of "bottom" shows the large logo and the bottom VIP button. Any other
        // value, including null, shows the small logo and the top VIP button.
        binding.imvLogo.isShow(splashData.n2logo_style == "bottom")
        binding.imvLogoSmall.isShow(splashData.n2logo_style != "bottom")
        binding.imvBg.visibility = View.INVISIBLE
        binding.rbMemberRemoveAd.isShow(splashData.n2logo_style != "bottom")
        binding.rbMemberRemoveAdBottom.isShow(splashData.n2logo_style == "bottom")

        // The server ad always uses the top skip view, overriding any config choice made in
        // launch.
        skipView = binding.skipViewTop
        skipView?.visibility = View.VISIBLE
        // Counts down 5000 ms in 1000 ms ticks. Each remaining time is rounded to whole seconds,
        // so 4987 ms shows as 5 and 1020 ms as 1.
        val timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000f).roundToInt()
                skipView?.onCountDown(sec)
            }

            // Forwards unless the user clicked; the skip view is told the time is over either way.
            override fun onFinish() {
                if (!this@AXNewBaseSplashActivity.click) {
                    this@AXNewBaseSplashActivity.goToMainActivity()
                }
                skipView?.onTimeOver()
            }
        }
        timer.start()
        // Cancelling the timer keeps onFinish from forwarding a second time. Only this server-ad
        // path logs the Skip event.
        skipView?.setOnClickListener {
            timer.cancel()
            if (!this@AXNewBaseSplashActivity.click) {
                SplashManager.onLog(AdLogType.Skip, AdN2Type.OPEN_SCREEN_AD, splashData)
                this@AXNewBaseSplashActivity.goToMainActivity()
            }
        }
    }

    /**
     * Uses the same countdown and skip pattern as showSplashAd, but with no scheme, no logging and
     * no shake support, because mSplashData is not set.
     */
    private fun showBirthdayAd() {
        timeoutHandler.removeCallbacksAndMessages(null)

        splashBirthdayView = AXSplashBirthdayAdView(this)
        binding.container.removeAllViews()
        binding.container.addView(splashBirthdayView)

        skipView = binding.skipViewTop
        skipView?.visibility = View.VISIBLE
        val timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000f).roundToInt()
                skipView?.onCountDown(sec)
            }

            override fun onFinish() {
                if (!this@AXNewBaseSplashActivity.click) {
                    this@AXNewBaseSplashActivity.goToMainActivity()
                }
                skipView?.onTimeOver()
            }
        }
        timer.start()
        skipView?.setOnClickListener {
            timer.cancel()
            if (!this@AXNewBaseSplashActivity.click) {
                this@AXNewBaseSplashActivity.goToMainActivity()
            }
        }
    }
    /**获取觉察开屏广告文案*/
    private fun showGetMindfulnessAd(){
        // A null data or content value shows an empty sentence. Only the success callback is
        // overridden, so any other outcome leaves the fallback timeout in place.
        MainApplication.instance.apiService.mindfulnessContent()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPost>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPost>) {
                    this@AXNewBaseSplashActivity.showMindfulnessAd(rsp.data?.content ?: "")
                }
            })
    }

    /**
     * Clears the fallback, then shows the sentence with the same five-second countdown and skip
     * behaviour as the birthday greeting.
     */
    private fun showMindfulnessAd(sentence:String) {
        timeoutHandler.removeCallbacksAndMessages(null)

        splashMindfulnessView = AXSplashMindfulnessView(this,sentence)
        binding.container.removeAllViews()
        binding.container.addView(splashMindfulnessView)

        skipView = binding.skipViewTop
        skipView?.visibility = View.VISIBLE
        val timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000f).roundToInt()
                skipView?.onCountDown(sec)
            }

            override fun onFinish() {
                if (!this@AXNewBaseSplashActivity.click) {
                    this@AXNewBaseSplashActivity.goToMainActivity()
                }
                skipView?.onTimeOver()
            }
        }
        timer.start()
        skipView?.setOnClickListener {
            timer.cancel()
            if (!this@AXNewBaseSplashActivity.click) {
                this@AXNewBaseSplashActivity.goToMainActivity()
            }
        }
    }

    /**
     * When this is an AXSplashActivity, it starts MainActivity and passes along the incoming data
     * URI. Any other subclass only re-dispatches a non-null incoming URI as ACTION_VIEW and
     * otherwise starts nothing. finish runs in every case.
     */
    internal fun goToMainActivity() {
        if (this is AXSplashActivity) {
            val intent = Intent(this, MainActivity::class.java)
            intent.data = this.intent.data
            startActivity(intent)
        } else {
            if(intent.data != null ){
                val intentCurrent = Intent(Intent.ACTION_VIEW, intent.data)
                startActivity(intentCurrent)
            }
        }
        finish()
    }

    /**
     * Checks 1000 ms later and forwards only if canJump is still set and the window has focus,
     * meaning no other screen has covered the splash in the meantime.
     */
    internal fun delay() {
        handler.postDelayed({
            if (canJump && focus) {
                goToMainActivity()
            }
        }, 1000)
    }

    /**
     * Clearing canJump makes a pending delay() check fail once another screen covers the splash.
     * The shake listener is also stopped while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        canJump = false

        if (shakeListener != null) {
            mSensorMgr?.unregisterListener(shakeListener);
        }
    }

    /**
     * Registers the shake listener only when the sensor manager, an accelerometer and the listener
     * all exist.
     */
    override fun onResume() {
        super.onResume()

        mSensorMgr?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also { accelerometer ->
            shakeListener?.also { listener ->
                // 请注意这里使用了SensorManager.SENSOR_DELAY_NORMAL
                mSensorMgr?.registerListener(
                    listener,
                    accelerometer,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        }

        // Requiring consent and a finished guide keeps a resume from skipping the privacy dialog
        // or the guide screen.
        val agreePrivacy: Boolean = AppGlobal.get<Boolean>(GlobalKeys.HAS_AGREE_TO_PRIVACY) ?: false
        if (canJump && focus && agreePrivacy && !needShowVersionGuide()) {
            goToMainActivity()
        }
        // Set after the check, so the very first resume never forwards.
        canJump = true
    }

    /**
     * Consumes the back key's down event so it cannot leave the splash; the up event still goes to
     * super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN){ // 屏蔽返回键，不可返回。
                return true
            }
            super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Passing 0 for both transitions closes the splash without an exit animation.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(0, 0)
    }

    /**
     * Regaining focus after any click forwards to the main screen. This is how the splash
     * continues after a landing page closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        focus = hasFocus
        if (hasFocus && click) {
            goToMainActivity()
        }
    }

    /**
     * Receives the fallback posted in launch; any other message code is ignored.
     */
    override fun handleMsg(msg: Message) {
        if (msg.what == MSG_GO_MAIN) {
            goToMainActivity()
        }
    }

    /**
     * Compares each axis's absolute acceleration with the ad's sensitive value. For example, with
     * sensitive at 15, an x reading of 16 opens the scheme, logs a Click and sets the click flags.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }
        if (event.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            // 获取xyz三个轴的加速度
            val xAxis = event.values[0]
            val yAxis = event.values[1]
            val zAxis = event.values[2]

            if (mSplashData != null) {
                if (abs(xAxis) > mSplashData!!.sensitive ||
                    abs(yAxis) > mSplashData!!.sensitive ||
                    abs(zAxis) > mSplashData!!.sensitive
                ) {
                    if (!TextUtils.isEmpty(mSplashData!!.scheme)) {
                        SplashManager.onLog(AdLogType.Click, AdN2Type.OPEN_SCREEN_AD, mSplashData as SplashDataBean)
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(mSplashData!!.scheme)
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                        canJump = true
                        delay()
                        click = true
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        splashView = null
    }

    /**
     * Detects a shake from how fast acceleration changes between samples spaced at least
     * UPDATE_INTERVAL apart, then opens the server ad's scheme the same way a tap does.
     */
    inner class ShakeListener() : SensorEventListener {
        var shakeThreshold = 1000
        /**
         * Starting at 0 makes the first interval roughly the current epoch time in milliseconds,
         * so the first computed speed is tiny and never counts as a shake.
         */
        var mLastUpdateTime: Long = 0
        var mLastX: Float = 0f
        var mLastY: Float = 0f
        var mLastZ: Float = 0f

        override fun onSensorChanged(event: SensorEvent) {
            val currentUpdateTime = System.currentTimeMillis()
            val timeInterval = currentUpdateTime - mLastUpdateTime // 毫秒
            if (timeInterval < UPDATE_INTERVAL) { // 设置最小时间间隔，避免频繁检查
                return
            }

            mLastUpdateTime = currentUpdateTime

            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            val dX = x - mLastX
            val dY = y - mLastY
            val dZ = z - mLastZ

            // The new values are stored before the threshold test, so the next delta is measured
            // from this sample whether or not it counted as a shake.
            mLastX = x
            mLastY = y
            mLastZ = z

            // 如果x, y, z轴三个方向上的加速度变化速度大于某个值，就认为设备正在被摇动
            val speed =
                (Math.sqrt((dX * dX + dY * dY + dZ * dZ).toDouble()) / timeInterval * 10000).toFloat()
            // Once ad data exists, its sensitive value replaces the default of 1000. For example,
            // deltas of 3, 4 and 0 over 100 ms give 5 / 100 * 10000 = 500, which is below 1000 but
            // counts as a shake if sensitive is 400.
            if (mSplashData != null) {
                shakeThreshold = mSplashData!!.sensitive
            }

            if (speed > shakeThreshold) {
                // 在这里处理摇动事件
                if (mSplashData != null) {
                    if (!TextUtils.isEmpty(mSplashData!!.scheme)) {
                        SplashManager.onLog(AdLogType.Click, AdN2Type.OPEN_SCREEN_AD, mSplashData as SplashDataBean)
                        try {
                            this@AXNewBaseSplashActivity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(mSplashData!!.scheme)
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                        canJump = true
                        delay()
                        click = true
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }
}
