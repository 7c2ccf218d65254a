/*
 * Binds a card that shows an AXAccountHorizontalMenuList as a grid: an optional title set in the
 * Song typeface, then a FlowLayoutRecyclerView laid out by colCount. The isBigImage flag chooses
 * between the big-image adapter and the regular vertical item adapter. Each bind installs a fresh
 * delegate and a fresh adapter, so a recycled holder always reflects the current data.
 */
package com.talterex.axe.main.account

import android.graphics.Rect
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.R

class AXAccountMenuCardHorizontalProvider : BaseItemProvider<Any>() {



    override val itemViewType: Int get() {
        return R.layout.item_account_menu_card_horizontal
    }

    override val layoutId: Int get() {
        return R.layout.item_account_menu_card_horizontal
    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        // The cast requires the list to give this provider only AXAccountHorizontalMenuList items;
        // any other type throws ClassCastException.
        val horizontalMenu = data as AXAccountHorizontalMenuList

        // Visibility is set in both branches because a recycled holder may still carry the
        // previous item's state.
        if (horizontalMenu.title.isEmpty()){
            helper.getView<LinearLayout>(R.id.layout_title).isVisible = false
        }else{
            helper.getView<LinearLayout>(R.id.layout_title).isVisible = true
            helper.setText(R.id.tv_title,horizontalMenu.title)
            helper.getView<TextView>(R.id.tv_title).inTypeFaceSong()
        }

        val recyclerView = helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView)
        recyclerView.setDelegate(object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect = Rect(12, 16, 12, 16)

            override fun getInnerOffset(): Rect = Rect(6, 10, 6, 10)

            // Returning null for the per-item offsets leaves every item on the shared outer and
            // inner offsets above.
            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemInnerOffset(position: Int): Rect? {
               return null
            }

            override fun getItemSpan(position: Int): Int = 1

            // With colCount 4, each item takes 1 of 4 total spans, so four items fit on a line.
            override fun getItemCountInLine(position: Int): Int = horizontalMenu.colCount

            override fun getTotalSpan(): Int = horizontalMenu.colCount

        })
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        val adapter = if (horizontalMenu.isBigImage) {
            AXAccountMenuItemVerticalBigImageAdapter()
        } else {
            AXAccountMenuItemVerticalAdapter()
        }

        recyclerView.adapter = adapter
        adapter.setList(horizontalMenu.menuItems)
    }

}
