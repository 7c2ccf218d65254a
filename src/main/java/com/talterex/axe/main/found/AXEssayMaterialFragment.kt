/*
 * Builds a three-page tabbed pager of essay material lists. On view creation, setupFragments
 * creates one list fragment per page through the same ARouter route, each with a different "type"
 * extra. setupViewPager then sets an adapter backed by fragmentList and tabList and links the
 * pager to tabLayout with ViewPager1Delegate. setupFragments must run first, because the adapter
 * reads fragmentList by position.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.databinding.AxEssayMaterialFragmentBinding

class AXEssayMaterialFragment : BaseFragment<AxEssayMaterialFragmentBinding>() {

    private var pageAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Gives both the page count and the page titles, so its order must match fragmentList index
     * for index.
     */
    val tabList = arrayListOf("精选", "高中素材", "初中素材")
    /**
     * Filled only by setupFragments. getCount returns tabList.size, so this list needs at least
     * three entries or getItem throws IndexOutOfBoundsException.
     */
    val fragmentList = ArrayList<Fragment>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AxEssayMaterialFragmentBinding {
        return AxEssayMaterialFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tabLayout.isShow(true)
            setupFragments()
            setupViewPager()
            vpContent.isShow(true)
        }
    }

    private fun setupFragments() {
        // The three routes differ only in the "type" extra. The cast throws if navigation returns
        // anything other than an AXMoodFragment.
        val fragmentSelectionEssay = ARouter.getInstance().build("/axe/fragmentFoundWarmSweetList")
            .withString("type", "compositionMaterialSelection")
            .navigation() as AXMoodFragment

        val fragmentSeniorEssay = ARouter.getInstance().build("/axe/fragmentFoundWarmSweetList")
            .withString("type", "compositionMaterialHighSchool")
            .navigation() as AXMoodFragment

        val fragmentJuniorEssay = ARouter.getInstance().build("/axe/fragmentFoundWarmSweetList")
            .withString("type", "compositionMaterialJuniorHighSchool")
            .navigation() as AXMoodFragment

        fragmentList.apply {
            add(fragmentSelectionEssay)
            add(fragmentSeniorEssay)
            add(fragmentJuniorEssay)
        }
    }

    private fun setupViewPager() {
        // Page fragments are placed in childFragmentManager, which nests them under this fragment.
        pageAdapter = object : BaseFragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabList[position]
            }
        }
        binding.vpContent.adapter = pageAdapter
        binding.apply {
            ViewPager1Delegate.install(vpContent, tabLayout)
        }
    }
}
