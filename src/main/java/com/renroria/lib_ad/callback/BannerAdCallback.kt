/*
 * Banner ad listener: implementers must handle onLoaded, which delivers the ad, and every other
 * event defaults to a no-op.
 */
package com.renroria.lib_ad.callback

import com.renroria.lib_ad.base.ad.BaseBannerAd

interface BannerAdCallback {

    /**
     * 广告已加载
     */
    fun onLoaded(ad: BaseBannerAd)

    /**
     * 广告错误
     */
    fun onError() {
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
