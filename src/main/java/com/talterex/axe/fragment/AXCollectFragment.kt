/*
 * Shows two tabs over a ViewPager, each page an AXCollectTypeFragment whose type comes from its
 * tab title, and reports this page's start and end to the analytics agent on resume and pause.
 */
package com.talterex.axe.fragment

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.adapter.TabAdapter

class AXCollectFragment : Fragment(){

    companion object {
        fun newInstance(): AXCollectFragment {
            return AXCollectFragment()
        }
    }

    /**
     * Tab titles in tab order; getTab maps the first title to type "collect" and any other title
     * to "publish".
     */
    val list = arrayOf("收藏","发布")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.collect_fragment,container,false)
        initView(view)

        return view
    }
    private fun initView(view: View?){
        // childFragmentManager is used because the tab pages are fragments nested inside this one.
        val mAdapter = TabAdapter(childFragmentManager, list, getTab())
        val searchPager = view?.findViewById<ViewPager>(R.id.viewPager)
        val tableLayout = view?.findViewById<TabLayout>(R.id.tabLayout)
        // The !! assertions throw if the inflated layout lacks the viewPager or tabLayout ids.
        searchPager!!.adapter = mAdapter
        tableLayout!!.setupWithViewPager(searchPager)
        tableLayout!!.tabMode = TabLayout.MODE_FIXED
        tableLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position
            }
        })
    }
    private fun getTab(): ArrayList<Fragment>{
        val fragmentList = ArrayList<Fragment>()
        for ( i in list ){
            // Builds one page per title in list order: the first title gives "collect", the second
            // gives "publish".
            fragmentList.add(AXCollectTypeFragment.newInstance(if (i == "收藏"){"collect"}else{"publish"}))
        }
        return fragmentList
    }

    override fun onResume() {
        super.onResume()
        // onPageStart here and onPageEnd in onPause use the same name, so each resume pairs with
        // the next pause.
        MobclickAgent.onPageStart("collect")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("collect")
    }

}
