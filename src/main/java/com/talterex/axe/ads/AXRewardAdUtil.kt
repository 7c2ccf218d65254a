/*
 * Loads and shows a video ad for a scene. The app config's rewardAdType chooses between a
 * full-screen video ad and a reward video ad. A loading indicator is shown first and stopped when
 * an ad loads, when loading fails, or when the type is unknown. The config is looked up in memory,
 * then in MMKV, then in the registered data source, and a value found in the later two is also put
 * back into the in-memory store.
 */
package com.talterex.axe.ads

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseFullScreenVideoAd
import com.renroria.lib_ad.base.ad.BaseRewardVideoAd
import com.renroria.lib_ad.base.config.FullScreenVideoAdConfig
import com.renroria.lib_ad.base.config.RewardVideoAdConfig
import com.renroria.lib_ad.callback.FullScreenVideoAdCallback
import com.renroria.lib_ad.callback.RewardVideoAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.bean.AXAppConfig

object AXRewardAdUtil {

    /**
     * 加载激励广告
     * @param scene 广告场景
     * @param onReward 奖励回调
     * @param onSkip 跳过回调
     * @param onError 错误回调
     */
    fun loadRewardAd(
        context: Context?,
        scene: String,
        onReward: () -> Unit,
        onSkip: () -> Unit,
        onError: (() -> Unit)? = null
    ) {
        // Without an Activity the call returns at once, with no loading indicator and no callback.
        val activity = context as? Activity ?: return
        
        Loader.showLoading(activity)
        
        // 获取广告类型配置：fullScreenVideoAd / rewardVideoAd
        val key = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        var appConfig: Any? = AppGlobal.mStore.getData(key.name)
        // Any exception here, such as a JSON parse error or a failed cast of the created value,
        // removes the key from AppGlobal and leaves appConfig as it was. A null config then falls
        // back to the full-screen type.
        try {
            // 内存中没有时，从 MMKV 缓存恢复
            if (appConfig == null && mmkv.containsKey(key.name)) {
                val cached = GsonUtils.fromJson<AXAppConfig>(
                    mmkv.decodeString(key.name), object : TypeToken<AXAppConfig>() {}.type
                )
                AppGlobal.mStore.addData(key.name, cached as Any)
                appConfig = cached
            }
            // 仍没有时，从数据源获取
            if (appConfig == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val created = AppGlobal.mDataSource[key.name]?.invoke()
                if (created != null) {
                    // The value is stored before the cast on the next line. If the cast fails, the
                    // stored value is removed again by the catch.
                    AppGlobal.put(key, created)
                    appConfig = created as AXAppConfig
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        // A missing config or a null rewardAdType both default to fullScreenVideoAd.
        val adType = (appConfig as AXAppConfig?)?.rewardAdType 
            ?: "fullScreenVideoAd"
        
        if (adType == "fullScreenVideoAd") {
            // 使用全屏视频广告
            val config = FullScreenVideoAdConfig(scene)
            AdManager.loadFullScreenVideoAd(activity, config, callback = object : FullScreenVideoAdCallback() {
                override fun onLoaded(ad: BaseFullScreenVideoAd) {
                    ad.show(activity)
                    Loader.stopLoading()
                }

                // On this path the reward is granted when the video completes. A skip calls onSkip
                // instead.
                override fun onVideoComplete() {
                    onReward()
                }

                override fun onSkip() {
                    onSkip.invoke()
                }

                override fun onError() {
                    onError?.invoke()
                    ToastUtils.showLong("暂无广告资源，请稍后再试或者开通SVIP哦")
                    Loader.stopLoading()
                }
            })
        } else if (adType == "rewardVideoAd") {
            // 使用激励视频广告
            val config = RewardVideoAdConfig(scene)
            AdManager.loadRewardVideoAd(activity, config, callback = object : RewardVideoAdCallback() {
                // The reward is granted only when verification reports it as valid. This path
                // overrides no skip handler, so onSkip is never called here.
                override fun onRewardVerify(isRewardValid: Boolean, rewardCount: Int?, rewardName: String?) {
                    if (isRewardValid) {
                        onReward()
                    }
                }

                override fun onLoaded(ad: BaseRewardVideoAd) {
                    ad.show(activity)
                    Loader.stopLoading()
                }
                
                override fun onError() {
                    onError?.invoke()
                    ToastUtils.showLong("暂无广告资源，请稍后再试或者开通SVIP哦")
                    Loader.stopLoading()
                }
            })
        } else {
            // Any other type string fails at once, calling onError without showing a toast.
            onError?.invoke()
            Loader.stopLoading()
        }
    }
}
