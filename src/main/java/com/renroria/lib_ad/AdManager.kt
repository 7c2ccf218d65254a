/*
 * Sends ad requests of six formats (splash, full-screen video, reward video, express list,
 * interstitial and banner) through pluggable loaders to per-platform factories. It also tracks the
 * ads shown under an integer key so they can be resumed or destroyed together. Each load method
 * gives its loader a lambda that takes a platform name and an ad code id. The lambda then resolves
 * the factory by that name, creating it on first use from the parameters stored by addFactory. The
 * logger must be set by init or setLogger before any factory is created, and a format's default
 * loader must be set before calling its load method without an explicit loader. After destory
 * nulls every map, no factory is found and ad tracking stops.
 */
package com.renroria.lib_ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.renroria.lib_ad.base.BaseAdFactory
import com.renroria.lib_ad.base.ad.BaseAd
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.BannerAdConfig
import com.renroria.lib_ad.base.config.BaseAdConfig
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.base.config.FullScreenVideoAdConfig
import com.renroria.lib_ad.base.config.InterstitialAdConfig
import com.renroria.lib_ad.base.config.RewardVideoAdConfig
import com.renroria.lib_ad.base.config.SplashAdConfig
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.base.loader.IAdLoader2
import com.renroria.lib_ad.callback.BannerAdCallback
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_ad.callback.FullScreenVideoAdCallback
import com.renroria.lib_ad.callback.InterstitialAdCallback
import com.renroria.lib_ad.callback.RewardVideoAdCallback
import com.renroria.lib_ad.callback.SplashAdCallback
import com.renroria.lib_ad.log.AdBaseInfo
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_ad.log.IAdLogger
import com.renroria.lib_ad.ui.AdSkipView
import java.util.ArrayList
import java.util.HashMap

object AdManager : IAdLogger {

    /**
     * Handed to every factory at creation. init points it at this object, so events are dropped
     * unless setLogger replaces it. Reading it before either call throws, because it is lateinit.
     */
    private lateinit var mAdLogger: IAdLogger

    private var mContext: Context? = null

    /**
     * Created factories keyed by platform name, filled either eagerly by addFactory or on first
     * use by getFactory.
     */
    private var mFactoryMap: HashMap<String, BaseAdFactory>? = HashMap()
    /**
     * Parameters for lazily registered platforms, keyed by platform name. Entries stay after the
     * factory is created, and getFactory reads them only when mFactoryMap has no entry.
     */
    private var mFactoryInitialParamsMap: HashMap<String, HashMap<String, Any?>>? = HashMap()
    /**
     * Maps ad code id, then the config's toString(), to a list of ads. In this object only
     * getCacheAdCount reads it.
     */
    private var mAdCachePool: HashMap<String, HashMap<String, ArrayList<BaseAd>>>? =
        HashMap()
    /**
     * Ads grouped under a caller-chosen integer key, so destoryAd and resumeAd act on every ad of
     * that key at once.
     */
    private var mAdsInUse: HashMap<Int, ArrayList<BaseAd>>? = HashMap()

    /**
     * Each default loader is used when a load call passes no loader. Calling such a load before
     * the matching setDef method throws, because the lateinit is unset.
     */
    private lateinit var mDefaultSplashAdLoader: IAdLoader<SplashAdCallback>
    private lateinit var mDefaultFullScreenVideoAdLoader: IAdLoader<FullScreenVideoAdCallback>
    private lateinit var mDefaultRewardVideoAdLoader: IAdLoader<RewardVideoAdCallback>
    private lateinit var mDefaultExpressListAdLoader: IAdLoader<ExpressListAdCallback?>
    private lateinit var mDefaultInterstitialAdLoader: IAdLoader2<InterstitialAdConfig, InterstitialAdCallback>
    private lateinit var mDefaultBannerAdLoader: IAdLoader2<BannerAdConfig, BannerAdCallback>

    /**
     * Target number of cached express list ads. getExpressListAdSupplementCount subtracts the
     * current cache size from it.
     */
    private var mExpressListAdCacheCount = 0

    /**
     * 是否第二次提示下载广告，默认值true
     */
    private var isSecondPromptDownloadAllAd = true

