/*
 * Screen with a text field above three tabbed pages, each an AXArtWordFragment built through an
 * ARouter route with a different type argument. The typed text is kept in inputContent and handed
 * to the visible page's searchIfNeeded, both on each text change and on each tab switch.
 * fragmentList is indexed by tab position, so it has to be filled before the pager or the input
 * listener uses it.
 */
package com.talterex.axe.artWord

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityArtWordBinding
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter

class AXArtWordActivity : AXBaseActivity<ActivityArtWordBinding>() {

    private var currentTabIndex: Int = 0
    /**
     * Supplies both the tab titles and the page count, so its size has to match fragmentList's
     * three entries.
     */
    private val tabList = arrayListOf("英文", "字体", "点缀")
    private val fragmentList = ArrayList<AXArtWordFragment>()
    /**
     * Latest input text, kept so a newly selected tab can search with it.
     */
    private var inputContent: String = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityArtWordBinding =
        ActivityArtWordBinding::inflate

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_art_word")

        binding.imvBack.setOnClickListener { finish() }
        // Must come before setupViewPager, because the adapter's getItem reads fragmentList.
        createFragments()
        setupViewPager()
        setupInput()
    }

    private fun setupInput() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputContent = binding.etInput.text.toString()
                binding.imvDelete.visibility = if (inputContent.isEmpty()) View.GONE else View.VISIBLE
                // Reads the pager's current page rather than trusting the tab listener, so the
                // search always goes to the page on screen.
                currentTabIndex = binding.vpContent.currentItem
                val fragment = fragmentList[currentTabIndex]
                fragment.searchIfNeeded(inputContent)
            }

        })
        binding.imvDelete.setOnClickListener {
            // Clearing the text also fires onTextChanged, which hides this button and searches
            // with the empty string.
            binding.etInput.setText("")
        }
    }

    private fun createFragments() {
        // Tab order maps to types 3, 1, 2, so list index and type value are not the same.
        val fragment1 = ARouter.getInstance().build("/axe/fragmentArtWord").withInt("type", 3).navigation() as AXArtWordFragment
        val fragment2 = ARouter.getInstance().build("/axe/fragmentArtWord").withInt("type", 1).navigation() as AXArtWordFragment
        val fragment3 = ARouter.getInstance().build("/axe/fragmentArtWord").withInt("type", 2).navigation() as AXArtWordFragment
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)
        fragmentList.add(fragment3)
    }

    private fun setupViewPager() {
        binding.vpContent.adapter = object : BaseFragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The FragmentManager may return a restored fragment instead of the one from
                // getItem; storing it keeps later searchIfNeeded calls aimed at the attached
                // instance.
                val item = super.instantiateItem(container, position)
                (item as? AXArtWordFragment)?.let { fragmentList[position] = it }
                return item
            }

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabList[position]
            }
        }
        binding.tabLayout.setupWithViewPager(binding.vpContent)
        // 样式设置
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        // Runs before the listener below is added, so this initial selection does not trigger a
        // search.
        binding.tabLayout.getTabAt(0)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                currentTabIndex = tab.position
                val fragment = fragmentList[currentTabIndex]
                // Re-runs the search on the new page with the text typed while another tab was
                // showing.
                fragment.searchIfNeeded(inputContent)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) { }
            override fun onTabUnselected(tab: TabLayout.Tab?) { }
        })
    }
}
