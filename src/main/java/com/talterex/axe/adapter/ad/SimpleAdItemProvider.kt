/*
 * Binds simple ads through the base ad provider, naming the simple ad layout, its container and
 * the VIP remove-ad button.
 */
package com.talterex.axe.adapter.ad

import com.talterex.axe.R
import com.talterex.axe.adapter.ad.base.BaseAdItemProvider

/**
 * @Description: 简化广告条目 ProviderMultiAdapter 用
 */
class SimpleAdItemProvider : BaseAdItemProvider() {
    override val adContainerLayoutId: Int
        get() = R.id.layout_ad_container
    override val noAdId: Int
        get() = R.id.vip_to_advertise

    /**
     * Equal to layoutId, the value the provider adapter reports as the ad item type.
     */
    override val itemViewType: Int
        get() = R.layout.item_ad_feed_simple

    override val layoutId: Int
        get() = R.layout.item_ad_feed_simple
}
