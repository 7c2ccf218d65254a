/*
 * Home screen: a ViewPager with a single "精选投稿" tab hosting AXJingxuanFragment, plus a toolbar
 * with a personal-recommend button and a badged sign-in button. initTabs must run before initView,
 * because mobClick reads the lateinit tabList. Umeng records page time under "home" between
 * onResume and onPause. It logs the selected tab when the view is created, when a tab is selected
 * and when the fragment is shown again.
 */
package com.talterex.axe.main

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.chosenPost.AXJingxuanFragment
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.databinding.FragmentHomeBinding
import com.talterex.axe.extension.setOnClickListener

class AXHomeFragment : BaseSkinImmersionFragment<FragmentHomeBinding>() {

    /**
     * Built in initTabs, together with tabList.
     */
    lateinit var adapter: TabAdapter
    var nextStart: Int = 0
    lateinit var tabList: ArrayList<String>
    var dataList = ArrayList<AXPost>()
    var hasMore = true
    var loadType_more = 2

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun getTitleBar(): Int {
        return R.id.toolbar
    }

    override fun getSkinStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_navigation_background_color
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
        initView()
    }

    fun initView() {
        binding.imvPersonalRecommend.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/personal-recommend")
                .navigation()
        }
        // The badge is keyed "EndSignIn", the same key passed to hasShowForFirstTime after a
        // sign-in click.
        BadgeManager2.createBadgeView(requireContext(), "EndSignIn")
            .bindTarget(binding.imvSignIn)
            .setGravityOffset(3f, 5f, true)
            .setBadgeGravity(Gravity.END or Gravity.TOP)

        // Clicks go through the setOnClickListener extension, with a LoginInterceptor passed
        // before the handler.
        binding.imvSignIn.setOnClickListener(LoginInterceptor()) {
            MobclickAgent.onEvent(this.context, "do_sign_in_in_first_page")
            // autoSignIn=true is passed to the point-task route.
            ARouter
                .getInstance()
                .build("/axe/pointTask")
                .withBoolean("autoSignIn", true)
                .navigation()
            BadgeManager2.hasShowForFirstTime("EndSignIn")
        }
        // TabLayout's listener does not fire for the tab that is already selected, so the initial
        // tab is logged here. That is index 0, because setupWithViewPager has already created and
        // selected the only tab.
        mobClick(binding.tabLayout.selectedTabPosition)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab returns without logging.
                mobClick(tab?.position ?: return)
            }
        })

    }

    /**
     * A null position returns. Only the "精选投稿" entry maps to an event.
     */
    private fun mobClick(position: Int?) {
        when (tabList[position ?: return]) {
            "精选投稿" -> MobclickAgent.onEvent(context, "open_jingxuan_contribution_page")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Neither onResume nor the tab listener fires when a hidden fragment is shown again, so
        // the current tab is logged here.
        if (!hidden) {
            mobClick(binding.tabLayout.selectedTabPosition)
        }
    }

    private fun initTabs() {
        // Creating the lists afresh and clearing fragmentList stop a repeated view creation from
        // adding duplicate tabs or pages.
        tabList = ArrayList()
        tabList.add("精选投稿")
        fragmentList.clear()
        fragmentList.add(AXJingxuanFragment())
        // The titles are passed as an array copy, so later changes to tabList do not reach the
        // adapter.
        adapter = TabAdapter(childFragmentManager, tabList.toTypedArray(), fragmentList)
        adapter.notifyDataSetChanged()
        binding.vp.adapter = adapter
        // Builds the tabs from the pager's adapter, which is why the adapter must be set on the
        // line before.
        binding.tabLayout.setupWithViewPager(binding.vp)
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED

    }

    private fun loadPageData(start: String, loadType: Int) {}

    /**
     * Declared below its first use, but it is initialized when the object is constructed, before
     * onViewCreated can call initTabs.
     */
    val fragmentList =  ArrayList<Fragment>()

    override fun onResume() {
        super.onResume()
        // Must be paired with the onPageEnd("home") call in onPause for Umeng to measure the page
        // duration.
        MobclickAgent.onPageStart("home")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("home")
    }
}
