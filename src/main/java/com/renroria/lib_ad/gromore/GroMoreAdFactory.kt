/*
 * Wraps a mediation-enabled ad SDK (TTAdSdk) behind the BaseAdFactory interface, turning each
 * request for a splash, full-screen video, reward video, interstitial, banner, feed or draw-feed
 * ad into an AdSlot, a load call and an SDK listener that forwards events to the caller's
 * callback. The constructor initializes and starts the SDK once, with a privacy controller and an
 * optional local channel config read from assets, so every load method depends on construction
 * having run first. Each load records a start time and logs a Request1 entry before asking the
 * SDK. When the SDK answers, it logs a Request entry with success or failure and the elapsed
 * milliseconds, and show, click, close, skip and complete events go to mAdLogger as they arrive.
 * Splash, feed and draw-feed loaders keep their ad-native objects and listeners in fields that
 * onDestroy clears, and the video loaders post onLoaded to the main looper.
 */
package com.renroria.lib_ad.gromore

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.renroria.lib_ad.AdPlatformType
import com.renroria.lib_ad.base.BaseAdFactory
import com.renroria.lib_ad.base.config.BannerAdConfig
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.base.config.FullScreenVideoAdConfig
import com.renroria.lib_ad.base.config.InterstitialAdConfig
import com.renroria.lib_ad.base.config.RewardVideoAdConfig
import com.renroria.lib_ad.base.config.SplashAdConfig
import com.renroria.lib_ad.callback.BannerAdCallback
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_ad.callback.FullScreenVideoAdCallback
import com.renroria.lib_ad.callback.InterstitialAdCallback
import com.renroria.lib_ad.callback.RewardVideoAdCallback
import com.renroria.lib_ad.callback.SplashAdCallback
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_ad.log.AdType
import com.renroria.lib_ad.ui.AdSkipView

import java.io.BufferedReader
import java.io.InputStreamReader

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * context and appId end up in the base-class fields mContext and mAppId, while androidId and oaid
 * are captured by the custom controller built in init and read whenever the SDK asks for them.
 */
