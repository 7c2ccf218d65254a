/*
 * Hosts the three typography tabs in a pager linked to the tab layout. The pager adapter creates
 * each tab's fragment the first time it is asked for and keeps it in fragments. The first and
 * third tabs come from ARouter routes with the post as argument, and the middle one is built
 * directly. The first tab is selected once setup is done.
 */
package com.talterex.axe.share.config.typography

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.FragmentShareTypographyTabBinding

/**
 * 分享页「排版」：排版、对齐、显示 三个Tab
 */
class AXTypographyTabConfigFragment : BaseFragment<FragmentShareTypographyTabBinding>() {

    /**
     * Passed on to the display tab, which shows the author and works switches of this post.
     */
    private val post: AXPost? by lazy { arguments?.getParcelable("post") }

    /**
     * Titles serve as labels, as keys in fragments and as the cases in getItem's when, so renaming
     * one here means renaming it there too.
     */
    val tabList = arrayListOf("排版", "对齐", "显示")

    /**
     * Fragments cached by tab title, so getItem returns the same instance for a tab on every call.
     */
    val fragments = hashMapOf<String, Fragment>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShareTypographyTabBinding {
        return FragmentShareTypographyTabBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vpTypography.scrollable = false
        binding.vpTypography.adapter = object : BaseFragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                val tab = tabList[position]
                // A cached fragment is returned as it is, for as long as this fragment instance
                // lives.
                fragments[tab]?.let { return it }

                // The casts on the routed fragments throw if a route yields another class or null;
                // any title other than the first two falls to the display tab.
                val fragment = when (tab) {
                    "排版" -> ARouter.getInstance()
                        .build("/axe/fragmentShareConfigTypography")
                        .withParcelable("post", post)
                        .navigation() as AXTypographyNewConfigFragment
                    "对齐" -> AXTypographyAlignmentFragment()
                    else -> ARouter.getInstance()
                        .build("/axe/fragmentShareConfigDisplay")
                        .withParcelable("post", post)
                        .navigation() as AXTypographyDisplayFragment
                }
                fragments[tab] = fragment
                return fragment
            }

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabList[position]
            }
        }
        binding.tabLayout.setupWithViewPager(binding.vpTypography)
        // Selects the first tab explicitly after the tab layout is linked to the pager.
        binding.tabLayout.getTabAt(0)?.select()
    }
}
