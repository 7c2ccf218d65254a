/*
 * Binds a row holding a tab strip above a ViewPager2, with one tab and one tag fragment per string
 * in the item's JSON title list. The provider keeps the views, titles, fragments and adapter of
 * the row bound last in its own fields, and every bind, detach and getCurrentChildRecyclerView
 * call works on that shared state. Detach drops a pager's adapter, and attach rebinds any row
 * whose pager was emptied that way.
 */
package com.talterex.axe.common.mixList.provider

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.dp
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.view.tablayout.DslTabLayout
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.extension.setSkinTextColor
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.main.found.AXTagInfoFragment
import com.talterex.axe.main.found.view.FlowLayoutViewPageInfoRecyclerView

class AXItemCanSlidingLabelSetProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var childFragmentManager: FragmentManager? = null
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int
        get() = AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value.hashCode()

    override val layoutId: Int
        get() = R.layout.item_can_sliding_lablel_all

    /**
     * These fields describe only the most recently bound row; binding another row replaces them.
     */
    private var titleList: ArrayList<String> = arrayListOf()
    private lateinit var tabLayout: DslTabLayout
    private lateinit var vpContent: ViewPager2

    private val fragmentList = arrayListOf<AXTagInfoFragment>()
    private var pageAdapter: FragmentStateAdapter? = null

    var flowLayoutViewPageInfoRecyclerView: FlowLayoutViewPageInfoRecyclerView? = null

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Reuse the already parsed list, otherwise parse the JSON once and cache it on the item
        @Suppress("UNCHECKED_CAST")
        titleList = if (data.objectData is ArrayList<*>) {
            data.objectData as ArrayList<String>
        } else {
            val type = object : TypeToken<ArrayList<String>>() {}.type
            AXMixListItem.gson.fromJson<ArrayList<String>>(data.itemData, type).also { data.objectData = it }
        }

        tabLayout = helper.getView(R.id.tab_layout)
        vpContent = helper.getView(R.id.vp_content)

        // Give each pager its own id so fragments of different items don't collide
        vpContent.id = helper.layoutPosition + 200

        // Tabs and fragments are cleared first so a reused row keeps no entries from its previous
        // item.
        tabLayout.removeAllViews()

        fragmentList.clear()
        titleList.forEachIndexed { index, s ->
            tabLayout.addView(getTabTextView(context, s, index == 0))
            // A fresh fragment is built through the router for each title on every bind, carrying
            // the title as its "tab" string. The cast throws if the route yields anything else.
            fragmentList.add(
                ARouter.getInstance().build("/axe/fgmWarmSweetTagList").withString("tab", titleList[index])
                    .navigation() as AXTagInfoFragment
            )
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        val titles = titleList
        // The pages are copied so that a later fragmentList.clear(), in the next convert or on
        // detach, does not empty this adapter.
        val pages = ArrayList(fragmentList)
        // The context must be a FragmentActivity, and the pages live in that activity's fragment
        // manager.
        pageAdapter = object : FragmentStateAdapter(this.context as FragmentActivity) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                return pages[position]
            }
        }

        // ViewPager2 rejects a limit of 0, so the count is floored at 1. Four titles keep three
        // pages off screen, while one or zero titles keep one.
        vpContent.offscreenPageLimit = (titleList.size - 1).coerceAtLeast(1)

        vpContent.adapter = pageAdapter

        ViewPager2Delegate.install(vpContent, tabLayout)
    }

    private fun getTabTextView(context: Context, title: String, isFirst: Boolean): AppCompatTextView {
        val textView = AppCompatTextView(context)
        textView.text = title
        textView.setSkinTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_2)
        textView.gravity = Gravity.CENTER
        // The first tab gets 20dp on its left and the rest get 12dp. The right side is always
        // 12dp, and top and bottom padding stay as they were.
        val leftPadding = if (isFirst) {
            20.dp
        } else {
            12.dp
        }
        textView.setPadding(leftPadding, textView.paddingTop, 12.dp, textView.paddingBottom)
        return textView
    }

    fun getCurrentChildRecyclerView(): FlowLayoutViewPageInfoRecyclerView? {
        // If fragmentList is empty, or the current fragment has no recycler view, the value cached
        // by an earlier call is returned unchanged. That value is null after the last bound row
        // detaches.
        if (fragmentList.isNotEmpty()) {
            fragmentList[vpContent.currentItem].recyclerView?.apply {
                if (this is FlowLayoutViewPageInfoRecyclerView) {
                    flowLayoutViewPageInfoRecyclerView = this
                } else {
                    flowLayoutViewPageInfoRecyclerView = null
                }
            }
        }

        return flowLayoutViewPageInfoRecyclerView
    }

    /**
     * Drops the detached pager's adapter on detach, and the shared pages and cached recycler when
     * it is the last bound pager. The next convert rebuilds them.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val pager = holder.getView<ViewPager2>(R.id.vp_content)
        if (pager === vpContent) {
            flowLayoutViewPageInfoRecyclerView = null
            fragmentList.clear()
            pageAdapter = null
        }
        // Every detached pager loses its adapter, and that null adapter is what
        // onViewAttachedToWindow checks to decide on a rebuild.
        pager.adapter = null
    }

    /**
     * A row reattached from the view cache is not bound again, so its pager, emptied on detach, is
     * rebuilt here from the row's own item.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.getView<ViewPager2>(R.id.vp_content).adapter == null) {
            // layoutPosition counts header rows, so they are subtracted to get the data index:
            // with one header, position 3 reads item 2. A position out of range gives null and
            // skips the rebuild.
            getAdapter()?.let { adapter ->
                adapter.getItemOrNull(holder.layoutPosition - adapter.headerLayoutCount)?.let { convert(holder, it) }
            }
        }
    }
}
