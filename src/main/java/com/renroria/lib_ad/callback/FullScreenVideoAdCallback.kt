/*
 * Full-screen video listener: subclasses must implement onLoaded and onVideoComplete. Error, show,
 * skip, bar click and close default to no-ops, and onLog comes from BaseAdCallback.
 */
package com.renroria.lib_ad.callback

import com.renroria.lib_ad.base.ad.BaseFullScreenVideoAd

abstract class FullScreenVideoAdCallback : BaseAdCallback() {

    /**
     * 广告已加载
     */
    abstract fun onLoaded(ad: BaseFullScreenVideoAd)

    /**
     * 广告错误
     */
    open fun onError() {
    }

    /**
     * 广告开始
     */
    open fun onShow() {
    }

    /**
     * 广告完成
     */
    abstract fun onVideoComplete()

    /**
     * 广告跳过
     */
    open fun onSkip() {
    }

    /**
     * 视频栏点击
     */
    open fun onAdVideoBarClick(){

    }

    /**
     * 广告关闭
     */
    open fun onAdClose() {

    }
}