class GroMoreAdFactory(
    context: Context,
    appId: String,
    androidId: String,
    longtitude: String,
    lantitude: String,
    oaid: String
) :
    BaseAdFactory() {

    /**
     * Tag used for the SDK start result logs written in init.
     */
    companion object {
        const val TAG = "GroMoreAdFactory"
    }

    /**
     * Set by loadExpressListAd and cleared by onDestroy; the feed request itself works from the
     * context parameter, not from this field.
     */
    private var mExpressListAdContext: Context? = null

    /**
     * Listener of the most recent feed request, kept as a field for as long as the factory holds
     * it; each feed request replaces it and onDestroy nulls it.
     */
    private var mGMNativeAdLoadCallback: TTAdNative.FeedAdListener? = null


    /**
     * Listener of the most recent splash request; each splash load overwrites it, so only the
     * latest request's listener stays referenced here.
     */
    private var mGMSplashAdLoadCallback: TTAdNative.CSJSplashAdListener? = null

    /**
     * Set only in onSplashRenderSuccess, after its show/click/close listener is attached;
     * onDestroy destroys its mediation manager before dropping the reference.
     */
    var mCsjSplashAd: CSJSplashAd? = null
    /**
     * The activity of the latest splash request, stored by loadSplashAd and cleared by onDestroy.
     */
    private var mSplashAdContext: Activity? = null

    private var mDrawExpressListAdContext: Context? = null

    /**
     * Draw-feed listener of the latest request, replaced on each draw request and nulled by
     * onDestroy.
     */
    private var mGMDrawAdLoadCallback: TTAdNative.DrawFeedAdListener? = null

    /**
     * Ad-native object created per draw-feed request; holding it here keeps the latest one
     * reachable until onDestroy.
     */
    private var mGMUnifiedDrawAd: TTAdNative? = null

    /**
     * Ad-native object of the latest feed request; the splash request keeps its own in
     * mTTSplashAd, so the two kinds do not overwrite each other.
     */
    private var mTTAdNative: TTAdNative? = null
    private var mTTSplashAd: TTAdNative? = null

    /**
     * Order matters here: the controller and local config must exist before TTAdSdk.init consumes
     * them, and start is called only after init has received the config.
     */
    init {
        mContext = context
        mAppId = appId
        mPlatform = AdPlatformType.GroMore
        // Privacy controller handed to the SDK: it declines Android ID use and external storage
        // writes, reports androidId for both the IMEI and Android ID queries, and reports oaid as
        // the device OAID.
        val ttCustomController: TTCustomController = object : TTCustomController() {
            override fun isCanUseAndroidId(): Boolean {
                return false
            }

            override fun isCanUseWriteExternal(): Boolean {
                return false
            }

            override fun getDevImei(): String {
                return androidId ?: ""
            }

            override fun getAndroidId(): String {
                return androidId ?: ""
            }

            override fun getDevOaid(): String {
                return oaid ?: ""
            }

            override fun alist(): Boolean {
                return false
            }

            // A new single-entry map is built on each call, with key "mcod" set to the string "0".
            override fun userPrivacyConfig(): Map<String, Any> {
                val map = HashMap<String, Any>()
                map.put("mcod", "0")
                return map
            }
        }


        // 读取本地自定义渠道配置
        var json: JSONObject? = null
        // Reads the whole asset into one string and parses it; if parsing throws JSONException,
        // json stays null and setCustomLocalConfig receives null. Only JSONException is caught, so
        // an IOException from opening or reading the asset propagates out of the constructor.
        try {
            val inputReader = InputStreamReader(context.assets.open("site_config_5040985.json"))
            val bufReader = BufferedReader(inputReader)
            var line: String? = ""
            var result = ""
            // readLine strips line terminators, so lines are joined with no separator: the lines
            // {"a": and 1} become {"a":1}, which still parses, because JSON needs no newlines
            // between tokens.
            while (bufReader.readLine().also { line = it } != null) result += line
           json = JSONObject(result)
        } catch (e: JSONException) {
        }

        // Configures the SDK with the app id, the privacy controller, mediation turned on,
        // multi-process support and the local config read above (null if it did not parse).
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(appId)
                .customController(ttCustomController)
                .appName("句子控")
                .debug(true)
                .useMediation(true)
                .supportMultiProcess(true)
                .setMediationConfig(
                    MediationConfig.Builder()
                        .setCustomLocalConfig(json) //设置自定义渠道json
                        .build()
                )
                .build()
        )
        // start reports its outcome only through this callback, and both branches just write a log
        // line; the factory keeps no flag of the result, so the load methods below do not check
        // whether start succeeded.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.i(TAG, "success: " + TTAdSdk.isInitSuccess())
            }

            override fun fail(code: Int, msg: String) {
                Log.i(TAG, "fail:  code = $code msg = $msg")
            }
        })
    }

    /**
     * Remembers the activity in mSplashAdContext and hands the request on to groMoreLoadSplashAd;
     * activity is a non-null parameter, so the let block always runs.
     */
    override fun loadSplashAd(
        activity: Activity, container: ViewGroup, skipView: AdSkipView?, timeout: Int,
        adCodeId: String, adConfig: SplashAdConfig, callback: SplashAdCallback
    ) {
        mSplashAdContext = activity
        activity?.let {
            groMoreLoadSplashAd(
                it, container, skipView, timeout,
                adCodeId, adConfig, callback
            )
        }
    }

    /**
     * Builds a splash slot, then loads it with a listener that reports success only after
     * rendering: the ad is wrapped in GroMoreSplashAd and handed to onLoaded once its interaction
     * listener is attached.
     */
    private fun groMoreLoadSplashAd(
        activity: Activity,
        container: ViewGroup?,
        skipView: AdSkipView?,
        timeout: Int,
        adCodeId: String,
        adConfig: SplashAdConfig,
        callback: SplashAdCallback
    ) {
        // Captured once per request; every closure below subtracts it to compute the duration
        // written into the Request log.
        val startTime = System.currentTimeMillis()
        // A fresh ad-native object is created for each splash request from the given activity and
        // kept in mTTSplashAd.
        mTTSplashAd = TTAdSdk.getAdManager().createAdNative(activity)
        // Width and height from adConfig are passed unchanged, with no dp-to-px conversion as the
        // feed and banner loaders do, together with a mediation splash request info built from
        // fixed strings.
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId) //广告位id
            .setImageAcceptedSize(adConfig.width, adConfig.height)
            .setMediationAdSlot(MediationAdSlot.Builder().setMediationSplashRequestInfo(object :
                MediationSplashRequestInfo("pangle", "YOUR_SPLASH_CODE_ID", "YOUR_APP_ID", "") {

            }).build())
            .build()
        // Request1 marks that a request was issued; the matching Request entry, success or
        // failure, is written later by the listener.
        mAdLogger?.onLog(AdLogType.Request1, buildAdInfo(AdType.Splash, adCodeId), null)
        // Stored in a field before the load call so the listener stays referenced from the factory
        // while the request is in flight.
        mGMSplashAdLoadCallback = object : TTAdNative.CSJSplashAdListener {
            // Load success does nothing; the caller learns of success only through
            // onSplashRenderSuccess, after rendering.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {

            }

            // A load failure calls onDismiss before onError, so a caller waiting for the splash to
            // close is released as well as told of the error. With a null error the logged message
            // reads "null null".
            override fun onSplashLoadFail(error: CSJAdError?) {
                val duration = System.currentTimeMillis() - startTime
                callback?.onDismiss()
                callback?.onError()

                mAdLogger?.onLog(
                    AdLogType.Request,
                    buildAdInfo(AdType.Splash, adCodeId),
                    buildRequestResult(false, duration, "${error?.code} ${error?.msg}")
                )
            }

            // A null splashAd skips the whole block, so the caller receives neither onLoaded nor
            // onError and no Request result is logged.
            override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {
                splashAd?.let {
                    it.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdShow(ad: CSJSplashAd?) {
                            callback?.onShow()
                            mAdLogger?.onLog(
                                AdLogType.Show,
                                buildAdInfo(AdType.Splash, adCodeId),
                                null
                            )
                        }

                        override fun onSplashAdClick(ad: CSJSplashAd?) {
                            callback?.onClicked()

                            mAdLogger?.onLog(
                                AdLogType.Click,
                                buildAdInfo(AdType.Splash, adCodeId),
                                null
                            )
                        }

                        // The close type is not read; every close is reported as onDismiss.
                        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                            callback?.onDismiss()
                            mAdLogger?.onLog(
                                AdLogType.Close,
                                buildAdInfo(AdType.Splash, adCodeId),
                                null
                            )
                        }

                    })
                    // Saved before onLoaded is called, so onDestroy can reach this ad even if the
                    // caller keeps no reference to it.
                    mCsjSplashAd = it
                    // onLoaded fires before the success Request log is written, so the logged
                    // duration also counts time spent inside the caller's onLoaded.
                    callback?.onLoaded(GroMoreSplashAd(it))

                    val duration = System.currentTimeMillis() - startTime
                    mAdLogger?.onLog(
                        AdLogType.Request,
                        buildAdInfo(AdType.Splash, adCodeId),
                        buildRequestResult(true, duration, "加载成功")
                    )
                }
            }

            // Same reporting as a load failure: onDismiss, then onError, then a failed Request log
            // with the error code and message.
            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                val duration = System.currentTimeMillis() - startTime
                callback?.onDismiss()
                callback?.onError()

                mAdLogger?.onLog(
                    AdLogType.Request,
                    buildAdInfo(AdType.Splash, adCodeId),
                    buildRequestResult(false, duration, "${error?.code} ${error?.msg}")
                )
            }
        }
        // timeout goes to the SDK unchanged; this method does no unit conversion and runs no timer
        // of its own.
        mTTSplashAd?.loadSplashAd(adSlot, mGMSplashAdLoadCallback, timeout)
    }

    /**
     * Passes straight through to groMoreLoadFullScreenVideoAd.
     */
    override fun loadFullScreenVideoAd(
        activity: Activity,
        adCodeId: String,
        adConfig: FullScreenVideoAdConfig,
        callback: FullScreenVideoAdCallback
    ) {
        groMoreLoadFullScreenVideoAd(activity, adCodeId, adConfig, callback)
    }

    /**
     * Requests a vertical full-screen video and wires its interaction listener once the video is
     * cached, then hands a GroMoreFullScreenVideoAd to the caller on the main thread.
     */
    private fun groMoreLoadFullScreenVideoAd(
        activity: Activity,
        adCodeId: String,
        adConfig: FullScreenVideoAdConfig,
        callback: FullScreenVideoAdCallback
    ) {
        val startTime = System.currentTimeMillis()
        //创建full screen video广告请求参数AdSlot
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Vertical orientation, muted at volume 0 with bid notification off, an empty user id, and
        // a reward name with amount 0.
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId) //广告位id
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0f)
                    .setBidNotify(false)
                    .build()
            )
            .setUserID("")//用户id
            .setRewardName("积分") //奖励名称
            .setRewardAmount(0)  //奖励数量
            .build()
        // The scene from adConfig is part of every log entry of this loader, so its logs can be
        // told apart per scene.
        mAdLogger?.onLog(
            AdLogType.Request1,
            buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
            null
        )
        //请求广告
        adNative.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {

                // Notifies the caller first, then logs the failure with the SDK's code and
                // message.
                override fun onError(code: Int, message: String) {
                    val duration = System.currentTimeMillis() - startTime

                    callback.onError()

                    mAdLogger?.onLog(
                        AdLogType.Request,
                        buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
                        buildRequestResult(false, duration, "${code} ${message}")
                    )
                }

                // This callback and the parameterless onFullScreenVideoCached do nothing; the flow
                // is driven only by the cached overload that receives the ad.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}

                override fun onFullScreenVideoCached() {}

                // Runs when the video is cached, which is where the ad becomes usable here.
                override fun onFullScreenVideoCached(fullScreenVideoAd: TTFullScreenVideoAd?) {
                    // A null ad returns without any callback or log, so the caller hears nothing
                    // further about this request.
                    if (fullScreenVideoAd == null) return
                    // Each SDK interaction event is forwarded to the matching callback method
                    // first and then logged with the same ad info.
                    fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            callback.onShow()

                            mAdLogger?.onLog(
                                AdLogType.Show,
                                buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
                                null
                            )
                        }

                        override fun onAdVideoBarClick() {
                            callback.onAdVideoBarClick()

                            mAdLogger?.onLog(
                                AdLogType.Click,
                                buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
                                null
                            )
                        }

                        override fun onAdClose() {
                            callback.onAdClose()

                            mAdLogger?.onLog(
                                AdLogType.Close,
                                buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
                                null
                            )
                        }

                        override fun onVideoComplete() {
                            callback.onVideoComplete()

                            mAdLogger?.onLog(
                                AdLogType.Complete,
                                buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
                                null
                            )
                        }

                        override fun onSkippedVideo() {
                            callback.onSkip()

                            mAdLogger?.onLog(
                                AdLogType.Skip,
                                buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
                                null
                            )
                        }
                    })
                    // The success log is written before onLoaded, because onLoaded is only posted
                    // and runs later.
                    val duration = System.currentTimeMillis() - startTime

                    mAdLogger?.onLog(
                        AdLogType.Request,
                        buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
                        buildRequestResult(true, duration, "加载成功")
                    )

                    // Posting to the main looper delivers onLoaded on the UI thread whatever
                    // thread the SDK called back on; it runs after this method has returned.
                    android.os.Handler(Looper.getMainLooper()).post {
                        fullScreenVideoAd?.let {
                            callback.onLoaded(GroMoreFullScreenVideoAd(it))
                        }
                    }
                }
            })
    }

    /**
     * Passes straight through to groMoreLoadRewardVideoAd.
     */
    override fun loadRewardVideoAd(
        activity: Activity,
        adCodeId: String,
        adConfig: RewardVideoAdConfig,
        callback: RewardVideoAdCallback
    ) {
        groMoreLoadRewardVideoAd(activity, adCodeId, adConfig, callback)
    }

    /**
     * Requests a vertical, muted reward video; once it is cached, the interaction listener is
     * attached, onLoaded is posted to the main thread and success is logged.
     */
    private fun groMoreLoadRewardVideoAd(
        activity: Activity,
        adCodeId: String,
        adConfig: RewardVideoAdConfig,
        callback: RewardVideoAdCallback
    ) {
        val startTime = System.currentTimeMillis()

        //创建广告请求参数AdSlot
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Same slot shape as the full-screen loader, muted with volume 0, a reward name, amount 0
        // and an empty user id, but it does not set bid notification.
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId) //广告位id
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0f)
                    .build()
            )
            .setRewardName("积分")  //奖励的名称
            .setRewardAmount(0)  //奖励的数量
            .setUserID("")
            .build()

        mAdLogger?.onLog(
            AdLogType.Request1,
            buildAdInfo(AdType.RewardVideo, adCodeId, adConfig.scene),
            null
        )
        //请求广告，对请求回调的广告作渲染处理
        adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {

            // Unlike the full-screen loader, this one logs the failure before calling onError.
            override fun onError(code: Int, message: String) {
                val duration = System.currentTimeMillis() - startTime

                mAdLogger?.onLog(
                    AdLogType.Request,
                    buildAdInfo(AdType.RewardVideo, adCodeId, adConfig.scene),
                    buildRequestResult(false, duration, "${code} ${message}")
                )
                callback.onError()
            }

            // Load and the parameterless cache callback are ignored; only the cached overload with
            // the ad continues the flow.
            override fun onRewardVideoAdLoad(rewardVideoAd: TTRewardVideoAd?) {}

            override fun onRewardVideoCached() {}

            // Duration is measured on entry, before the listener is attached and before onLoaded
            // is posted.
            override fun onRewardVideoCached(rewardVideoAd: TTRewardVideoAd?) {
                val duration = System.currentTimeMillis() - startTime

                rewardVideoAd?.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        callback.onShow()

                        mAdLogger?.onLog(
                            AdLogType.Show,
                            buildAdInfo(AdType.RewardVideo, adCodeId, adConfig.scene),
                            null
                        )
                    }

                    override fun onAdVideoBarClick() {
                        callback.onClick()

                        mAdLogger?.onLog(
                            AdLogType.Click,
                            buildAdInfo(AdType.RewardVideo, adCodeId, adConfig.scene),
                            null
                        )
                    }

                    // Close and video completion are only logged; the RewardVideoAdCallback
                    // receives no call for them.
                    override fun onAdClose() {
                        mAdLogger?.onLog(
                            AdLogType.Close,
                            buildAdInfo(AdType.RewardVideo, adCodeId, adConfig.scene),
                            null
                        )
                    }

                    override fun onVideoComplete() {
                        mAdLogger?.onLog(
                            AdLogType.Complete,
                            buildAdInfo(AdType.RewardVideo, adCodeId, adConfig.scene),
                            null
                        )
                    }

                    // Video errors after loading are neither forwarded nor logged.
                    override fun onVideoError() {}

                    // Each reward arrival is reported to the caller with the SDK's validity flag
                    // isRewardValid; rewardType and extraInfo are not read.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        callback.onRewardVerify(isRewardValid)
                    }

                    override fun onSkippedVideo() {
                        callback.onSkip()

                        mAdLogger?.onLog(
                            AdLogType.Skip,
                            buildAdInfo(AdType.RewardVideo, adCodeId, adConfig.scene),
                            null
                        )
                    }

                    // This reward callback is left empty; the caller learns about rewards only
                    // through onRewardArrived above.
                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                    }
                })

                // onLoaded is posted to the main looper, while the success log below is written
                // right away, so the log entry comes before the caller sees the ad.
                android.os.Handler(Looper.getMainLooper()).post {
                    rewardVideoAd?.let {
                        callback.onLoaded(GroMoreRewardVideoAd(it))
                    }
                }

                mAdLogger?.onLog(
                    AdLogType.Request,
                    buildAdInfo(AdType.RewardVideo, adCodeId, adConfig.scene),
                    buildRequestResult(true, duration, "加载成功")
                )
            }
        })
    }

    /**
     * Stores the context in mExpressListAdContext, then delegates; context is non-null here, so
     * the let block always runs.
     */
    override fun loadExpressListAd(
        context: Context, adCodeId: String, count: Int,
        adConfig: ExpressListAdConfig, callback: ExpressListAdCallback
    ) {
        mExpressListAdContext = context
        context?.let { groMoreLoadExpressListAd(it, adCodeId, count, adConfig, callback) }
    }

    /**
     * Passes straight through without storing the context, unlike loadExpressListAd.
     */
    override fun loadExpressDrawListAd(
        context: Context,
        adCodeId: String,
        count: Int,
        adConfig: ExpressListAdConfig,
        callback: ExpressListAdCallback
    ) {
        groMoreLoadDrawExpressListAd(context, adCodeId, count, adConfig, callback)
    }

    /**
     * Loads up to count draw-feed ads and reports each one on its own: self-rendered ads are
     * reported at once, and express ads after they render.
     */
    private fun groMoreLoadDrawExpressListAd(
        context: Context,
        adCodeId: String,
        count: Int,
        adConfig: ExpressListAdConfig,
        callback: ExpressListAdCallback?
    ) {
        val startTime = System.currentTimeMillis()
        // Sizes are converted from dp to px, so a 360 dp width on a density 3 screen requests 1080
        // px; setAdCount asks for count ads in one request.
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            //期望模板广告的宽高,由dp换算为px
            .setImageAcceptedSize(
                dpToPx(
                    context,
                    adConfig.width
                ), dpToPx(context, adConfig.height)
            )
            //一次请求的广告数量
            .setAdCount(count)
            .build()


        // Draw logs carry both scene and adScreen, except the render-failure log further down,
        // which has only the type and code id.
        mAdLogger?.onLog(
            AdLogType.Request1,
            buildAdInfo(AdType.Draw_Flow, adCodeId, adConfig.scene, adConfig.adScreen),
            null
        )
        // Created from the given context, which may be any Context; only the dislike callback
        // needs an Activity.
        mGMUnifiedDrawAd = TTAdSdk.getAdManager().createAdNative(context)
        mGMDrawAdLoadCallback = object : TTAdNative.DrawFeedAdListener {
            override fun onError(code: Int, message: String?) {

                val duration = System.currentTimeMillis() - startTime
                callback?.onError()

                mAdLogger?.onLog(
                    AdLogType.Request,
                    buildAdInfo(AdType.Draw_Flow, adCodeId, adConfig.scene, adConfig.adScreen),
                    buildRequestResult(false, duration, "${code} ${message}")
                )
            }

            // Each ad in the list is handled separately, so with three ads the caller can receive
            // up to three onLoaded calls, or a mix of onLoaded and onError. A null list does
            // nothing, and an empty list loops zero times, so neither calls the caller or writes a
            // Request log.
            override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
                val duration = System.currentTimeMillis() - startTime
                ads?.let {
                    for (ad in it) {
                        // Only an ad whose mediation manager exists and reports isExpress false is
                        // treated as ready now; an ad with a null manager falls through to the
                        // render branch.
                        if (ad.mediationManager != null && ad.mediationManager.isExpress == false) {
                            mAdLogger?.onLog(
                                AdLogType.Request,
                                buildAdInfo(
                                    AdType.Draw_Flow,
                                    adCodeId,
                                    adConfig.scene,
                                    adConfig.adScreen
                                ),
                                buildRequestResult(true, duration, "加载成功")
                            )
                            callback?.onLoaded(GroMoreAdDrawExpressListAd(ad))
                        } else {
                            // For express ads, success and failure are known only after rendering,
                            // so this listener does the Request logging and the onLoaded or
                            // onError call.
                            ad.setExpressRenderListener(object :
                                MediationExpressRenderListener {
                                override fun onAdClick() {

                                    mAdLogger?.onLog(
                                        AdLogType.Click,
                                        buildAdInfo(
                                            AdType.Draw_Flow,
                                            adCodeId,
                                            adConfig.scene,
                                            adConfig.adScreen
                                        ),
                                        null
                                    )
                                }

                                override fun onAdShow() {

                                    mAdLogger?.onLog(
                                        AdLogType.Show,
                                        buildAdInfo(
                                            AdType.Draw_Flow,
                                            adCodeId,
                                            adConfig.scene,
                                            adConfig.adScreen
                                        ),
                                        null
                                    )
                                }

                                // A render failure calls onError for this ad only; other ads of
                                // the same response can still reach onLoaded.
                                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                    mAdLogger?.onLog(
                                        AdLogType.Request,
                                        buildAdInfo(AdType.Draw_Flow, adCodeId),
                                        buildRequestResult(false, duration, "${code} ${msg}")
                                    )
                                    callback?.onError()
                                }

                                // The duration logged is the one computed when the list arrived,
                                // so time spent rendering is not included.
                                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                                    mAdLogger?.onLog(
                                        AdLogType.Request,
                                        buildAdInfo(
                                            AdType.Draw_Flow,
                                            adCodeId,
                                            adConfig.scene,
                                            adConfig.adScreen
                                        ),
                                        buildRequestResult(true, duration, "加载成功")
                                    )
                                    callback?.onLoaded(GroMoreAdDrawExpressListAd(ad))
                                }
                            })
                            // The dislike callback needs an Activity, found by unwrapping the
                            // context; if none is found, no dislike callback is set and the rest
                            // of the flow goes on unchanged.
                            scanForActivity(context)?.let {
                                ad.setDislikeCallback(
                                    it,
                                    object : TTAdDislike.DislikeInteractionCallback {
                                        // When a dislike reason is picked, a () -> Unit stored on
                                        // the ad view under tag key -1 is run; with no view, no
                                        // tag or a tag of another type, nothing happens.
                                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                            (ad.adView?.getTag(-1)
                                                    as? (() -> Unit))?.invoke()
                                        }

                                        override fun onCancel() {

                                        }

                                        override fun onShow() {

                                        }
                                    })
                            }
                            // render is called after both listeners are attached, so its outcome
                            // reaches the render listener above.
                            ad.render()
                        }
                    }
                }
            }
        }
        // The request goes through the stored ad-native object with the stored listener; the
        // outcome arrives later in mGMDrawAdLoadCallback.
        mGMUnifiedDrawAd?.loadDrawFeedAd(adSlot, mGMDrawAdLoadCallback)
    }

    /**
     * Loads feed ads but uses only the first one: it attaches render and dislike listeners,
     * renders it, and reports onLoaded or onError from the render result.
     */
    private fun groMoreLoadExpressListAd(
        context: Context, adCodeId: String, count: Int,
        adConfig: ExpressListAdConfig, callback: ExpressListAdCallback?
    ) {
        val startTime = System.currentTimeMillis()
        // Built exactly like the draw slot: sizes converted from dp to px and count ads requested
        // at once.
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            //期望模板广告的宽高,由dp换算为px
            .setImageAcceptedSize(
                dpToPx(
                    context,
                    adConfig.width
                ), dpToPx(context, adConfig.height)
            )
            //一次请求的广告数量
            .setAdCount(count)
            .build()


        // An OutOfMemoryError while creating the native object or starting the load is caught and
        // printed; the caller then gets no callback for this request.
        try {
            mAdLogger?.onLog(
                AdLogType.Request1,
                buildAdInfo(AdType.Flow, adCodeId, adConfig.scene, adConfig.adScreen),
                null
            )
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
            mGMNativeAdLoadCallback = object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    val duration = System.currentTimeMillis() - startTime
                    callback?.onError()

                    mAdLogger?.onLog(
                        AdLogType.Request,
                        buildAdInfo(AdType.Flow, adCodeId, adConfig.scene, adConfig.adScreen),
                        buildRequestResult(false, duration, "${code} ${message}")
                    )
                }

                // Also guarded against OutOfMemoryError; if one is caught here, the caller gets
                // neither onLoaded nor onError.
                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                    try {
                        val duration = System.currentTimeMillis() - startTime

                        // A null or empty list counts as a failure: it is logged with the reason
                        // "无广告" and reported through onError.
                        if (ads.isNullOrEmpty()) {

                            mAdLogger?.onLog(
                                AdLogType.Request,
                                buildAdInfo(AdType.Flow, adCodeId, adConfig.scene, adConfig.adScreen),
                                buildRequestResult(false, duration, "无广告")
                            )

                            callback?.onError()
                            return
                        }

                        // Only ads[0] is wired and rendered; with count greater than 1, the other
                        // ads returned are left unused.
                        ads?.get(0)?.setExpressRenderListener(object :
                            MediationExpressRenderListener {
                            override fun onAdClick() {

                                mAdLogger?.onLog(
                                    AdLogType.Click,
                                    buildAdInfo(AdType.Flow, adCodeId, adConfig.scene, adConfig.adScreen),
                                    null
                                )
                            }

                            override fun onAdShow() {

                                mAdLogger?.onLog(
                                    AdLogType.Show,
                                    buildAdInfo(AdType.Flow, adCodeId, adConfig.scene, adConfig.adScreen),
                                    null
                                )
                            }

                            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {

                                mAdLogger?.onLog(
                                    AdLogType.Request,
                                    buildAdInfo(AdType.Flow, adCodeId, adConfig.scene, adConfig.adScreen),
                                    buildRequestResult(true, duration, "加载成功")
                                )
                                // The Request success log uses the duration measured when the list
                                // arrived, then the first ad is wrapped and handed over.
                                callback?.onLoaded(GroMoreAdExpressListAd(ads[0]))
                            }

                            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                mAdLogger?.onLog(
                                    AdLogType.Request,
                                    buildAdInfo(AdType.Flow, adCodeId),
                                    buildRequestResult(false, duration, "${code} ${msg}")
                                )
                                callback?.onError()
                            }
                        })
                        // Same Activity lookup and tag -1 dislike action as in the draw loader,
                        // applied to the first ad only.
                        scanForActivity(context)?.let {
                            ads[0]?.setDislikeCallback(
                                it,
                                object : TTAdDislike.DislikeInteractionCallback {
                                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                        (ads[0].adView?.getTag(-1)
                                                as? (() -> Unit))?.invoke()
                                    }

                                    override fun onCancel() {

                                    }

                                    override fun onShow() {

                                    }
                                })
                        }
                        // Rendering starts only after the listeners are set, so render success or
                        // failure is reported through them.
                        ads?.get(0)?.render()
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                    }
                }
            }
            mTTAdNative?.loadFeedAd(adSlot, mGMNativeAdLoadCallback)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * 检查是否是 Activity
     *
     * @param context Context
     * @return Activity
     */
    private fun scanForActivity(context: Context?): Activity? {
        // Walks the ContextWrapper chain until it meets an Activity: a ContextThemeWrapper around
        // an Activity yields that Activity, while a chain that ends in a plain, non-wrapper
        // Context yields null.
        return when (context) {
            null -> null
            is Activity -> context
            is ContextWrapper -> scanForActivity(context.baseContext)
            else -> null
        }
    }

    /**
     * Passes straight through to groMoreLoadInterstitialAd; count is passed on, but the shown slot
     * does not use it.
     */
    override fun loadInterstitialAd(
        activity: Activity, adCodeId: String, count: Int,
        adConfig: InterstitialAdConfig, callback: InterstitialAdCallback
    ) {
        groMoreLoadInterstitialAd(activity, adCodeId, count, adConfig, callback)
    }

    /**
     * The interstitial is loaded through the full-screen video API, and the cached ad is wrapped
     * in GroMoreInterstitialAd.
     */
    private fun groMoreLoadInterstitialAd(
        activity: Activity,
        adCodeId: String,
        count: Int,
        adConfig: InterstitialAdConfig,
        callback: InterstitialAdCallback?
    ) {
        val startTime = System.currentTimeMillis()

        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        //创建广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setUserID("")
            .setRewardName("积分") //奖励的名称
            .setRewardAmount(0)  //奖励的数量
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0f)
                    .setBidNotify(true)
                    .build()
            )

            .setOrientation(TTAdConstant.VERTICAL)
            .build()

        // Request1 and Request entries of this loader use AdType.FullScreenVideo, while the show,
        // click and close entries use AdType.Interstitial, so filtering logs by type gives
        // different results for requests and interactions.
        mAdLogger?.onLog(
            AdLogType.Request1,
            buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
            null
        )

        adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                val duration = System.currentTimeMillis() - startTime

                callback?.onError()

                mAdLogger?.onLog(
                    AdLogType.Request,
                    buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
                    buildRequestResult(false, duration, "${code} ${message}")
                )
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

            }

            override fun onFullScreenVideoCached() {}

            // Duration is taken on entry; the listener is attached only if the ad is non-null.
            override fun onFullScreenVideoCached(fullScreenVideoAd: TTFullScreenVideoAd?) {
                val duration = System.currentTimeMillis() - startTime

                fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        callback?.onShow()

                        mAdLogger?.onLog(
                            AdLogType.Show,
                            buildAdInfo(AdType.Interstitial, adCodeId, adConfig.scene),
                            null
                        )
                    }

                    override fun onAdVideoBarClick() {
                        callback?.onClick()

                        mAdLogger?.onLog(
                            AdLogType.Click,
                            buildAdInfo(AdType.Interstitial, adCodeId, adConfig.scene),
                            null
                        )
                    }

                    override fun onAdClose() {
                        callback?.onClose()

                        mAdLogger?.onLog(
                            AdLogType.Close,
                            buildAdInfo(AdType.Interstitial, adCodeId, adConfig.scene),
                            null
                        )
                    }


                    // Completion and skip are neither forwarded nor logged for interstitials.
                    override fun onVideoComplete() {
                    }

                    override fun onSkippedVideo() {
                    }
                })
                mAdLogger?.onLog(
                    AdLogType.Request,
                    buildAdInfo(AdType.FullScreenVideo, adCodeId, adConfig.scene),
                    buildRequestResult(true, duration, "加载成功")
                )

                // Posted to the main thread like the other video loaders, but with no null check,
                // so the wrapper receives fullScreenVideoAd exactly as the SDK passed it.
                android.os.Handler(Looper.getMainLooper()).post {
                    callback?.onLoaded(GroMoreInterstitialAd(fullScreenVideoAd))
                }
            }
        })
    }

    /**
     * Passes straight through to groMoreLoadBannerAd; count is not used by the banner slot.
     */
    override fun loadBannerAd(
        activity: Activity, adCodeId: String, count: Int,
        adConfig: BannerAdConfig, callback: BannerAdCallback
    ) {
        groMoreLoadBannerAd(activity, adCodeId, count, adConfig, callback)
    }

    /**
     * Drops the references held in fields; the splash ad is the only ad whose mediation manager is
     * destroyed here, because video, banner and single feed ads are not stored by this factory.
     */
    override fun onDestroy() {
        mTTAdNative = null
        mGMNativeAdLoadCallback = null
        mExpressListAdContext = null

        mGMSplashAdLoadCallback = null
        mCsjSplashAd?.mediationManager?.destroy()
        mCsjSplashAd = null
        mTTSplashAd = null
        mSplashAdContext = null

        mGMDrawAdLoadCallback = null
        mGMUnifiedDrawAd = null
        mDrawExpressListAdContext = null
    }

    /**
     * Loads a banner express ad, attaches click and show listeners to the first one, and hands its
     * express view to the caller right away.
     */
    private fun groMoreLoadBannerAd(
        activity: Activity, adCodeId: String, count: Int,
        adConfig: BannerAdConfig, callback: BannerAdCallback?
    ) {
        val startTime = System.currentTimeMillis()
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        //创建广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setImageAcceptedSize(dpToPx(activity, adConfig.width), dpToPx(activity, adConfig.height))
            .build()
        mAdLogger?.onLog(
            AdLogType.Request1,
            buildAdInfo(AdType.Banner, adCodeId),
            null
        )
        adNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                val duration = System.currentTimeMillis() - startTime

                callback?.onError()

                mAdLogger?.onLog(
                    AdLogType.Request,
                    buildAdInfo(AdType.Banner, adCodeId),
                    buildRequestResult(false, duration, "${code} $message")
                )
            }

            // A null or empty list returns without calling the caller or writing a Request log.
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                ads?.let {
                    if (it.isEmpty()) return
                    val ad = it[0]
                    ad.setExpressInteractionListener(object :
                        TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {

                            mAdLogger?.onLog(
                                AdLogType.Click,
                                buildAdInfo(AdType.Banner, adCodeId),
                                null
                            )
                            callback?.onClick()
                        }


                        // Render success and failure are ignored, so onLoaded does not depend on
                        // rendering having finished.
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            mAdLogger?.onLog(
                                AdLogType.Show,
                                buildAdInfo(AdType.Banner, adCodeId),
                                null
                            )
                            callback?.onShow()
                        }

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        }
                    })

                    // onLoaded fires as soon as the list arrives, with the first ad's
                    // expressAdView; the success log follows, so its duration includes the time
                    // spent in onLoaded.
                    callback?.onLoaded(GroMoreBannerAd(ad.expressAdView))
                    val duration = System.currentTimeMillis() - startTime

                    mAdLogger?.onLog(
                        AdLogType.Request,
                        buildAdInfo(AdType.Banner, adCodeId),
                        buildRequestResult(true, duration, "加载成功")
                    )
                }

            }

        })
    }

    /**
     * Converts dp to px and rounds half up by adding 0.5 before truncating: 50 dp at density 2.75
     * gives 137.5 + 0.5 = 138 px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
