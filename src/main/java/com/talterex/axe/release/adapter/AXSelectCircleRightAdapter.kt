/*
 * Binds each right-hand section of the circle picker to a nested list of circles and passes a
 * tapped circle up through onClick.
 */
package com.talterex.axe.release.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.bean.AXSelectCircleAllBean
import com.talterex.axe.bean.AXSelectCircleRightBean

class AXSelectCircleRightAdapter :
    BaseQuickAdapter<AXSelectCircleRightBean, BaseViewHolder>(R.layout.item_select_circle_right) {

    var onClick: ((AXSelectCircleAllBean) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: AXSelectCircleRightBean) {

        val recyclerView: RecyclerView = holder.getView(R.id.recycler_view)
        // Reuses the nested adapter already attached to a recycled row, so setList only swaps its
        // data instead of building a new adapter on each bind.
        var adapter = recyclerView.adapter as? AXSelectCircleRightInfoAdapter
        if (adapter == null) {
            adapter = AXSelectCircleRightInfoAdapter()
            recyclerView.adapter = adapter
        }
        adapter.setList(item.circleList)
        adapter.setOnItemClickListener { adapter, view, position ->
            onClick?.invoke(adapter.getItem(position) as AXSelectCircleAllBean)
        }
    }
}
