/*
 * Binds a mix-list row whose body is a nested FlowLayoutRecyclerView of AXPost items that snaps
 * page by page. The full convert parses and caches the posts. It then creates or reuses an
 * AXRecentHotListItemAdapter that carries the posts, this row's position and collectionClick. The
 * payload convert only redraws the inner adapter that a full bind left on the view.
 */
package com.talterex.axe.common.mixList.provider

import androidx.recyclerview.widget.PagerSnapHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.AXRecentHotListItemAdapter
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXRecentHotListItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    val collectionClick: ((i: Int, item: AXPost, notifyFc: (() -> Unit)?) -> Unit)?
) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash code of the enum's value, so it only has to differ from the hash
     * codes the other providers return.
     */
    override val itemViewType: Int get() = AXItemType.Item_Recent_Hot_List.value.hashCode()

    override val layoutId: Int get() = R.layout.item_recent_hot_list_list
    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Reuse the already parsed list, otherwise parse the raw item data and cache it
        val mData = (data.objectData as? ArrayList<AXPost>) ?: run {
            val type = object : TypeToken<ArrayList<AXPost>>() {}.type
            AXMixListItem.gson.fromJson<ArrayList<AXPost>>(data.itemData, type).apply {
                data.objectData = this
            }
        }

        // This row's position in the outer adapter, handed to the inner adapter as its index; it
        // is 0 when no outer adapter is reachable.
        val itemIndex = getAdapter()?.getItemPosition(data) ?: 0

        val recyclerView = helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // A SnapHelper refuses to attach while a fling listener is set, so any other listener
            // is cleared first; a recycled view keeps the PagerSnapHelper it already has.
            if (onFlingListener !is PagerSnapHelper) {
                onFlingListener = null
                val mLinearSnapHelper = PagerSnapHelper()  //实例化对象
                mLinearSnapHelper.attachToRecyclerView(this)
            }
        }

        // Recycled holders keep their inner adapter, so a new one is made only when none of this
        // type is attached; otherwise the existing one is rewired with this row's data.
        var mAdapter = recyclerView.adapter as? AXRecentHotListItemAdapter

        if (mAdapter == null) {
            mAdapter = AXRecentHotListItemAdapter().apply {
                index = itemIndex
                this.collectionClick = this@AXRecentHotListItemProvider.collectionClick
                recyclerView.adapter = this
                setList(mData)
            }
        } else {
            mAdapter.collectionClick = collectionClick
            mAdapter.index = itemIndex
            mAdapter.setList(mData)
        }
    }

    /**
     * Payload rebind keeps the cached data and wiring and just makes the inner adapter redraw its
     * items; with no such adapter attached, nothing changes.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: AXMixListItem,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        val recyclerView: FlowLayoutRecyclerView =
            helper.getView(R.id.recyclerView) as FlowLayoutRecyclerView
        val mAdapter = recyclerView.adapter as? AXRecentHotListItemAdapter
        mAdapter?.notifyDataSetChanged()
    }
}
