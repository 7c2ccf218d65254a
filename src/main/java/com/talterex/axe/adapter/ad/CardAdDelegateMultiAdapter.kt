/*
 * Supplies the card ad layout, its container id and a request width to delegate-style multi-type
 * list adapters. Concrete adapters subclass it, and the base adapter consumes these values.
 */
package com.talterex.axe.adapter.ad

import com.blankj.utilcode.util.ConvertUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.base.BaseAdDelegateMultiAdapter
import com.talterex.axe.base.utils.ScreenSizeUtil

/**
 * @Description: 列表用卡片广告采用代理式多类型同屏
 */
abstract class CardAdDelegateMultiAdapter : BaseAdDelegateMultiAdapter() {
    /**
     * Screen width in dp minus 32. For example, 1080 px at density 3 gives 360 dp, so the width is
     * 328.
     */
    override fun getAdWidth(): Float =
        ConvertUtils.px2dp(
            ScreenSizeUtil.getScreenWidth(
                MainApplication.instance
            ).toFloat()
        ).toFloat() - 32
    override fun getAdItemLayoutId(): Int =
        R.layout.item_ad_feed_card
    override fun getAdContainerLayoutId(): Int =
        R.id.layout_ad_container
}