    fun init(context: Context) {
        mContext = context
        mAdLogger = this
    }

    /**
     * Only factories already created get the resume; lazily registered platforms that were never
     * used are skipped.
     */
    fun onResume() {
        mFactoryMap?.values?.forEach {
            it.onResume()
        }
    }

    /**
     * 添加广告Factory
     *
     * @param byLazy 是否惰性初始化，只有用到的时候才初始化
     */
    fun addFactory(
        type: AdPlatformType,
        initialParams: HashMap<String, Any?>,
        byLazy: Boolean = true
    ) {
        if (!byLazy) {
            // create may return null. In that case nothing is stored, not even the params for
            // later lazy creation.
            val factory = type.create(initialParams, mAdLogger)
            factory?.let {
                mFactoryMap?.put(type.pName, it)
            }
        } else {
            // Registering a platform again replaces its earlier params, but a factory already in
            // mFactoryMap still takes precedence in getFactory.
            mFactoryInitialParamsMap?.put(type.pName, initialParams)
        }
    }

    internal fun getFactory(pName: String): BaseAdFactory? {
        var factory = mFactoryMap?.get(pName)
        if (factory == null) {
            val params = mFactoryInitialParamsMap?.get(pName)
            params?.let {
                // Returns null if the name matches no platform type or create fails. The result is
                // stored, so creation happens once per name.
                factory = AdPlatformType.getPlatformTypeByPName(pName)?.create(params, mAdLogger)
                factory?.setAdLogger(mAdLogger)
                factory?.let {
                    mFactoryMap?.put(pName, it)
                }
            }
        }
        return factory
    }

    /**
     * Configs share a slot only if their toString() values match. For example, two configs that
     * print the same text count together.
     */
    private fun getCacheAdCount(adCodeId: String, adConfig: BaseAdConfig): Int {
        var adCacheCount = 0
        val adConfigCacheKey = adConfig.toString()
        mAdCachePool?.get(adCodeId)?.get(adConfigCacheKey)?.let {
            adCacheCount = it.size
        }
        return adCacheCount
    }

    fun loadSplashAd(
        activity: Activity, container: ViewGroup, skipView: AdSkipView?,
        timeout: Int, adConfig: SplashAdConfig,
        loader: IAdLoader<SplashAdCallback> = mDefaultSplashAdLoader,
        callback: SplashAdCallback
    ) {
        // The loader chooses the platform name and ad code id and invokes this lambda with them
        // and a callback. If no factory matches the name, the request goes nowhere and no callback
        // is called here.
        loader.load({ pName: String, adCodeId: String, splashCallback: SplashAdCallback ->
            getFactory(pName)?.loadSplashAd(
                activity,
                container,
                skipView,
                timeout,
                adCodeId,
                adConfig,
                splashCallback
            )
        }, callback)
    }


    fun loadFullScreenVideoAd(
        activity: Activity, adConfig: FullScreenVideoAdConfig,
        loader: IAdLoader<FullScreenVideoAdCallback> = mDefaultFullScreenVideoAdLoader,
        callback: FullScreenVideoAdCallback
    ) {
        loader.load({ pName: String, adCodeId: String, fullScreenCallback: FullScreenVideoAdCallback ->
            getFactory(pName)?.loadFullScreenVideoAd(
                activity,
                adCodeId,
                adConfig,
                fullScreenCallback
            )
        }, callback)
    }

    fun loadRewardVideoAd(
        activity: Activity, adConfig: RewardVideoAdConfig,
        loader: IAdLoader<RewardVideoAdCallback> = mDefaultRewardVideoAdLoader,
        callback: RewardVideoAdCallback
    ) {
        loader.load({ pName: String, adCodeId: String, rewardVideoCallback: RewardVideoAdCallback ->
            getFactory(pName)?.loadRewardVideoAd(
                activity,
                adCodeId,
                adConfig,
                rewardVideoCallback
            )
        }, callback)
    }

