/*
 * Binds a single-row king-kong strip that shows its entries five at a time in a ViewPager2, with a
 * matching tab indicator. The row's JSON is parsed once and cached. Each bind retypes the children
 * as small king-kong items and splits them into pages. It then builds one
 * AXKingKongListFiveFragment per page, each with its own layout info, and installs a fresh
 * FragmentStateAdapter. The fragmentList field is rebuilt on every bind and shared by all rows
 * this provider binds, so the adapter works from its own copy.
 */
package com.talterex.axe.common.mixList.provider

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.pt
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.base.AXRect
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXMixListItemListData
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.AXKingKongListFiveFragment
import com.talterex.axe.common.view.tablayout.DslTabLayout
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import kotlin.math.min

/**
 *  @Description:    单行金刚区
 */
class AXHorizontalListSmallKingItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() =
        AXItemType.HorizontalListSingleLineSmallKingKong.value.hashCode()

    override val layoutId: Int get() = R.layout.item_horizonal_list_simple_small_king

    val fragmentList = arrayListOf<AXKingKongListFiveFragment>()

    /**
     * Replaced with a new adapter on every bind.
     */
    private var pageAdapter: FragmentStateAdapter? = null

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {


        val list: AXMixListItemListData
        if (data.objectData is AXMixListItemListData) {
            list = data.objectData as AXMixListItemListData
        } else {
            val type = object : TypeToken<AXMixListItemListData>() {}.type
            list = AXMixListItem.gson.fromJson(data.itemData, type)
            data.objectData = list
        }
        val datas = list.list

        // Each child becomes a small king-kong item two spans wide; with the page's total span set
        // to 10 below, five fit on one line.
        datas.forEach {
            it.itemType = AXItemType.ItemKingKongSmall.value
            it.itemLayout?.widthSpan = 2
        }

        fragmentList.clear()
        // Ceiling division by five: 12 entries give 12 / 5 + 1 = 3 pages covering indices 0–4, 5–9
        // and 10–11; 10 entries give exactly 2; an empty list gives 0 pages and no fragments.
        val pageCount =
            if (datas.size % 5 == 0) {
                datas.size / 5
            } else {
                datas.size / 5 + 1
            }

        for (i in 0 until pageCount) {
            val fromIndex = i * 5
            val toIndex = min(fromIndex + 5, datas.size)
            // subList is a view of datas, so it is copied into a new list before being handed to a
            // fragment.
            val smallList = ArrayList(datas.subList(fromIndex, toIndex))
            val listBaseInfo = list.listBaseInfo
            // This writes into the cached listBaseInfo, so the change stays on the item across
            // binds; when listBaseInfo is null, the provider's total span is used instead.
            listBaseInfo?.totalSpan = 10
            // A missing outer offset falls back to zero and a missing inner offset to the
            // provider's. The width is the full list width minus 32 pt when this row spans the
            // whole list, otherwise the content width passed in.
            val lastListBaseInfo = AXFlowRecyclerViewBaseInfo(
                listBaseInfo?.outerOffset ?: AXRect.zero(),
                listBaseInfo?.innerOffset ?: listBaseInfoProvider().innerOffset,
                listBaseInfo?.totalSpan ?: listBaseInfoProvider().totalSpan,
                if (data.itemLayout?.widthSpan == listBaseInfoProvider().totalSpan)
                    listBaseInfoProvider().totalWidth - 32.pt
                else contentWidth
            )
            fragmentList.add(AXKingKongListFiveFragment(lastListBaseInfo, smallList))
        }


        val viewPage: ViewPager2 = helper.getView(R.id.view_pager)
        val tabLayout: DslTabLayout = helper.getView(R.id.tab_layout)
        // Cleared first so a rebind does not stack new tabs on the old ones; one empty view per
        // page serves as its indicator.
        tabLayout.removeAllViews()
        for (i in 0 until pageCount) {
            tabLayout.addView(View(context))
        }

        ViewPager2Delegate.install(viewPage, tabLayout)
        // Snapshot for the adapter, since fragmentList is cleared and refilled on the next bind.
        val pageFragments = ArrayList(fragmentList)
        // The context must be a FragmentActivity, or this cast throws.
        pageAdapter = object : FragmentStateAdapter(context as FragmentActivity) {
            override fun createFragment(position: Int): Fragment {
                return pageFragments[position]
            }

            override fun getItemCount(): Int {
                return pageCount
            }

        }

        viewPage.adapter = pageAdapter
    }


}
