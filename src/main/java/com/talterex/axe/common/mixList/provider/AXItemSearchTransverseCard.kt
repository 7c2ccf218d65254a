/*
 * Search card variant that keeps the base provider's horizontal orientation, so its results form
 * one sideways row; it supplies only its view type and layout.
 */
package com.talterex.axe.common.mixList.provider

import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.mixList.AXItemType

/**
 *  @Description:    搜索结果卡片：卡片内一组搜索结果横向排成一行，可左右滑动
 */
class AXItemSearchTransverseCard(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    onIntent: (scheme: String) -> Unit
) : AXSearchCardItemProvider(listBaseInfoProvider, onIntent) {

    override val itemViewType: Int get() = AXItemType.ITEM_CARD_WITH_DATA_TRANSVERSE_LIST.value.hashCode()

    override val layoutId: Int get() = R.layout.item_search_transverse_card
}
