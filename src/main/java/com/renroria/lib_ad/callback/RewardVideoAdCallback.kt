/*
 * Reward video listener: onLoaded and onRewardVerify are required, other events are optional
 * no-ops, and onLog is inherited. Because rewardCount and rewardName default to null in
 * onRewardVerify, callers may pass only isValid.
 */
package com.renroria.lib_ad.callback

import com.renroria.lib_ad.base.ad.BaseRewardVideoAd

abstract class RewardVideoAdCallback : BaseAdCallback() {

    /**
     * 广告已加载
     */
    abstract fun onLoaded(ad: BaseRewardVideoAd)

    /**
     * 广告错误
     */
    open fun onError() {

    }

    /**
     * 广告已显示
     */
    open fun onShow() {

    }

    /**
     * 广告已点击
     */
    open fun onClick() {

    }

    /**
     * 奖励验证
     * @param rewardName 奖励名
     * @param rewardCount 奖励数量
     */
    abstract fun onRewardVerify(isValid: Boolean, rewardCount: Int? = null, rewardName: String? = null)

    /**
     * 广告跳过
     */
    open fun onSkip() {

    }
}
