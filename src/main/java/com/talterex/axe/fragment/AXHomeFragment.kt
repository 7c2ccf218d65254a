/*
 * Hosts the home screen's two tabbed pages in a ViewPager driven by a TabLayout. onCreateView
 * inflates the layout and builds the tabs, so the pager is ready before onViewCreated applies the
 * immersive status bar to the toolbar. onResume and onPause bracket the "home" page for the
 * analytics agent.
 */
package com.talterex.axe.fragment

import android.app.Activity
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.adapter.AXHomePagerSnapHelperAdapter
import com.talterex.axe.adapter.TabAdapter
import com.talterex.axe.bean.AXPost
import com.talterex.axe.utils.MyStatusBarUtils

class AXHomeFragment : Fragment() {


    lateinit var vp: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var adapter: TabAdapter
    lateinit var tabList: ArrayList<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.home_fragment, container, false)
        initView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar id comes from com.jph.takephoto.R, not this app's R.
        MyStatusBarUtils.setImmersiveStatusBar(activity as Activity, view.findViewById<ViewGroup>(com.jph.takephoto.R.id.toolbar))
    }


    lateinit var listAdapter: AXHomePagerSnapHelperAdapter
    lateinit var mRecyclerView: RecyclerView
    var dataList: ArrayList<AXPost> = ArrayList()
    var hasMore: Boolean = true
    var loadType_refresh: Int = 1
    var loadType_more: Int = 2
    var nextStart: Int = 0

    private fun initView(view: View) {
        vp = view.findViewById<ViewPager>(R.id.vp)
        tabLayout = view.findViewById(R.id.tabLayout)
        initTabs()
    }

    val fragmentList = ArrayList<Fragment>()

    private fun initTabs() {
        tabList = arrayListOf()
        tabList.add("美句")
        tabList.add("图文")
        // fragmentList is a field and onCreateView runs again when the view is recreated, so
        // clearing it stops pages piling up. Titles and fragments pair by index, so "美句" goes with
        // AXHomeJuziFragment.
        fragmentList.clear()
        fragmentList.add(AXHomeJuziFragment())
        fragmentList.add(AXHomeTuwenFragment())

        // childFragmentManager keeps the page fragments owned by this fragment rather than by the
        // activity.
        adapter = TabAdapter(childFragmentManager, tabList.toTypedArray(), fragmentList)
        adapter.notifyDataSetChanged()
        vp.adapter = adapter
        // Called after the adapter is set, so the tabs are built from its pages.
        tabLayout.setupWithViewPager(vp)
        tabLayout.tabMode = TabLayout.MODE_FIXED
        // Index 1 is the second of the two tabs, so the pager opens on AXHomeTuwenFragment; the !!
        // holds only while at least two tabs are added.
        tabLayout.getTabAt(1)!!.select()
    }



    override fun onResume() {
        super.onResume()
        // Pairs with onPageEnd in onPause under the same "home" name.
        MobclickAgent.onPageStart("home")

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("home")

    }


    private fun loadPageData(start: String, loadType: Int) {
    }


}
