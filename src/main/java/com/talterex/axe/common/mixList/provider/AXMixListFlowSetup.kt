/*
 * Helpers shared by the single-line list providers. listData parses an item's JSON once and caches
 * it on the item. innerBaseInfo combines that data with the outer info into layout info for the
 * child list. setupSingleLine makes each child sit alone on its line.
 */
package com.talterex.axe.common.mixList.provider

import android.graphics.Rect
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.base.AXRect
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXMixListItemListData

/**
 * 取条目里的列表数据：已解析过的直接用，否则解析 itemData 并缓存到 objectData
 */
internal fun AXMixListItem.listData(): AXMixListItemListData {
    (objectData as? AXMixListItemListData)?.let { return it }
    val type = object : TypeToken<AXMixListItemListData>() {}.type
    // The result is stored back on the item, so the next bind returns it from the cast above.
    return AXMixListItem.gson.fromJson<AXMixListItemListData>(itemData, type).also { objectData = it }
}

/**
 * 内层列表的布局信息：取列表数据自带的 listBaseInfo，没有时用外层的总跨度、无间距；总宽为条目内容宽度
 */
internal fun AXMixListItemListData.innerBaseInfo(
    outer: AXFlowRecyclerViewBaseInfo,
    contentWidth: Int
): AXFlowRecyclerViewBaseInfo {
    val info = listBaseInfo
    // Example: with no listBaseInfo, an outer totalSpan of 4 and a contentWidth of 300, the result
    // has zero offsets, span 4 and width 300.
    return AXFlowRecyclerViewBaseInfo(
        info?.outerOffset ?: AXRect.zero(),
        info?.innerOffset ?: AXRect.zero(),
        info?.totalSpan ?: outer.totalSpan,
        contentWidth
    )
}

/**
 * 内层列表按给定方向排成一行（横向）或一列（竖向），外边距取自 baseInfo
 */
internal fun FlowLayoutRecyclerView.setupSingleLine(baseInfo: AXFlowRecyclerViewBaseInfo, orientation: Int) {
    setHasFixedSize(true)
    isNestedScrollingEnabled = false
    mOrientation = orientation
    // Each line holds one item spanning the whole span of 1, with no per-item offsets; only the
    // outer and inner offsets come from baseInfo.
    setDelegate(object : FlowLayoutRecyclerViewDelegate {
        override fun getOuterOffset(): Rect = baseInfo.outerOffset.toRect()

        override fun getInnerOffset(): Rect = baseInfo.innerOffset.toRect()

        override fun getTotalSpan(): Int = 1

        override fun getItemCountInLine(position: Int): Int = 1

        override fun getItemSpan(position: Int): Int = 1

        override fun getItemInnerOffset(position: Int): Rect? = null

        override fun getItemOuterOffset(position: Int): Rect? = null
    })
}
