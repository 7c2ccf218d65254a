/*
 * Provider-style list adapter base that places card ads. It hands the card item provider to the
 * base adapter and fixes the ad request width.
 */
package com.talterex.axe.adapter.ad

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.talterex.axe.MainApplication
import com.talterex.axe.adapter.ad.base.BaseAdProviderMultiAdapter
import com.talterex.axe.base.utils.ScreenSizeUtil

/**
 * @Description: 列表用卡片广告采用 provider 式多类型同屏
 */
abstract class CardAdProviderMultiAdapter<T> : BaseAdProviderMultiAdapter<T>() {

    /**
     * Screen width in dp less 32, the same width as the delegate card adapter.
     */
    override val adWidth: Float
        get() = ConvertUtils.px2dp(
            ScreenSizeUtil.getScreenWidth(
                MainApplication.instance
            ).toFloat()
        ).toFloat() - 32
    /**
     * Builds a new provider on each read. Its layoutId is constant, so item type lookups stay
     * consistent.
     */
    override val adItemProvider: BaseItemProvider<Any>
        get() = CardAdItemProvider()
}
