/*
 * Renders a row that pairs a tab strip with a ViewPager2 of document-list fragments, one page per
 * title in the item's string list. convert parses or reuses the cached title list, rebuilds every
 * tab view and fragment, and then calls setupViewPager to attach a fresh adapter and link the tabs
 * to the pager. Detaching from the window drops the fragments and the adapter. Attaching again
 * rebuilds them from titleList, which is kept, while the tab views are left in place. Index i in
 * titleList, the tab strip's children and fragmentList always refers to the same tab.
 */
package com.talterex.axe.common.mixList.provider

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.getDp
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.view.tablayout.DslTabLayout
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.extension.setSkinTextColor
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.main.found.AXDocumentInfoFragment
import com.talterex.axe.main.found.view.FlowLayoutViewPageInfoRecyclerView

/**
 *
 * @description: 全部
 */
class AXItemDocumentCollectionAllProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var childFragmentManager: FragmentManager? = null
) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * Label of the most recently built icon tab, assigned in getTabLinearLayoutCompat and returned
     * by the text-style callback for any tab child that is not a TextView.
     */
    var textView: AppCompatTextView? = null

    /**
     * Hash of the enum's value; the adapter uses it to route rows of this type to this provider.
     */
    override val itemViewType: Int get() {
        return AXItemType.ITEM_Document_Collection_ALL.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_document_collection_all
    }

    private lateinit var tabLayout: DslTabLayout
    private lateinit var vpContent: ViewPager2

    /**
     * Titles of the bound item, copied from its cached list; they drive the tab count, the page
     * count and the fragment arguments.
     */
    private var titleList = arrayListOf<String>()
    private val fragmentList = arrayListOf<AXDocumentInfoFragment>()

    override fun convert(
        helper: BaseViewHolder, data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {

        titleList.clear()
        // The parsed list is stored back into objectData, so later binds of the same item take the
        // cast branch and skip the JSON parse.
        var value: ArrayList<String>? = null
        if (data.objectData is ArrayList<*>) {
            value = data.objectData as ArrayList<String>
        } else {
            val typeOf = object : TypeToken<ArrayList<String>>() {}.type
            value = AXMixListItem.gson.fromJson<ArrayList<String>>(data.itemData, typeOf)
            data.objectData = value
        }
        // Copy so that clearing on the next bind doesn't empty the item's cached data
        titleList = ArrayList(value)

        tabLayout = helper.getView(R.id.tab_layout)
        vpContent = helper.getView(R.id.vp_content)

        // Gives each row's pager its own view id based on position, so position 3 gets 203 and
        // pagers in different rows do not share an id.
        vpContent.id = helper.layoutPosition + 200

        // Both lists are cleared first because the holder is reused, so a rebind would otherwise
        // stack new tabs and fragments on top of the old ones.
        tabLayout.removeAllViews()
        fragmentList.clear()
        for (i in titleList.indices) {
            // The title matching this literal gets an icon-plus-label layout, and every other
            // title gets a plain text tab. The first tab (i == 0) gets 20dp of left padding
            // instead of 12dp.
            if (titleList[i] == "会员精选") {

                tabLayout.addView(getTabLinearLayoutCompat(context, titleList[i], i == 0))
            } else {

                tabLayout.addView(getTabTextView(context, titleList[i], i == 0))
            }

            // Each page is a routed fragment that receives its title as the "tab" string, so
            // fragmentList[i] pairs with titleList[i].
            fragmentList.add(
                ARouter.getInstance()
                    .build("/axe/fgmDocumentInfoList")
                    .withString("tab", titleList[i])
                    .navigation() as AXDocumentInfoFragment
            )
        }

        // The icon tab is styled through textView, the label inside it. Every other child is cast
        // straight to TextView.
        tabLayout.configTabLayoutConfig {
            setOnGetTextStyleView { view, position ->
                if (tabLayout.getChildAt(position) !is TextView) {
                    textView
                } else {
                    tabLayout.getChildAt(position) as TextView
                }
            }
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        // The adapter hands out the prebuilt fragments by index instead of creating new ones, so
        // its count has to match fragmentList.
        pageAdapter = object : FragmentStateAdapter(context as FragmentActivity) {
            override fun getItemCount() = titleList.size
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // ViewPager2 rejects a limit of 0, which a single tab would give
        vpContent.offscreenPageLimit = (titleList.size - 1).coerceAtLeast(1)
        vpContent.adapter = pageAdapter


        // Links tab selection and page scrolling in both directions. It runs after the adapter is
        // set, so the pager already has its pages.
        ViewPager2Delegate.install(vpContent, tabLayout)
    }

    var flowLayoutViewPageInfoRecyclerView: FlowLayoutViewPageInfoRecyclerView? = null


    private var pageAdapter: FragmentStateAdapter? = null

    private fun getTabTextView(
        context: Context,
        title: String,
        isFirst: Boolean
    ): AppCompatTextView {
        val textView = AppCompatTextView(context)

        textView.text = title
        textView.setSkinTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_2)

        textView.gravity = Gravity.CENTER

        textView.setPadding(
            if (isFirst) getDp(20) else getDp(12), textView.paddingTop,
            getDp(12), textView.paddingBottom
        )

        return textView
    }

    /**
     * isFirst is not applied here, because the wrapping layout from getTabLinearLayoutCompat
     * carries the padding.
     */
    private fun getTabTextInView(
        context: Context,
        title: String,
        isFirst: Boolean
    ): AppCompatTextView {
        val textView = AppCompatTextView(context)

        textView.text = title
        textView.setSkinTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_2)

        textView.gravity = Gravity.CENTER


        return textView
    }

    private fun getTabLinearLayoutCompat(
        context: Context,
        title: String,
        isFirst: Boolean
    ): LinearLayoutCompat {
        val view = LinearLayoutCompat(context)

        view.orientation = LinearLayoutCompat.HORIZONTAL
        view.gravity = Gravity.CENTER_VERTICAL

        // Only the special title gets the 20dp square icon, placed before the label.
        if (title == "会员精选") {
            val imageView = AppCompatImageView(context)
            imageView.setImageResource(R.drawable.icon_member_album)
            val layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            layoutParams.width = getDp(20)
            layoutParams.height = getDp(20)

            imageView.layoutParams = layoutParams

            view.addView(imageView)
        }


        // Overwrites the shared textView, so the style callback in convert can reach the label
        // inside this wrapper.
        textView = getTabTextInView(context, title, isFirst)

        view.addView(textView)


        view.setPadding(
            if (isFirst) getDp(20) else getDp(12), view.paddingTop,
            getDp(12), view.paddingBottom
        )

        return view
    }

    /**
     * Returns the recycler view of the page currently shown and caches it. When that fragment's
     * recyclerView is still null, or fragmentList is empty, the previously cached value is
     * returned unchanged.
     */
    fun getCurrentChildRecyclerView(): FlowLayoutViewPageInfoRecyclerView? {
        if (fragmentList.isNotEmpty()) {
            val fragment = fragmentList[vpContent.currentItem]
            if (fragment.recyclerView != null) {
                if (fragment.recyclerView is FlowLayoutViewPageInfoRecyclerView) {
                    flowLayoutViewPageInfoRecyclerView =
                        fragment.recyclerView as FlowLayoutViewPageInfoRecyclerView
                } else {
                    flowLayoutViewPageInfoRecyclerView = null
                }
            }
        }

        return flowLayoutViewPageInfoRecyclerView
    }


    /**
     * Releases the pages while the row is off screen. This relies on convert having set vpContent,
     * and it also clears the cached recycler view.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        flowLayoutViewPageInfoRecyclerView = null
        fragmentList.clear()
        pageAdapter = null
        vpContent.adapter = null
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs only after a detach has dropped the adapter. A row that convert has just bound
        // already has an adapter and is skipped.
        if (pageAdapter == null && titleList.isNotEmpty()) {
            // The views are fetched again because the attaching holder may not be the one that
            // convert last used.
            tabLayout = holder.getView(R.id.tab_layout)
            vpContent = holder.getView(R.id.vp_content)
            fragmentList.clear()
            for (title in titleList) {
                fragmentList.add(
                    ARouter.getInstance()
                        .build("/axe/fgmDocumentInfoList")
                        .withString("tab", title)
                        .navigation() as AXDocumentInfoFragment
                )
            }
            setupViewPager()
        }
    }

}