    fun loadExpressListAd(
        context: Context, adConfig: ExpressListAdConfig,
        loader: IAdLoader<ExpressListAdCallback?> = mDefaultExpressListAdLoader,
        callback: ExpressListAdCallback? = null
    ) {
        // A cached ad is offered to the callback first. If the callback is null or returns false,
        // the ad is handed back to cacheAds.
        loader.load({ pName: String, adCodeId: String, expressListCallback: ExpressListAdCallback? ->
            val cachedAd = getCachedAd<BaseExpressListAd>(adCodeId, adConfig)
            if (cachedAd != null) {
                if (expressListCallback != null && expressListCallback.onLoaded(cachedAd)) {

                } else {
                    cacheAds(adCodeId, adConfig, cachedAd)
                }
            } else {
                // Asks the factory for exactly one ad.
                getFactory(pName)?.loadExpressListAd(context, adCodeId, 1, adConfig,
                    object : ExpressListAdCallback {
                        // Returns true to the factory even when the caller rejects the ad, since
                        // the rejected ad is passed to cacheAds instead.
                        override fun onLoaded(ad: BaseExpressListAd): Boolean {
                            if (expressListCallback != null && expressListCallback.onLoaded(ad)) {

                            } else {
                                cacheAds(adCodeId, adConfig, ad)
                            }
                            return true
                        }

                        override fun onError() {
                            expressListCallback?.onError()
                        }
                    })
            }
        }, callback)
    }

    /**
     * Same flow as loadExpressListAd, but the factory is asked for a draw-style list ad.
     */
    fun loadExpressDrawListAd(
        context: Context,
        adConfig: ExpressListAdConfig,
        loader: IAdLoader<ExpressListAdCallback?> = mDefaultExpressListAdLoader,
        callback: ExpressListAdCallback? = null
    ) {
        loader.load({ pName: String, adCodeId: String, expressListCallback: ExpressListAdCallback? ->
            val cachedAd = getCachedAd<BaseExpressListAd>(adCodeId, adConfig)
            if (cachedAd != null) {
                if (expressListCallback != null && expressListCallback.onLoaded(cachedAd)) {

                } else {
                    cacheAds(adCodeId, adConfig, cachedAd)
                }
            } else {
                getFactory(pName)?.loadExpressDrawListAd(context, adCodeId, 1, adConfig,
                    object : ExpressListAdCallback {
                        override fun onLoaded(ad: BaseExpressListAd): Boolean {
                            if (expressListCallback != null && expressListCallback.onLoaded(ad)) {

                            } else {
                                cacheAds(adCodeId, adConfig, ad)
                            }
                            return true
                        }

                        override fun onError() {
                            expressListCallback?.onError()
                        }
                    })
            }
        }, callback)
    }


    fun loadInterstitialAd(
        activity: Activity, adConfig: InterstitialAdConfig,
        loader: IAdLoader2<InterstitialAdConfig, InterstitialAdCallback> = mDefaultInterstitialAdLoader,
        callback: InterstitialAdCallback
    ) {
        // Unlike the IAdLoader formats, the config goes through the loader, and the lambda uses
        // the config it receives rather than adConfig.
        loader.load(
            { pName: String, adCodeId: String, config: InterstitialAdConfig, interstitialAdCallback: InterstitialAdCallback ->
                getFactory(pName)?.loadInterstitialAd(
                    activity,
                    adCodeId,
                    1,
                    config,
                    interstitialAdCallback
                )
            },
            adConfig,
            callback
        )

    }

    fun loadBannerAd(
        activity: Activity, adConfig: BannerAdConfig,
        loader: IAdLoader2<BannerAdConfig, BannerAdCallback> = mDefaultBannerAdLoader,
        callback: BannerAdCallback
    ) {
        loader.load(
            { pName: String, adCodeId: String, config: BannerAdConfig, bannerAdCallback: BannerAdCallback ->
                getFactory(pName)?.loadBannerAd(activity, adCodeId, 1, config, bannerAdCallback)
            },
            adConfig,
            callback
        )
    }

    /**
     * Example: a target of 3 with 1 ad cached for this code id and config gives 2. The result goes
     * negative when more ads are cached than the target.
     */
    private fun getExpressListAdSupplementCount(
        adCodeId: String,
        adConfig: ExpressListAdConfig
    ): Int {
        return mExpressListAdCacheCount - getCacheAdCount(adCodeId, adConfig)
    }

