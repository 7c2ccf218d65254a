/*
 * Bridges a WebView page to native code: page script calls the @JavascriptInterface methods, each
 * of which posts its work to the Handler stored in AppGlobal under GlobalKeys.HANDLER, and replies
 * go back by loading "javascript:" URLs that call functions on window.dk. playAd loads a reward,
 * full-screen or interstitial ad through AdManager and reports each stage through callbackPlayAd.
 * showBannerAd and hideBannerAd parse the page's request and hand it to the lambdas given to the
 * constructor, and banner results return through callbackShowBannerAd. If no Handler is stored,
 * every bridge call silently does nothing.
 */
package com.talterex.axe.xjy

import android.content.Context
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseFullScreenVideoAd
import com.renroria.lib_ad.base.ad.BaseInterstitialAd
import com.renroria.lib_ad.base.ad.BaseRewardVideoAd
import com.renroria.lib_ad.base.config.FullScreenVideoAdConfig
import com.renroria.lib_ad.base.config.InterstitialAdConfig
import com.renroria.lib_ad.base.config.RewardVideoAdConfig
import com.renroria.lib_ad.callback.FullScreenVideoAdCallback
import com.renroria.lib_ad.callback.InterstitialAdCallback
import com.renroria.lib_ad.callback.RewardVideoAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.talterex.axe.base.activity.AXActivityManager
import com.talterex.axe.xjy.ad.AXXJYFullScreenVideoAdLoader
import com.talterex.axe.xjy.ad.AXXJYInterstitialAdLoader
import com.talterex.axe.xjy.ad.AXXJYRewardVideoAdLoader
import java.text.NumberFormat
import org.json.JSONObject

/**
 * Built only through the secondary constructor, which assigns the WebView, the context and the two
 * banner lambdas the host supplies.
 */
class AXXJYWebInterface {
    /**
     * Gets the banner width and height as fractions (the page's numbers divided by 100) and the
     * page's x and y unchanged. The callback it receives forwards a status and message to the page
     * through callbackShowBannerAd.
     */
    var showBannerAd: (
        bannerWidthScale: Float,
        bannerHeightScale: Float,
        surplusWidthScale: Float,
        surplusSideScale: Float,
        callback: (status: Int, message: String) -> Unit
    ) -> Unit

    /**
     * Called with no arguments when the page asks to hide the banner; the same-named bridge method
     * below reaches this property, not itself.
     */
    var hideBannerAd: () -> Unit

    /**
     * Target of every reply URL, including the CheckInstall answer.
     */
    val webView: WebView
    val context: Context

    constructor(
        context: Context,
        webView: WebView,
        showBannerAd: (
        bannerWidthScale: Float,
        bannerHeightScale: Float,
        surplusWidthScale: Float,
        surplusSideScale: Float,
        callback: (status: Int, message: String) -> Unit
    ) -> Unit, hideBannerAd: () -> Unit
    ) {
        this.context = context
        this.webView = webView
        this.showBannerAd = showBannerAd
        this.hideBannerAd = hideBannerAd
    }

