/*
 * Search card variant that lays its results out vertically with its own view type and layout; the
 * title, more link and child adapter come from AXSearchCardItemProvider.
 */
package com.talterex.axe.common.mixList.provider

import androidx.recyclerview.widget.RecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.mixList.AXItemType

/**
 *  @Description:    搜索结果卡片：居左标题，卡片内竖向排列一组搜索结果，"查看更多"打开 moreScheme
 */
class AXItemPotoSearchCard(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    onIntent: (scheme: String) -> Unit
) : AXSearchCardItemProvider(listBaseInfoProvider, onIntent) {

    override val itemViewType: Int get() = AXItemType.ITEM_CARD_WITH_QUOTE_TAG_DATA_LIST.value.hashCode()

    override val layoutId: Int get() = R.layout.item_poto_search_card

    /**
     * Replaces the base provider's horizontal default.
     */
    override val orientation: Int get() = RecyclerView.VERTICAL
}
