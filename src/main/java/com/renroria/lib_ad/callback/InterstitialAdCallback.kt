/*
 * Interstitial listener declared as an interface: only onLoaded is required, other events default
 * to no-ops, and it does not inherit onLog.
 */
package com.renroria.lib_ad.callback

import com.renroria.lib_ad.base.ad.BaseInterstitialAd

interface InterstitialAdCallback {

    /**
     * 广告已加载
     */
    fun onLoaded(ad: BaseInterstitialAd)

    /**
     * 广告错误
     */
    fun onError(){
    }

    /**
     * 广告已展示
     */
    fun onShow() {

    }

    /**
     * 广告已点击
     */
    fun onClick() {

    }

    /**
     * 广告关闭
     */
    fun onClose() {

    }

}
