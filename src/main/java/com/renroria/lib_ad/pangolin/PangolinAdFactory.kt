/*
 * Adapts the TTAdSdk ad library to the BaseAdFactory contract by turning each load request into an
 * AdSlot, an SDK load call on one shared TTAdNative, and listener objects that forward SDK events
 * to the caller's callback. The constructor fills the base-class fields mContext, mAppId and
 * mPlatform and creates mTTAdNative, so it has to finish before any load method runs. The load
 * methods record a start time, log a request entry through mAdLogger, and then, when the SDK
 * answers, log the elapsed cost and outcome. After that they either report onError or wrap the ad
 * in a Pangolin*Ad and pass it to onLoaded. Show, click, complete and skip events from each ad's
 * interaction listener are logged with the same ad info that was built for the request.
 */
package com.renroria.lib_ad.pangolin

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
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

/**
 * 穿山甲简单封装类
 */
class PangolinAdFactory : BaseAdFactory {
    /**
     * Assigned once in the constructor from the global ad manager; every SDK request in the load
     * methods below goes through this instance, so it is shared by all concurrent loads of this
     * factory.
     */
    private val mTTAdNative: TTAdNative

    /**
     * Builds a TTAdConfig from the app id and the options below, then fills the base-class fields
     * and creates the native loader. directDownload only changes which form of
     * directDownloadNetworkType is called; every other option is the same on every construction.
     */
    constructor(context: Context, appId: String, directDownload: Boolean) {
        val configBuilder: TTAdConfig.Builder = TTAdConfig.Builder()
        configBuilder.appId(appId)
        configBuilder.appName("句子控")
        // The anonymous controller overrides only alist, which always returns false here; every
        // other TTCustomController method keeps the default behaviour of the library class.
        configBuilder.customController(object : TTCustomController() {
            override fun alist(): Boolean {
                return false
            }
        })
        configBuilder.titleBarTheme(1)
        configBuilder.allowShowNotify(true)
        // When directDownload is true, one network type value is passed. Otherwise the setter is
        // called with no values at all, so the two branches differ only in that argument list.
        if (directDownload) {
            configBuilder.directDownloadNetworkType(4)
        } else {
            configBuilder.directDownloadNetworkType()
        }
        configBuilder.supportMultiProcess(true)
        configBuilder.build()
        // Base-class fields are set after the config is built; the load methods read mPlatform and
        // the other fields through the base class when they build ad info for logging.
        mContext = context
        mAppId = appId
        mPlatform = AdPlatformType.Pangolin
        // The loader comes from the process-wide ad manager and is created from the context given
        // to this constructor; no later code replaces it.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
    }

    override fun loadSplashAd(
        activity: Activity,
        container: ViewGroup,
        skipView: AdSkipView?,
        timeout: Int,
        adCodeId: String,
        adConfig: SplashAdConfig,
        callback: SplashAdCallback
    ) {
        System.currentTimeMillis()
    }

    override fun loadFullScreenVideoAd(
        activity: Activity,
        adCodeId: String,
        adConfig: FullScreenVideoAdConfig,
        callback: FullScreenVideoAdCallback
    ) {
        // Taken before the slot is built. Every cost logged by the listener below is the
        // difference from this moment, e.g. an answer 350 ms later logs cost 350.
        val startTime: Long = System.currentTimeMillis()
        // Fixed values for every full-screen request: deep links on, a 500x500 express size and a
        // 1080x1920 image size. Only the code id comes from the caller.
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            //支持 DeepLink
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                500f,
                500f
            )
            .setImageAcceptedSize(1080, 1920)
            .setOrientation(1)
            .build()

        // A Request1 entry with a null result marks that the request went out; the matching
        // Request entry with cost and outcome is written later by the listener, so each successful
        // load produces two entries.
        mAdLogger.onLog(
            AdLogType.Request1,
            buildAdInfo(AdType.FullScreenVideo, adSlot.codeId, adConfig.scene), null
        )

