/*
 * Search card variant with a vertical result list and its own view type and layout;
 * AXSearchCardItemProvider binds the title and the more link.
 */
package com.talterex.axe.common.mixList.provider

import androidx.recyclerview.widget.RecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.mixList.AXItemType

/**
 *  @Description:    搜索结果卡片：居中标题，卡片内竖向排列一组搜索结果，底部"查看更多"
 */
class AXItemSearchCard(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    onIntent: (scheme: String) -> Unit
) : AXSearchCardItemProvider(listBaseInfoProvider, onIntent) {

    override val itemViewType: Int get() = AXItemType.ITEM_CARD_WITH_DATA_LIST.value.hashCode()

    override val layoutId: Int get() = R.layout.item_search_card

    /**
     * Overrides the base provider's horizontal default.
     */
    override val orientation: Int get() = RecyclerView.VERTICAL
}
