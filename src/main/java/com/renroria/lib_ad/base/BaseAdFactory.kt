package com.renroria.lib_ad.base

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_ad.AdPlatformType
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
import com.renroria.lib_ad.log.AdBaseInfo
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_ad.log.AdType
import com.renroria.lib_ad.log.IAdLogger
import com.renroria.lib_ad.ui.AdSkipView

/**
 * mAppId, mContext and mPlatform are lateinit; subclasses must assign them before buildAdInfo is
 * called.
 */
abstract class BaseAdFactory {
    protected lateinit var mAppId: String
    protected lateinit var mContext: Context
    lateinit var mAdLogger: IAdLogger
        protected set
    protected lateinit var mPlatform: AdPlatformType

    /**
     * 设置 AdLogger 实现
     * @param adLogger IAdLogger
     */
    fun setAdLogger(adLogger: IAdLogger) {
        // This must be called before any report method, because mAdLogger is lateinit.
        mAdLogger = adLogger
    }

    /**
     * 加载开屏广告
     * @param skipView 需要自定义的跳过按钮，没有可传nil，使用广告 SDK 提供的默认按钮
     * @param timeout 请求超时时间，单位：毫秒  2000-5000ms
     * @param adConfig 广告配置信息，例如广告能否跳过、能否点击关闭广告
     * @param callback 广告回调
     */
    abstract fun loadSplashAd(
        activity: Activity,
        container: ViewGroup,
        skipView: AdSkipView?,
        timeout: Int,
        adCodeId: String,
        adConfig: SplashAdConfig,
        callback: SplashAdCallback
    )

    /**
     * 加载横幅广告
     * @param count 广告数量 1-3，若广告平台不支持数量则为1
     * @param callback 广告回调
     */
    abstract fun loadBannerAd(
        activity: Activity,
        adCodeId: String,
        count: Int,
        adConfig: BannerAdConfig,
        callback: BannerAdCallback
    )

    /**
     * 加载插屏广告
     * @param count 广告数量 1-3，若广告平台不支持数量则为1
     * @param callback 广告回调
     */
    abstract fun loadInterstitialAd(
        activity: Activity,
        adCodeId: String,
        count: Int,
        adConfig: InterstitialAdConfig,
        callback: InterstitialAdCallback
    )


    /**
     * 加载模板信息流广告
     * @param adCodeId 广告代码位
     * @param count 广告数量 1-3，若广告平台不支持数量则为1
     * @param adConfig 广告配置
     * @param callback 广告回调
     */
    abstract fun loadExpressListAd(
        context: Context,
        adCodeId: String,
        count: Int,
        adConfig: ExpressListAdConfig,
        callback: ExpressListAdCallback
    )

    /**
     * 加载 Draw 模板信息流广告
     * @param adCodeId 广告代码位
     * @param count 广告数量 1-3，若广告平台不支持数量则为1
     * @param adConfig 广告配置
     * @param callback 广告回调
     */
    abstract fun loadExpressDrawListAd(
        context: Context,
        adCodeId: String,
        count: Int,
        adConfig: ExpressListAdConfig,
        callback: ExpressListAdCallback
    )

    /**
     * 加载激励视频广告
     * @param adConfig 广告配置信息，例如广告能否跳过、能否点击关闭广告
     * @param callback 广告回调
     */
    abstract fun loadRewardVideoAd(
        activity: Activity,
        adCodeId: String,
        adConfig: RewardVideoAdConfig,
        callback: RewardVideoAdCallback
    )

    /**
     * 加载全屏视频广告
     * @param adConfig 广告配置信息，例如广告能否跳过、能否点击关闭广告
     * @param callback 广告回调
     */
    abstract fun loadFullScreenVideoAd(
        activity: Activity,
        adCodeId: String,
        adConfig: FullScreenVideoAdConfig,
        callback: FullScreenVideoAdCallback
    )

    abstract fun onDestroy()
    open fun onResume() {}

    /**
     * 构造 AdBaseInfo
     * @param adType AdType 广告类型
     * @param codeId String 广告位ID
     * @param adScreen String 广告展示页面
     */
    fun buildAdInfo(
        adType: AdType,
        codeId: String,
        adScene: String = "",
        adScreen: String = ""
    ): AdBaseInfo {
        // Throws UninitializedPropertyAccessException if the subclass has not yet set mAppId or
        // mPlatform.
        return AdBaseInfo(mAppId, mPlatform, adType, codeId, adScene, adScreen)
    }

    /**
     * 构造请求结果
     * @param success Boolean
     * @param fetchTime Long
     * @param message String
     * @return HashMap<String, Any>
     */
    fun buildRequestResult(
        success: Boolean,
        fetchTime: Long,
        message: String
    ): HashMap<String, Any?> {
        // Example: buildRequestResult(true, 350L, "ok") gives {success=true, fetchTime=350,
        // message="ok"}.
        val resultExtInfo = HashMap<String, Any?>()
        resultExtInfo["success"] = success
        resultExtInfo["fetchTime"] = fetchTime
        resultExtInfo["message"] = message
        return resultExtInfo
    }

    /**
     * 上报广告展示
     * @param view View?
     * @param baseAdInfo AdBaseInfo
     */
    fun reportAdShowLog(view: View?, baseAdInfo: AdBaseInfo) {
        // Key -2020 passes View.setTag's key check, since its high byte is 0xFF. Any String tag
        // under it counts as already logged.
        val flag = view?.getTag(-2020) as? String
        // With a null view there is nothing to mark, so every such call logs a show again.
        if (flag == null) {
            mAdLogger.onLog(
                AdLogType.Show,
                baseAdInfo,
                null
            )
            // An empty String is enough, because only null means not yet reported. Each view
            // therefore logs at most one show.
            view?.setTag(-2020, "")
        }
    }

    /**
     * 上报广告点击
     * @param view View?
     * @param baseAdInfo AdBaseInfo
     */
    fun reportAdClickLog(view: View?, baseAdInfo: AdBaseInfo) {
        val flag = view?.getTag(-2021) as? String
        // Unlike shows, a click with a null view is never logged.
        if (flag == null && view != null) {
            mAdLogger.onLog(
                AdLogType.Click,
                baseAdInfo,
                null
            )
            // Marks this view so later clicks on it are not logged again, using key -2021,
            // separate from the show key.
            view.setTag(-2021, "")
        }
    }

}
