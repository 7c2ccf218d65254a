/*
 * A two-tab hot-words screen. It creates the discovery and request pages through ARouter routes,
 * then binds them to a ViewPager whose tab labels come from tabList. onViewCreated must call
 * createFragments before initView, because the adapter reads fragmentList by position. tabList and
 * fragmentList are paired by index, so their order and lengths must match.
 */
package com.talterex.axe.hotWords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.talterex.axe.databinding.FragmentHotWordsBinding

class AXHotWordFragment : BaseFragment<FragmentHotWordsBinding>() {

    /**
     * Tab titles. Index 0 pairs with the discovery page and index 1 with the request page in
     * fragmentList.
     */
    private val tabList = arrayListOf("发现", "请求")
    private val fragmentList = ArrayList<Fragment>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentHotWordsBinding {
        return FragmentHotWordsBinding.inflate(inflater, parent, false).apply {
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        createFragments()
        initView()
    }

    private fun createFragments() {
        // navigation() resolves each route to an instance. The cast throws if a route resolves to
        // nothing or to a non-Fragment.
        val fragmentHotWordDiscovery =
            ARouter.getInstance().build("/axe/fragmentHotWordDiscovery")
                .navigation() as Fragment
        val fragmentHotWordRequest = ARouter.getInstance().build("/axe/fragmentHotWordRequest")
            .navigation() as Fragment

        fragmentList.add(fragmentHotWordDiscovery)
        fragmentList.add(fragmentHotWordRequest)
    }

    private fun initView() {
        // Pager setup runs only while an activity is attached.
        activity?.also { safeActivity ->
            binding.run {
                // childFragmentManager makes this fragment, not the activity, the owner of the
                // pages.
                vpContent.adapter = object :
                    BaseFragmentPagerAdapter(childFragmentManager) {
                    override fun getItem(position: Int): Fragment {
                        return fragmentList[position]
                    }

                    override fun getCount(): Int {
                        // The page count comes from tabList, so getItem goes out of range if
                        // fragmentList ever holds fewer entries.
                        return tabList.count()
                    }

                    override fun getPageTitle(position: Int): CharSequence? {
                        return tabList[position]
                    }

                }
                // setupWithViewPager creates one tab per adapter page and titles each one through
                // getPageTitle.
                tabLayout.setupWithViewPager(vpContent)
                // MODE_FIXED spreads the two tabs evenly across the width instead of letting them
                // scroll.
                tabLayout.tabMode = TabLayout.MODE_FIXED

                // getTabAt returns null when no tab exists at that index. The safe call skips
                // selection in that case.
                val tabDiscovery = tabLayout.getTabAt(0)

                tabDiscovery?.select()
            }

        }

    }
}