    /**
     * The key is an integer, not a Context. Its list is created on first use.
     */
    fun addAdInUse(context: Int, ad: BaseAd) {
        mAdsInUse?.let {
            var ads = it.get(context)
            if (ads == null) ads = ArrayList()
            ads.add(ad)
            // Needed to store a newly created list. For an existing list it puts back the same
            // object.
            it.put(context, ads)
        }
    }

    /**
     * Destroys every ad of the key, then removes the list, so later resumeAd or destoryAd calls
     * for that key do nothing.
     */
    fun destoryAd(context: Int) {
        mAdsInUse?.get(context)?.let {
            for (ad in it) {
                ad.destroy()
            }
            mAdsInUse?.remove(context)
        }
    }

    /**
     * Goes through getFactory, so a platform registered only lazily is created here just to
     * receive onDestroy.
     */
    fun onDestoryAdListener(pName: String) {
        getFactory(pName)?.onDestroy()
    }

    /**
     * Leaves the list in place, so the ads can be resumed again or destroyed later.
     */
    fun resumeAd(context: Int) {
        mAdsInUse?.get(context)?.let {
            for (ad in it) {
                ad.resume()
            }
        }
    }


    internal fun cacheAds(adCodeId: String, adConfig: BaseAdConfig, ad: BaseAd) {
        // Ad caching is disabled; nothing is stored.
    }

    /**
     * Once the maps are null, every null-safe access above becomes a no-op, and there is no call
     * here that restores them.
     */
    fun destory() {
        mFactoryMap = null
        mFactoryInitialParamsMap = null
        mAdCachePool = null
        mAdsInUse = null
    }

    /**
     * T is not checked against the stored ad type, so the caller's chosen type must match what was
     * cached.
     */
    fun <T> getCachedAd(adCodeId: String, adConfig: BaseAdConfig): T? {
        // Ad caching is disabled, so there is never a cached ad.
        return null
    }

    /**
     * Only stored and read in this object. It is true until setSecondPromptDownloadAllAd changes
     * it.
     */
    fun isSecondPromptDownloadAllAd(): Boolean {
        return isSecondPromptDownloadAllAd
    }

    /**
     * Used as the logger until setLogger is called.
     */
    override fun onLog(type: AdLogType, adBaseInfo: AdBaseInfo, extra: HashMap<String, Any?>?) {
        // The built-in logger ignores all events.
    }

    fun setDefBannerAdLoader(loader: IAdLoader2<BannerAdConfig, BannerAdCallback>) {
        mDefaultBannerAdLoader = loader
    }

    fun setDefExpressListAdLoader(loader: IAdLoader<ExpressListAdCallback?>) {
        mDefaultExpressListAdLoader = loader
    }

    fun setDefFullScreenVideoAdLoader(loader: IAdLoader<FullScreenVideoAdCallback>) {
        mDefaultFullScreenVideoAdLoader = loader
    }

    fun setDefInterstitialAdLoader(loader: IAdLoader2<InterstitialAdConfig, InterstitialAdCallback>) {
        mDefaultInterstitialAdLoader = loader
    }

    fun setDefRewardVideoAdLoader(loader: IAdLoader<RewardVideoAdCallback>) {
        mDefaultRewardVideoAdLoader = loader
    }

    fun setDefSplashAdLoader(loader: IAdLoader<SplashAdCallback>) {
        mDefaultSplashAdLoader = loader
    }

    /**
     * Read only by getExpressListAdSupplementCount. A count of 0 makes the supplement zero or
     * negative.
     */
    fun setExpressListAdCacheCount(count: Int) {
        mExpressListAdCacheCount = count
    }

    /**
     * Affects only factories created afterward, because existing factories keep the logger they
     * were given at creation.
     */
    fun setLogger(logger: IAdLogger) {
        mAdLogger = logger
    }

    fun setSecondPromptDownloadAllAd(isSecondPromptDownloadAllAd: Boolean) {
        this.isSecondPromptDownloadAllAd = isSecondPromptDownloadAllAd
    }
}
