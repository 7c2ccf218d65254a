/*
 * Turns the span-based layout data of each mixed-list item into pixel padding and a pixel content
 * size for the subclass. On every bind, the two-argument convert asks listBaseInfoProvider for the
 * grid's span count, width and offsets, and works out how many pixels one span is worth. It then
 * applies the item's padding spans as margins or padding and calls the four-argument convert with
 * the width and height that remain. flowLayoutItemDecoration gives subclasses the list's first
 * decoration when it has the flow type.
 */
package com.talterex.axe.main.cate.adapter

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutItemDecoration
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import me.jessyan.autosize.utils.AutoSizeUtils

abstract class BaseMixListItemProvider(var listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseItemProvider<AXMixListItem>() {

    abstract fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    )

    override fun convert(helper: BaseViewHolder, data: AXMixListItem) {
        // 此函数内布局尺寸使用像素单位px
        val baseInfo = listBaseInfoProvider.invoke()
        val totalSpan = baseInfo.totalSpan
        val totalWidth = baseInfo.totalWidth
        val outerOffset = baseInfo.outerOffset
        val innerOffset = baseInfo.innerOffset

        // 如果传入的数据里未包含布局属性，布局默认为一列占满总宽度
        val colCount = data.itemLayout?.colCount ?: 1
        val widthSpan = data.itemLayout?.widthSpan ?: totalSpan
        val heightSpan = data.itemLayout?.heightSpan ?: 0f
        val leftPaddingSpan = data.itemLayout?.leftPaddingSpan ?: 0f
        val topPaddingSpan = data.itemLayout?.topPaddingSpan ?: 0f
        val rightPaddingSpan = data.itemLayout?.rightPaddingSpan ?: 0f
        val bottomPaddingSpan = data.itemLayout?.bottomPaddingSpan ?: 0f

        // The pt sum counts the outer left and right offsets once, and the inner left and right
        // offsets once per gap between columns; colCount 3 gives two gaps, and colCount 1
        // subtracts no inner offset.
        val extraWidth = totalWidth - AutoSizeUtils.pt2px(
            context,
            (outerOffset.left + outerOffset.right + (innerOffset.left + innerOffset.right) * (colCount - 1)).toFloat()
        )
        // This is integer division, so the remainder is dropped. With totalWidth 1080, offsets
        // that convert to 115px and totalSpan 12, extraWidth is 965 and one span is 80px, which
        // leaves 5px unused.
        val singleSpanPx = extraWidth / totalSpan
        val paddingLeftPx = (singleSpanPx * leftPaddingSpan).toInt()
        val paddingTopPx = (singleSpanPx * topPaddingSpan).toInt()
        val paddingRightPx = (singleSpanPx * rightPaddingSpan).toInt()
        val paddingBottomPx = (singleSpanPx * bottomPaddingSpan).toInt()

        if (helper.itemView is CardView) {
            /**
             * 如果itemView本身是CardView，改用MarginLayoutParams来设置间距
             */
            val layoutParams = helper.itemView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(
                    paddingLeftPx,
                    paddingTopPx,
                    paddingRightPx,
                    paddingBottomPx
                )
                // Assigning layoutParams again requests a new layout, so the changed margins take
                // effect.
                helper.itemView.layoutParams = layoutParams
            }
        } else {
            helper.itemView.apply {
                // carousel类型不设置顶部padding
                val properPaddingTopPx = if (data.itemType == "carousel") {
                    0
                } else {
                    paddingTopPx
                }
                setPadding(paddingLeftPx, properPaddingTopPx, paddingRightPx, paddingBottomPx)
            }
        }

        // Without itemLayout, widthSpan is totalSpan and every other span is 0, so the subclass
        // gets the full span width and a height of 0.
        val displayWidth = widthSpan * singleSpanPx - (paddingLeftPx + paddingRightPx)
        val displayHeight =
            heightSpan * singleSpanPx - (paddingTopPx + paddingBottomPx)
        convert(helper, data, displayWidth, displayHeight.toInt())
    }

    val flowLayoutItemDecoration: FlowLayoutItemDecoration?
        get() {
            // Returns null when there is no adapter or attached list, when there is no decoration,
            // or when decoration 0 has another type; later decorations are never checked.
            return getAdapter()?.recyclerView?.let {
                if (it.itemDecorationCount > 0) {
                    it.getItemDecorationAt(0) as? FlowLayoutItemDecoration
                } else {
                    null
                }
            }
        }
}
