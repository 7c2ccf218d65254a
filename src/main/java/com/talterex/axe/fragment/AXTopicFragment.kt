/*
 * Builds a topic screen with two tabs, each a web fragment for a different URL, shown in a
 * ViewPager tied to a TabLayout, plus an add button. onCreateView inflates the layout and calls
 * initView, which sets up the tabs and the button; onViewCreated then applies the immersive status
 * bar to the toolbar. The add button opens the release-topic screen for a logged-in user and the
 * login page otherwise.
 */
package com.talterex.axe.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.support.v4.view.ViewPager

import com.talterex.axe.R
import com.talterex.axe.activity.AXReleaseTopicActivity
import com.talterex.axe.adapter.TabAdapter
import com.talterex.axe.data.AXURL
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.MyStatusBarUtils

class AXTopicFragment : Fragment() {
    /**
     * Request code for the release screen; it is 0 and the private setter keeps other classes from
     * changing it.
     */
    var RELEASE_TOPIC_CODE = 0
        private set
    /**
     * fragmentList is a val that outlives the view, which is why initTabs clears it first.
     */
    val fragmentList = ArrayList<Fragment>()
    lateinit var adapter: TabAdapter
    lateinit var vp: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var tabList: ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_topic, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        vp = view.findViewById(R.id.vp)
        tabLayout = view.findViewById(R.id.tabLayout)
        initTabs()
        view.findViewById<RelativeLayout>(R.id.toolbar_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (APPConstants.isLogin()) {
                    val intent = Intent(activity, AXReleaseTopicActivity::class.java)
                    // The activity starts the screen, so Android delivers the result to the host
                    // activity's onActivityResult rather than to this fragment's.
                    activity!!.startActivityForResult(intent, RELEASE_TOPIC_CODE)
                } else {
                    LoginUtil.showLoginPage(context!!)
                }
            }
        })
    }


    private fun initTabs() {
        tabList = ArrayList()
        tabList.add("话题")
        tabList.add("动态")

        // Without this clear, a recreated view would add two more fragments on each rebuild.
        fragmentList.clear()
        fragmentList.add(AXTopicWebFragment.newInstance(AXURL.URLTopicExplore, "话题"))
        fragmentList.add(AXTopicWebFragment.newInstance(AXURL.URLTopicFeed, "动态"))

        val titleArr = tabList.toTypedArray()
        // Titles and fragments are passed side by side, so tabList and fragmentList must keep the
        // same order.
        adapter = TabAdapter(childFragmentManager, titleArr, fragmentList)
        adapter.notifyDataSetChanged()
        vp.adapter = adapter
        // setupWithViewPager creates the tabs from the adapter, so it must come after vp.adapter
        // is set.
        tabLayout.setupWithViewPager(vp)
        tabLayout.tabMode = TabLayout.MODE_FIXED

        val tab = tabLayout.getTabAt(0)
        // With two tabs, index 0 exists; the !! would throw only if the adapter had no pages.
        tab!!.select()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置沉浸式状态栏
        MyStatusBarUtils.setImmersiveStatusBar(activity, view.findViewById<View>(R.id.toolbar) as ViewGroup)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with RELEASE_TOPIC_CODE matches, and that branch does nothing.
            when (requestCode) {
                RELEASE_TOPIC_CODE -> {}
            }
        }
    }
}
