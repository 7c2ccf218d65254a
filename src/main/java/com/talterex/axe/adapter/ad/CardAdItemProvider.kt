/*
 * Binds card ads through the base ad provider, naming the card layout, its ad container and the
 * VIP remove-ad button.
 */
package com.talterex.axe.adapter.ad

import com.talterex.axe.R
import com.talterex.axe.adapter.ad.base.BaseAdItemProvider

/**
 * @Description: 卡片广告 item provider
 */
class CardAdItemProvider : BaseAdItemProvider() {
    override val adContainerLayoutId: Int
        get() = R.id.layout_ad_container
    override val noAdId: Int
        get() = R.id.rb_member_remove_ad

    /**
     * Equal to layoutId, which the provider adapter returns as the ad item type, so ad rows select
     * this provider.
     */
    override val itemViewType: Int
        get() = R.layout.item_ad_feed_card

    override val layoutId: Int
        get() = R.layout.item_ad_feed_card
}
