/*
 * Lays out RecyclerView items as horizontal cards that leave room for a neighbour to show at each
 * screen edge. It does this by rewriting each child's margins and width while offsets are
 * computed. Each call also stores the space one card takes in a shared static field.
 */
package com.talterex.axe.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

class AXGalleryItemDecoration: RecyclerView.ItemDecoration() {
    internal var mPageMargin = 0
    /**
     * Both values are in pt and go through AutoSizeUtils.pt2px before being used.
     */
    internal var mLeftPageVisibleWidth = 35

    /**
     * mItemComusemX is static, so it is shared by every instance; the value from the most recent
     * getItemOffsets call wins.
     */
    companion object{
        //每张卡片占用的横向宽度（含两侧间距）
        var mItemComusemX: Int = 0
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        // This is the index of the last item, not the count; `!!` throws when no adapter is set.
        val itemCount = parent.adapter!!.itemCount - 1

        // Example with the default values: if 70pt converts to 140px and the parent is 1080px,
        // each card is 940px wide.
        val myWidth =
            parent.width - AutoSizeUtils.pt2px(parent.context,(mPageMargin * 4 + mLeftPageVisibleWidth * 2).toFloat())

        // With mPageMargin at 0, this equals the card width, 940px in the example above.
        mItemComusemX =  myWidth + AutoSizeUtils.pt2px(parent.context,(mPageMargin * 2).toFloat())

        // The first card gets extra left space, so it sits centred. In the example, 70px left plus
        // a 940px card leaves 70px on the right.
        val leftMargin = if (position == 0) {
            AutoSizeUtils.pt2px(parent.context, (mLeftPageVisibleWidth + mPageMargin * 2).toFloat())
        } else {
            AutoSizeUtils.pt2px(parent.context, mPageMargin.toFloat())
        }
        // Mirrors the first-card rule on the right. If there is only one item, it gets both wide
        // margins.
        val rightMargin = if (position == itemCount) {
            AutoSizeUtils.pt2px(parent.context, (mLeftPageVisibleWidth + mPageMargin * 2).toFloat())
        } else {
            AutoSizeUtils.pt2px(parent.context, mPageMargin.toFloat())
        }
        // outRect stays at zero from super, so all spacing comes from these margins. The cast
        // throws if the child's params are not RecyclerView.LayoutParams.
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.setMargins(leftMargin, 0, rightMargin, 0)
        layoutParams.width = myWidth
        view.layoutParams = layoutParams

    }

}