    /**
     * WebView calls are posted to the shared Handler because JavascriptInterface methods run on
     * the WebView's bridge thread. Callers already on that Handler still post again, so the URL
     * loads in a later message.
     */
    private fun loadUrl(url: String) {
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            webView.loadUrl(url)
        }
    }

    /**
     * Opens the /axe/xjyGame route with the game URL and orientation flag as extras; navigation()
     * is called without a context.
     */
    @JavascriptInterface
    fun openH5Game(miniGameUrl: String, isLandScape: Boolean) {
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            ARouter.getInstance().build("/axe/xjyGame")
                .withString("url", miniGameUrl)
                .withBoolean("isLandScape", isLandScape)
                .navigation()
        }
    }

    /**
     * Capitalised to match the name the page calls; opens the /axe/scheme route and passes a null
     * URL through as the extra unchanged.
     */
    @JavascriptInterface
    fun Browser(h5GameUrl: String?) {
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            ARouter.getInstance().build("/axe/scheme")
                .withString("url", h5GameUrl)
                .navigation()
        }
    }

    /**
     * Replies asynchronously rather than returning a value: posted once to the Handler and again
     * to the WebView, then calls the page's CheckInstall_Return.
     */
    @JavascriptInterface
    fun CheckInstall(packName: String?) {
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            webView?.post {
                val isInstall = AppUtils.isAppInstalled(packName)
                // An installed package gives "javascript:CheckInstall_Return(1)", and any other
                // result gives the argument 0.
                webView?.loadUrl("javascript:CheckInstall_Return(" + (if (isInstall) "1)" else "0)"))
            }
        }
    }

    /**
     * Ignores data and always answers that an ad exists and can be clicked, so the page never
     * learns of a real ad's availability from this call.
     */
    @JavascriptInterface
    fun checkAd(data: String) {
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            //回调数据给H5
            val json = JSONObject()
            json.put("canClick", true)
            json.put("hasAd", true)
            // The JSON text is placed inside single quotes, so the page receives it as a string
            // argument to parse.
            val callBack = String.format("javascript:window.dk.checkAdAppCallBack('%s')", json.toString())
            loadUrl(callBack)
        }
    }

    /**
     * data must be JSON whose "type" matches a PlayAdType value. With no visible activity, an
     * unknown type or bad JSON, the page gets no reply at all.
     */
    @JavascriptInterface
    fun playAd(data: String) {
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            try {
                val activity = AXActivityManager.visibleActivity ?: return@post
                val json = JSONObject(data)
                val adType = json.getInt("type")
                if (adType == PlayAdType.Reward.value) {
                    // Captured by the callbacks below; a click seen before reward verification
                    // turns the final status from 10001 into 10003.
                    var hasClicked = false
                    // The loading indicator stays up until the ad loads and is shown, or until it
                    // fails.
                    Loader.showLoading(activity)
                    AdManager.loadRewardVideoAd(activity = activity,
                        adConfig = RewardVideoAdConfig("禧久游"),
                        loader = AXXJYRewardVideoAdLoader,
                        callback = object : RewardVideoAdCallback() {
                            override fun onLoaded(ad: BaseRewardVideoAd) {
                                ad.show(activity)
                                Loader.stopLoading()
                            }

                            override fun onShow() {
                                callbackPlayAd(adType, PlayAdStatus.PlayBegin.value, "开始播放")
                            }

                            override fun onRewardVerify(
                                rewardVerify: Boolean,
                                rewardAmount: Int?,
                                rewardName: String?
                            ) {
                                // An unverified reward is reported as a failure (-1), the same
                                // status a load error gives.
                                if (!rewardVerify) {
                                    callbackPlayAd(adType, PlayAdStatus.Fail.value, "播放失败")
                                    return
                                }
                                if (hasClicked) {
                                    callbackPlayAd(adType, PlayAdStatus.PlaySuccessAndClick.value, "")
                                } else {
                                    callbackPlayAd(adType, PlayAdStatus.PlaySuccess.value, "播放完成")
                                }
                            }

                            override fun onSkip() {
                                callbackPlayAd(adType, PlayAdStatus.PlaySkip.value, "")
                            }

                            // Only records the click; the page hears of it when onRewardVerify
                            // reports 10003.
                            override fun onClick() {
                                hasClicked = true
                            }

                            override fun onError() {
                                callbackPlayAd(adType, PlayAdStatus.Fail.value, "播放失败")
                                Loader.stopLoading()
                            }
                        })
                } else if (adType == PlayAdType.FullScreen.value) {
                    // This full-screen flow repeats the reward flow, but completion comes from
                    // onVideoComplete and clicks from onAdVideoBarClick.
                    var hasClicked = false
                    Loader.showLoading(activity)
                    AdManager.loadFullScreenVideoAd(activity = activity,
                        adConfig = FullScreenVideoAdConfig("禧久游"),
                        loader = AXXJYFullScreenVideoAdLoader,
                        callback = object : FullScreenVideoAdCallback() {
                            override fun onLoaded(ad: BaseFullScreenVideoAd) {
                                ad.show(activity)
                                Loader.stopLoading()
                            }

                            override fun onShow() {
                                callbackPlayAd(adType, PlayAdStatus.PlayBegin.value, "开始播放")
                            }

                            // Reports 10003 if the ad bar was clicked earlier, otherwise 10001
                            // with a completion message.
                            override fun onVideoComplete() {
                                if (hasClicked) {
                                    callbackPlayAd(adType, PlayAdStatus.PlaySuccessAndClick.value, "")
                                } else {
                                    callbackPlayAd(adType, PlayAdStatus.PlaySuccess.value, "播放完成")
                                }
                            }

                            override fun onSkip() {
                                callbackPlayAd(adType, PlayAdStatus.PlaySkip.value, "")
                            }

                            override fun onAdVideoBarClick() {
                                hasClicked = true
                            }

                            override fun onError() {
                                callbackPlayAd(adType, PlayAdStatus.Fail.value, "播放失败")
                                Loader.stopLoading()
                            }
                        })
                } else if (adType == PlayAdType.Interstitial.value) {
                    // The interstitial flow shows no loading indicator, so nothing needs stopping
                    // on error.
                    var hasClicked = false
                    AdManager.loadInterstitialAd(activity = activity,
                        adConfig = InterstitialAdConfig(),
                        loader = AXXJYInterstitialAdLoader,
                        callback = object : InterstitialAdCallback {
                            override fun onLoaded(ad: BaseInterstitialAd) {
                                ad.show(activity)
                            }

                            // An interstitial counts as finished as soon as it shows, so the page
                            // gets 10000 and then 10001 back to back.
                            override fun onShow() {
                                callbackPlayAd(adType, PlayAdStatus.PlayBegin.value, "")
                                callbackPlayAd(adType, PlayAdStatus.PlaySuccess.value, "")
                            }

                            override fun onClick() {
                                // The flag makes the click report go out at most once, even when
                                // the ad is clicked several times.
                                if (!hasClicked) {
                                    hasClicked = true
                                    callbackPlayAd(adType, PlayAdStatus.PlaySuccessAndClick.value, "")
                                }
                            }

                            override fun onError() {
                                callbackPlayAd(adType, PlayAdStatus.Fail.value, "")
                            }

                            override fun onClose() {}
                        })
                }
            } catch (e: Exception) {
                // Parse and load exceptions are only printed; the page gets no failure status for
                // them.
                e.printStackTrace()
            }
        }
    }

    /**
     * Safe to call from ad callbacks on any thread because loadUrl posts to the Handler. For
     * example, type 0, status 10001 and message "播放完成" become
     * javascript:window.dk.playAdAppCallBack('{"type":0,"status":10001,"message":"播放完成"}').
     */
    fun callbackPlayAd(adType: Int, status: Int, message: String) {
        val json = JSONObject()
        json.put("type", adType) //0-激励1-全屏2-插屏
        json.put("status", status) //广告状态10000=>开始播放10001=>播放完成10002=>跳过广告10003-点击广告
        json.put("message", message) //播放信息
        val callBack = String.format("javascript:window.dk.playAdAppCallBack('%s')", json.toString())
        loadUrl(callBack)
    }

    fun callbackShowBannerAd(status: Int, message: String) {
        val json = JSONObject()
        json.put("status", status)
        json.put("message", message)
        // Always 0, so the page reads every banner reply as an ad result.
        json.put("type", 0) //广告类型，0为广告
        val callBack = String.format("javascript:window.dk.showBannerAdAppCallBack('%s')", json.toString())
        loadUrl(callBack)
    }

    /**
     * width and height are strings. NumberFormat reads the leading number in the default locale,
     * so "80" and "80%" both give 0.8. x and y must be JSON numbers and are passed through as
     * floats.
     */
    @JavascriptInterface
    fun showBannerAd(data: String) {
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            try {
                LogUtils.e(data)
                val json = JSONObject(data)
                val width = json.getString("width")
                val height = json.getString("height")
                val bannerWidthScale = (NumberFormat.getInstance().parse(width)?.toFloat() ?: 0f) / 100
                val bannerHeightScale = (NumberFormat.getInstance().parse(height)?.toFloat() ?: 0f) / 100
                val surplusWidthScale = json.getDouble("x").toFloat()
                val surplusSideScale = json.getDouble("y").toFloat()
                // The lambda closes over this bridge, so whenever the host reports a result the
                // page gets showBannerAdAppCallBack.
                showBannerAd.invoke(
                    bannerWidthScale,
                    bannerHeightScale,
                    surplusWidthScale,
                    surplusSideScale,
                    { status: Int, message: String ->
                        callbackShowBannerAd(status, message)
                    }
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * data is only logged; any call hides the banner the same way.
     */
    @JavascriptInterface
    fun hideBannerAd(data: String) {
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            LogUtils.e(data)
            hideBannerAd.invoke()
        }
    }

    /**
     * These values are the "type" numbers the page sends to playAd and gets back in every playAd
     * reply.
     */
    enum class PlayAdType(var value: kotlin.Int) {
        Reward(0),
        FullScreen(1),
        Interstitial(2)
    }

    enum class PlayAdStatus(var value: kotlin.Int) {
        /**
         * Sent for load errors and for a reward that fails verification.
         */
        Fail(-1),

        /**
         * 播放开始10000
         */
        PlayBegin(10000),

        /**
         *  播放完成10001
         */
        PlaySuccess(10001),

        /**
         *  跳过广告10002
         */
        PlaySkip(10002),

        /**
         *  播放完成并且点击了广告10003
         */
        PlaySuccessAndClick(10003)
    }

    /**
     * Values -1 and 1 for the Int status the host passes to the showBannerAd callback.
     */
    enum class BannerAdStatus(var value: kotlin.Int) {
        Fail(-1),
        Success(1)
    }
}