        // The SDK answers through this listener with either onError or onFullScreenVideoAdLoad.
        // Both cached callbacks are empty, so the ad is handed over from the load callback and
        // nothing waits for caching.
        mTTAdNative.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                // Reports onError to the caller and then logs the failure text built from the code
                // and message joined by a space, e.g. code 5 with message "timeout" gives "5
                // timeout", and a null message shows as "null".
                override fun onError(code: Int, message: String?) {
                    val cost = System.currentTimeMillis() - startTime
                    callback.onError()
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(
                            AdType.FullScreenVideo,
                            adSlot.codeId, adConfig.scene
                        ),
                        buildRequestResult(false, cost, "$code $message")
                    )
                }

                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    // A null ad counts as no fill: the failure is logged with the no-ad text, the
                    // caller gets onError, and the return skips listener setup and the success
                    // path.
                    ad ?: kotlin.run {
                        val cost = System.currentTimeMillis() - startTime
                        mAdLogger.onLog(
                            AdLogType.Request,
                            buildAdInfo(
                                AdType.FullScreenVideo,
                                adSlot.codeId, adConfig.scene
                            ),
                            buildRequestResult(false, cost, "无广告")
                        )
                        callback.onError()
                        return
                    }

                    // The interaction listener is attached before onLoaded is posted, so any show,
                    // click, close, complete or skip after the caller displays the ad reaches both
                    // the callback and the logger.
                    ad.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            callback.onShow()
                            mAdLogger.onLog(
                                AdLogType.Show,
                                buildAdInfo(
                                    AdType.FullScreenVideo,
                                    adSlot.codeId, adConfig.scene
                                ), null
                            )
                        }

                        // A click on the video bar goes to the callback's onAdVideoBarClick and is
                        // logged as a Click for the full-screen type.
                        override fun onAdVideoBarClick() {
                            callback.onAdVideoBarClick()
                            mAdLogger.onLog(
                                AdLogType.Click,
                                buildAdInfo(
                                    AdType.FullScreenVideo,
                                    adSlot.codeId, adConfig.scene
                                ), null
                            )
                        }

                        // Close is passed to the caller but writes no log entry.
                        override fun onAdClose() {
                            callback.onAdClose()
                        }

                        override fun onVideoComplete() {
                            callback.onVideoComplete()
                            mAdLogger.onLog(
                                AdLogType.Complete,
                                buildAdInfo(AdType.FullScreenVideo, adSlot.codeId, adConfig.scene), null
                            )
                        }

                        override fun onSkippedVideo() {
                            callback.onSkip()
                            mAdLogger.onLog(
                                AdLogType.Skip,
                                buildAdInfo(AdType.FullScreenVideo, adSlot.codeId, adConfig.scene), null
                            )
                        }

                    })

                    // The success entry is logged on the SDK's callback thread before the handoff
                    // below, so its cost stops at the moment the ad arrived, not when the caller
                    // receives it.
                    val cost = System.currentTimeMillis() - startTime
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(
                            AdType.FullScreenVideo,
                            adSlot.codeId, adConfig.scene
                        ),
                        buildRequestResult(true, cost, "加载成功")
                    )

                    // Posting to the main looper delivers onLoaded on the UI thread whatever
                    // thread the SDK used, so the caller can touch views; the call runs after this
                    // method has returned.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        callback.onLoaded(PangolinFullScreenVideoAd(ad))
                    }
                }

            }
        )
    }

    override fun loadRewardVideoAd(
        activity: Activity,
        adCodeId: String,
        adConfig: RewardVideoAdConfig,
        callback: RewardVideoAdCallback
    ) {
        // Same timing scheme as the full-screen load: every cost below is measured from this
        // value.
        val startTime: Long = System.currentTimeMillis()
        // Same fixed sizes and orientation as the full-screen slot, plus a count of one ad and an
        // empty user id string.
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            //支持 DeepLink
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                500f,
                500f
            )
            .setImageAcceptedSize(1080, 1920)
            .setUserID("")
            .setOrientation(1)
            .build()

        // Request1 entry with no result, written before the SDK call so it exists even if the SDK
        // never answers.
        mAdLogger.onLog(
            AdLogType.Request1,
            buildAdInfo(AdType.RewardVideo, adSlot.codeId, adConfig.scene), null
        )

        mTTAdNative.loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                // Logs the SDK code and message, then reports onError; the ad is never created on
                // this path.
                override fun onError(code: Int, message: String?) {
                    val cost = System.currentTimeMillis() - startTime
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(
                            AdType.RewardVideo,
                            adSlot.codeId, adConfig.scene
                        ),
                        buildRequestResult(false, cost, "$code $message")
                    )
                    callback.onError()
                }

                override fun onRewardVideoCached() {
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    // A null ad is logged as no fill and reported through onError; returning here
                    // means no listeners are attached and onLoaded is never posted.
                    ad ?: kotlin.run {
                        val cost = System.currentTimeMillis() - startTime
                        mAdLogger.onLog(
                            AdLogType.Request,
                            buildAdInfo(
                                AdType.RewardVideo,
                                adSlot.codeId, adConfig.scene
                            ),
                            buildRequestResult(false, cost, "无广告")
                        )
                        callback.onError()
                        return
                    }

                    // Show is forwarded and logged, and a video-bar click goes to the callback's
                    // onClick and is logged as a Click. Completion is only logged, skip is
                    // forwarded and logged, and close, video error and reward-arrived do nothing.
                    ad.setRewardAdInteractionListener(object :
                        TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {
                            callback.onShow()
                            mAdLogger.onLog(
                                AdLogType.Show,
                                buildAdInfo(
                                    AdType.RewardVideo,
                                    adSlot.codeId, adConfig.scene
                                ), null
                            )
                        }

                        override fun onAdVideoBarClick() {
                            callback.onClick()
                            mAdLogger.onLog(
                                AdLogType.Click,
                                buildAdInfo(
                                    AdType.RewardVideo,
                                    adSlot.codeId, adConfig.scene
                                ), null
                            )
                        }

                        override fun onAdClose() {
                        }

                        override fun onVideoComplete() {
                            mAdLogger.onLog(
                                AdLogType.Complete,
                                buildAdInfo(AdType.RewardVideo, adSlot.codeId, adConfig.scene), null
                            )
                        }

                        override fun onVideoError() {
                        }

                        // Only the verify flag, amount and name reach the caller; code and msg
                        // from the SDK are dropped, and no log entry is written for the reward.
                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            code: Int,
                            msg: String?
                        ) {
                            callback.onRewardVerify(rewardVerify, rewardAmount, rewardName)
                        }

                        override fun onSkippedVideo() {
                            callback.onSkip()
                            mAdLogger.onLog(
                                AdLogType.Skip,
                                buildAdInfo(AdType.RewardVideo, adSlot.codeId, adConfig.scene),
                                null
                            )
                        }

                        override fun onRewardArrived(
                            isRewardValid: Boolean,
                            rewardType: Int, extraInfo: Bundle?
                        ) {
                        }
                    })

                    // Each download event from the SDK is received here and discarded, so the
                    // caller's callback hears nothing about download progress, pauses, failures,
                    // completion or installs.
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        override fun onIdle() {}

                        override fun onDownloadActive(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onDownloadPaused(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onDownloadFailed(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onDownloadFinished(
                            totalBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onInstalled(
                            fileName: String,
                            appName: String
                        ) {
                        }
                    })

                    val mainHandler = Handler(Looper.getMainLooper())
                    // The handoff is posted before the success log, but the post only queues it,
                    // so the log below normally runs first and onLoaded follows on the main
                    // thread.
                    mainHandler.post {
                        callback.onLoaded(PangolinRewardVideoAd(ad))
                    }

                    // Cost is measured after both listeners are set and the post is queued, so it
                    // covers slightly more than the full-screen path's cost does.
                    val cost = System.currentTimeMillis() - startTime
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(
                            AdType.RewardVideo,
                            adSlot.codeId, adConfig.scene
                        ),
                        buildRequestResult(true, cost, "加载成功")
                    )
                }

            }
        )
    }

    override fun loadExpressListAd(
        context: Context,
        adCodeId: String,
        count: Int,
        adConfig: ExpressListAdConfig,
        callback: ExpressListAdCallback
    ) {
        // Start of the timing window for both the no-fill and the success entries of this feed
        // request.
        val startTime: Long = System.currentTimeMillis()
        // Count and express size come from the caller's config; the image size is fixed at 640x320
        // and deep links are on.
        var adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(640, 320)
            .setExpressViewAcceptedSize(adConfig.width, adConfig.height)
            .setAdCount(count)
            .build()
        // Ad info for feed loads also carries the scene and adScreen values, and every later log
        // entry of this method uses the same four values.
        mAdLogger.onLog(
            AdLogType.Request1,
            buildAdInfo(AdType.Flow, adSlot.codeId, adConfig.scene, adConfig.adScreen), null
        )
        mTTAdNative.loadNativeExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    // Cost is taken once on arrival and reused by both the no-fill entry and the
                    // batch success entry below.
                    val cost = System.currentTimeMillis() - startTime
                    // Only null counts as no fill. An empty list passes this check, so the loop
                    // does nothing and success is still logged without any onLoaded call.
                    if (ads == null) {
                        mAdLogger.onLog(
                            AdLogType.Request,
                            buildAdInfo(
                                AdType.Flow,
                                adSlot.codeId,
                                adConfig.scene, adConfig.adScreen
                            ),
                            buildRequestResult(false, cost, "无广告")
                        )
                        callback.onError()
                        return
                    }
                    // Each ad gets its own listener, a render call and an immediate onLoaded, so a
                    // response with 3 ads gives 3 onLoaded calls, made on the SDK's thread without
                    // waiting for rendering.
                    ads.forEach {
                        it.setExpressInteractionListener(object :
                            TTNativeExpressAd.ExpressAdInteractionListener {
                            // Clicks and shows go through the base class's reportAdClickLog and
                            // reportAdShowLog together with the view; they are not forwarded to
                            // the callback.
                            override fun onAdClicked(view: View, type: Int) {
                                reportAdClickLog(
                                    view,
                                    buildAdInfo(
                                        AdType.Flow, adSlot.codeId, adConfig.scene,
                                        adConfig.adScreen
                                    )
                                )
                            }

                            override fun onAdShow(view: View, type: Int) {
                                reportAdShowLog(
                                    view,
                                    buildAdInfo(
                                        AdType.Flow, adSlot.codeId, adConfig.scene,
                                        adConfig.adScreen
                                    )
                                )
                            }

                            // Render results are ignored here, so an ad already passed to onLoaded
                            // stays with the caller even if its render fails.
                            override fun onRenderFail(view: View, msg: String, code: Int) {
                            }

                            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            }

                        })
                        // The listener is set before render so render and interaction events from
                        // this ad are caught by it.
                        it.render()
                        callback.onLoaded(PangolinExpressListAd(it))
                    }

                    // One success entry covers the whole batch and is written after every ad has
                    // been handed over.
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(
                            AdType.Flow, adSlot.codeId,
                            adConfig.scene, adConfig.adScreen
                        ),
                        buildRequestResult(true, cost, "加载成功")
                    )
                }

                // Logs the code and message as the failure text, then reports onError; no ads are
                // created on this path.
                override fun onError(code: Int, message: String?) {
                    val cost = System.currentTimeMillis() - startTime
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(
                            AdType.Flow, adSlot.codeId,
                            adConfig.scene, adConfig.adScreen
                        ),
                        buildRequestResult(false, cost, "$code $message")
                    )
                    callback.onError()
                }

            })

    }

    override fun loadExpressDrawListAd(
        context: Context,
        adCodeId: String,
        count: Int,
        adConfig: ExpressListAdConfig,
        callback: ExpressListAdCallback
    ) {
        // Timing start for this draw-feed request; the costs below are measured from it.
        val startTime: Long = System.currentTimeMillis()
        // Built exactly like the feed slot, but the load goes through loadExpressDrawFeedAd, and
        // the ad info below omits scene and adScreen.
        var adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(640, 320)
            .setExpressViewAcceptedSize(adConfig.width, adConfig.height)
            .setAdCount(count)
            .build()

        // Request1 entry for the draw feed, logged under the flow type with only the code id.
        mAdLogger.onLog(
            AdLogType.Request1,
            buildAdInfo(AdType.Flow, adSlot.codeId), null
        )

        mTTAdNative.loadExpressDrawFeedAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    val cost = System.currentTimeMillis() - startTime
                    // As with the feed loader, only null is no fill; an empty list leads to a
                    // success log with no callbacks.
                    if (ads == null) {
                        mAdLogger.onLog(
                            AdLogType.Request,
                            buildAdInfo(
                                AdType.Flow,
                                adSlot.codeId
                            ),
                            buildRequestResult(false, cost, "无广告")
                        )
                        callback.onError()
                        return
                    }
                    // Each ad's listener decides its own outcome: one response can give some
                    // onLoaded calls and some onError calls, one per ad, as each render ends.
                    ads.forEach {
                        it.setExpressInteractionListener(object :
                            TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdClicked(view: View, type: Int) {
                                reportAdClickLog(
                                    view,
                                    buildAdInfo(AdType.Flow, adSlot.codeId)
                                )
                            }

                            override fun onAdShow(view: View, type: Int) {
                                reportAdShowLog(
                                    view,
                                    buildAdInfo(AdType.Flow, adSlot.codeId)
                                )
                            }

                            // A failed render is reported as onError for that ad, with no log
                            // entry of its own.
                            override fun onRenderFail(view: View, msg: String, code: Int) {
                                callback.onError()
                            }

                            // A draw-feed ad reaches the caller only after it renders. A render
                            // failure reports onError for that ad.
                            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                                callback.onLoaded(PangolinExpressListAd(it))
                            }

                        })
                        // Rendering starts after the listener is set, so both render callbacks
                        // above are caught.
                        it.render()
                    }

                    // Success is logged as soon as the renders start, before any render result, so
                    // a batch whose renders all fail still logs success while the caller gets only
                    // onError calls.
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(AdType.Flow, adSlot.codeId),
                        buildRequestResult(true, cost, "加载成功")
                    )
                }

                // Reports onError to the caller first and then logs the code and message as the
                // failure text.
                override fun onError(code: Int, message: String?) {
                    val cost = System.currentTimeMillis() - startTime
                    callback.onError()
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(
                            AdType.Flow, adSlot.codeId
                        ),
                        buildRequestResult(false, cost, "$code $message")
                    )
                }

            })

    }

    override fun loadInterstitialAd(
        activity: Activity,
        adCodeId: String,
        count: Int,
        adConfig: InterstitialAdConfig,
        callback: InterstitialAdCallback
    ) {
        // Timing start for the interstitial request; costs in the listener are measured from here.
        val startTime: Long = System.currentTimeMillis()
        // Same fixed sizes and orientation as the full-screen slot but without an image size, and
        // loaded through the full-screen video API.
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            //支持 DeepLink
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                500f,
                500f
            )
            .setOrientation(1)
            .build()

        // This entry has a Request type and a null result, and uses the full-screen type for the
        // ad info.
        mAdLogger.onLog(
            AdLogType.Request,
            buildAdInfo(AdType.FullScreenVideo, adSlot.codeId, adConfig.scene), null
        )

        mTTAdNative.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                // Reports onError and then logs the failure under the full-screen type with the
                // SDK's code and message.
                override fun onError(code: Int, message: String?) {
                    val cost = System.currentTimeMillis() - startTime
                    callback.onError()
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(
                            AdType.FullScreenVideo,
                            adSlot.codeId, adConfig.scene
                        ),
                        buildRequestResult(false, cost, "$code $message")
                    )
                }

                override fun onFullScreenVideoCached() {
                }

                // Left empty so the ad is handed over only once, from the cached callback below.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                }

                // 插屏广告在视频缓存完成后才回调加载结果
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    // A null cached ad is logged as no fill and reported through onError, and the
                    // return skips listener setup and the handoff.
                    ad ?: kotlin.run {
                        val cost = System.currentTimeMillis() - startTime
                        mAdLogger.onLog(
                            AdLogType.Request,
                            buildAdInfo(
                                AdType.FullScreenVideo,
                                adSlot.codeId, adConfig.scene
                            ),
                            buildRequestResult(false, cost, "无广告")
                        )
                        callback.onError()
                        return
                    }

                    // From here on show, click, complete and skip are logged under the
                    // interstitial type, while the request entries above use the full-screen type.
                    ad.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            callback.onShow()
                            mAdLogger.onLog(
                                AdLogType.Show,
                                buildAdInfo(
                                    AdType.Interstitial,
                                    adSlot.codeId, adConfig.scene
                                ), null
                            )
                        }

                        // A video-bar click is forwarded as onClick and logged as a Click.
                        override fun onAdVideoBarClick() {
                            callback.onClick()
                            mAdLogger.onLog(
                                AdLogType.Click,
                                buildAdInfo(
                                    AdType.Interstitial,
                                    adSlot.codeId, adConfig.scene
                                ), null
                            )
                        }

                        // Close goes to the callback's onClose and writes no log entry.
                        override fun onAdClose() {
                            callback.onClose()
                        }

                        // Completion and skip, below, are logged but not forwarded to the
                        // interstitial callback.
                        override fun onVideoComplete() {
                            mAdLogger.onLog(
                                AdLogType.Complete,
                                buildAdInfo(
                                    AdType.Interstitial,
                                    adSlot.codeId, adConfig.scene
                                ), null
                            )
                        }

                        override fun onSkippedVideo() {
                            mAdLogger.onLog(
                                AdLogType.Skip,
                                buildAdInfo(
                                    AdType.Interstitial,
                                    adSlot.codeId, adConfig.scene
                                ), null
                            )
                        }

                    })

                    // Success is logged on the SDK's thread before the handoff, with cost measured
                    // up to caching rather than just loading.
                    val cost = System.currentTimeMillis() - startTime
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(
                            AdType.Interstitial,
                            adSlot.codeId, adConfig.scene
                        ),
                        buildRequestResult(true, cost, "加载成功")
                    )

                    // onLoaded is posted to the main looper so the wrapped interstitial reaches
                    // the caller on the UI thread.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        callback.onLoaded(PangolinInterstitialAd(ad))
                    }
                }

            }
        )
    }

    override fun loadBannerAd(
        activity: Activity,
        adCodeId: String,
        count: Int,
        adConfig: BannerAdConfig,
        callback: BannerAdCallback
    ) {
        // Timing start for the banner request; both no-fill and success entries measure from here.
        val startTime: Long = System.currentTimeMillis()
        // Count and express size come from the config; there is no image size or orientation for
        // banners.
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            //支持 DeepLink
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(adConfig.width, adConfig.height)
            .setAdCount(count)
            .build()

        // Banner ad info carries only the type and code id, in this entry and in every later one.
        mAdLogger.onLog(
            AdLogType.Request1,
            buildAdInfo(AdType.Banner, adSlot.codeId), null
        )

        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // Reports onError first, then logs the code and message as the failure text.
            override fun onError(code: Int, msg: String) {
                val cost = System.currentTimeMillis() - startTime
                callback.onError()
                mAdLogger.onLog(
                    AdLogType.Request,
                    buildAdInfo(AdType.Banner, adSlot.codeId),
                    buildRequestResult(false, cost, "$code $msg")
                )
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                val cost = System.currentTimeMillis() - startTime
                // Both null and empty lists count as no fill here, so every banner load gets
                // either at least one ad to render or a single onError.
                if (ads == null || ads.isEmpty()) {
                    mAdLogger.onLog(
                        AdLogType.Request,
                        buildAdInfo(AdType.Banner, adSlot.codeId),
                        buildRequestResult(false, cost, "无广告")
                    )
                    callback.onError()
                    return
                }

                // Each ad gets its own listener, an optional refresh interval and a render call;
                // onLoaded happens only from onRenderSuccess.
                ads.forEach {
                    it.setExpressInteractionListener(object :
                        TTNativeExpressAd.ExpressAdInteractionListener {
                        // Clicks are logged through the base-class helper and then forwarded to
                        // the caller.
                        override fun onAdClicked(view: View, type: Int) {
                            reportAdClickLog(view, buildAdInfo(AdType.Banner, adSlot.codeId))
                            callback.onClick()
                        }

                        // Shows are logged through the base-class helper and then forwarded, once
                        // for each show event of each banner.
                        override fun onAdShow(view: View, type: Int) {
                            reportAdShowLog(view, buildAdInfo(AdType.Banner, adSlot.codeId))
                            callback.onShow()
                        }

                        // A render failure gives the caller no callback for that banner; it is
                        // neither loaded nor reported as an error.
                        override fun onRenderFail(view: View, msg: String, code: Int) {
                        }

                        override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            // Each banner reaches the caller only after it renders, so 2 ads that
                            // both render give 2 onLoaded calls.
                            callback.onLoaded(PangolinBannerAd(it))
                        }

                    })

                    // refreshInterval is multiplied by 1000 before it is passed, e.g. 30 becomes
                    // 30000; a value of 0 skips the call entirely, so the ad keeps whatever
                    // interval it already had.
                    if (adConfig.refreshInterval != 0)
                        it.setSlideIntervalTime(adConfig.refreshInterval * 1000)

                    // The interval is set before render so it applies to the rendered banner; the
                    // listener is already in place to catch the render result.
                    it.render()
                }

                // Success is logged once for the batch before any render result arrives, with cost
                // measured when the list arrived.
                mAdLogger.onLog(
                    AdLogType.Request,
                    buildAdInfo(AdType.Banner, adSlot.codeId),
                    buildRequestResult(true, cost, "加载成功")
                )
            }

        })
    }

    override fun onDestroy() {
    }

    private fun getIsSecondPromptDownloadType(): Int = 1
}
