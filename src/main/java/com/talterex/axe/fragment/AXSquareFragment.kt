/*
 * Hosts a scrollable tab bar over a ViewPager whose pages are tab fragments built from channel
 * descriptions. onCreateView picks the channel list from saved JSON, a bundled JSON file or the
 * app config. initView then wires the search and channel buttons and calls initTabs, which
 * prepends two fixed tabs, rebuilds fragmentList through getTab and installs a new TabAdapter.
 * When the channel page returns an edited list, onActivityResult replaces tabList and runs
 * initTabs again, which first removes the previous child fragments.
 */
package com.talterex.axe.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.support.v4.view.ViewPager

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.activity.AXChannelActivity
import com.talterex.axe.activity.AXLoginActivity
import com.talterex.axe.activity.AXSquareSearchActivity
import com.talterex.axe.adapter.TabAdapter
import com.talterex.axe.bean.AXDiscoveryTab
import com.talterex.axe.data.AXSharedHelper
import com.talterex.axe.data.AXURL
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.JsonUtils
import com.talterex.axe.utils.MyStatusBarUtils

class AXSquareFragment : Fragment() {
    lateinit var vp: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var adapter: TabAdapter
    lateinit var list : Array<String>


    /**
     * 导航条上的Tab渠道，包含了Scene、Label
     */
    var tabList: ArrayList<AXDiscoveryTab> = ArrayList()

    /**
     * Request code that tags the channel page launch so onActivityResult can recognise its reply.
     */
    var REQUEST_CHANNEL = 1

    val fragmentList: ArrayList<Fragment> = ArrayList<Fragment>()

    /**
     * False after the first initTabs run, so later runs know that old child fragments exist and
     * must be removed.
     */
    var isFirstInit = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var rootView = inflater.inflate(R.layout.search_fragment, container, false)
        MyStatusBarUtils.setImmersiveStatusBar(activity as Activity, rootView.findViewById<Toolbar>(R.id.toolbar))

        // Saved tab JSON takes precedence. With none saved, the bundled TabList.json is used when
        // no app config is loaded; otherwise the config's discovery tabs are used.
        val tabstring = AXSharedHelper.read("TABS_JSON_STR", context)
        if (tabstring != "") {
            tabList = JsonUtils.readTabsFromJsonStr(tabstring)
        } else if (APPConstants.appconfig == null) {
            tabList = JsonUtils.readTabsFromJsonStr(
                JsonUtils.readStrFromJsonFile(context!!, "TabList.json")
            )
        } else {
            tabList.clear()
            tabList.addAll(APPConstants.appconfig!!.discoveryTabs)
        }
        initView(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initView(rootView: View) {
        vp = rootView.findViewById(R.id.vp)
        tabLayout = rootView.findViewById(R.id.tabLayout)

        rootView.findViewById<RelativeLayout>(R.id.search_layout).setOnClickListener {
            val intent = Intent(activity, AXSquareSearchActivity::class.java)
            startActivity(intent)
        }

        rootView.findViewById<ConstraintLayout>(R.id.cl_channel).setOnClickListener {
            MobclickAgent.onEvent(context, "open_channelPage")
            val intent = Intent(activity, AXChannelActivity::class.java)
            startActivityForResult(intent, REQUEST_CHANNEL)
        }

        // Raises the channel button above its siblings in drawing order so it stays visible and
        // clickable.
        rootView.findViewById<ConstraintLayout>(R.id.cl_channel).bringToFront()


        initTabs()
    }


    private fun initTabs() {
        // The two fixed tabs always occupy positions 0 and 1, which shifts every channel from
        // tabList by two.
        tabList.add(0, AXDiscoveryTab("动态", "feeds"))
        tabList.add(1, AXDiscoveryTab("推荐", "recommand"))


        val titleList = ArrayList<String>()
        for (tab in tabList) {
            titleList.add(tab.label!!)
        }

        list = titleList.toTypedArray()

        val fm = childFragmentManager

        // Removes the previous run's fragments from the child manager before new ones are created;
        // executePendingTransactions applies the removal immediately.
        if (!isFirstInit) {
            val transaction = fm.beginTransaction()
            for (fragment in fragmentList) {
                transaction.remove(fragment)
            }
            transaction.commit()
            fm.executePendingTransactions()
            adapter!!.notifyDataSetChanged()
        }

        fragmentList.clear()

        // Titles come from every tab, but getTab only adds fragments for the scenes tag, feeds and
        // recommand.
        getTab()

        adapter = TabAdapter(fm, list, fragmentList)

        adapter.notifyDataSetChanged()

        vp.adapter = adapter

        tabLayout.setupWithViewPager(vp)

        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Position 1 is the fixed recommand tab, so it is shown first.
        val tab = tabLayout.getTabAt(1)
        tab!!.select()

        isFirstInit = false
    }

    private fun getTab() {
        for (channel in tabList) {
            when (channel.scene) {
                "tag" ->
                    fragmentList.add(AXSquareTabFragment.newInstance(channel, null))
                "feeds" -> fragmentList.add(AXSquareTabFragment.newInstance(channel, AXURL.URLExploreFeeds))

                "recommand" -> fragmentList.add(AXSquareTabFragment.newInstance(channel, AXURL.URLDiscoverHome))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen to Umeng analytics under the page name search, paired with onPageEnd
        // in onPause.
        MobclickAgent.onPageStart("search")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("search")
    }

    /**
     * 打开登录页面
     */
    fun showLoginPage() {
        val intent = Intent(context, AXLoginActivity::class.java)
        context!!.startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CHANNEL -> {
                    // A returned TAB_LIST replaces the channels, after which initTabs adds the two
                    // fixed tabs back in front.
                    if (data!!.getParcelableArrayListExtra<AXDiscoveryTab>("TAB_LIST") != null) {
                        MobclickAgent.onEvent(context, "result_customChannelSuccess")
                        tabList.clear()
                        tabList.addAll(data.getParcelableArrayListExtra<AXDiscoveryTab>("TAB_LIST"))

                        initTabs()
                    }
                    var pos = data.getIntExtra("POS_CLICKED_CHANNEL", -1)
                    if (pos != -1) {
                        // The clicked position counts only channel tabs, so 2 is added for the
                        // fixed ones; for example, channel 0 selects tab 2.
                        pos += 2
                        val tab = tabLayout.getTabAt(pos)
                        tab!!.select()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("AXSquareFragment", "onDestroy")
    }
}
