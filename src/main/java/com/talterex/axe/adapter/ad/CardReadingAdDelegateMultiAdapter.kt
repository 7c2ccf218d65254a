/*
 * Delegate-style adapter base for reading ads. It gives a width of the full screen width in dp and
 * a height kept below the screen height, plus the reading card layout and its container id.
 */
package com.talterex.axe.adapter.ad

import com.blankj.utilcode.util.ConvertUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.base.BaseReadingAdDelegateMultiAdapter
import com.talterex.axe.base.utils.ScreenSizeUtil

/**
 * @Description: 列表用卡片阅读广告采用代理式多类型同屏
 */
abstract class CardReadingAdDelegateMultiAdapter : BaseReadingAdDelegateMultiAdapter() {
    /**
     * Unlike the other card adapters, no 32 dp is taken off. For example, 1080 px at density 3
     * stays 360 dp.
     */
    override fun getAdWidth(): Float =
        ConvertUtils.px2dp(
            ScreenSizeUtil.getScreenWidth(
                MainApplication.instance
            ).toFloat()
        ).toFloat()
    /**
     * Screen height in dp less 45 dp, so the ad stops short of the full screen height.
     */
    override fun getAdHeight(): Float =
        ConvertUtils.px2dp(
            ScreenSizeUtil.getScreenHeight(
                MainApplication.instance
            ).toFloat()
        ).toFloat() - 45f
    override fun getAdItemLayoutId(): Int =
        R.layout.item_ad_feed_card_reading
    override fun getAdContainerLayoutId(): Int =
        R.id.layout_ad_container
}
