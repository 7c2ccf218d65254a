/*
 * Builds the "mine" screen: a vertical list of entries, a popup menu button, a search entry and a
 * release button. When the view is created, initView attaches the adapter and sets the click
 * handlers, then initData builds two groups of AXMineFragmentItem entries and gives them to the
 * adapter. Each entry carries its own click lambda, which logs an analytics event and opens a
 * screen by ARouter path. The draft entry logs no event, and three entries open the same webview
 * route with different url and title extras.
 */
package com.talterex.axe.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.view.AXPopupMenu
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.databinding.FragmentMineNewBinding
import com.talterex.axe.search.AXSquareSearchActivity

class AXMineFragment : BaseSkinImmersionFragment<FragmentMineNewBinding>() {

    /**
     * Created with the fragment; initView attaches this same instance and initData fills it, so
     * assigning a new adapter afterwards would not reach the RecyclerView.
     */
    var adapter: MineFragmentAdapter = MineFragmentAdapter()

    override fun getTitleBar(): Int {
        return R.id.toolbar
    }


    override fun getSkinStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_navigation_background_color
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineNewBinding {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        return FragmentMineNewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired first, then the adapter is filled; both steps go through binding, which
        // must already be inflated here.
        initView()
        initData()
    }

    fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.imvAdd.setOnClickListener {
            // A new popup is built on every tap, anchored to imvAdd and inflated from menu_add.
            AXPopupMenu(activity, binding.imvAdd, R.menu.menu_add).show()
        }
        binding.searchLayout.setOnClickListener {
            startActivity(Intent(activity, AXSquareSearchActivity::class.java))
        }
        binding.btRelease.setOnClickListener {
            // Opens the release screen by route path alone; unlike the webview entries below, no
            // extras are passed.
            ARouter.getInstance()
                .build("/axe/releasePost")
                .navigation()
        }
    }

    fun initData() {
        val firstLevel = ArrayList<AXMineFragmentItem>()
        // Every first-level entry gets the same literal remark, while second-level entries pass an
        // empty remark.
        firstLevel.add(AXMineFragmentItem(com.renroria.lib_res.R.drawable.skin_icon_my_post, "我的句子", "1234"
        ) {
            MobclickAgent.onEvent(context, "open_my_post")
            ARouter.getInstance()
                .build("/axe/myPost")
                .navigation()
        })
        firstLevel.add(AXMineFragmentItem(com.renroria.lib_res.R.drawable.skin_icon_my_collection, "我的专辑", "1234"
        ) {
            MobclickAgent.onEvent(context, "open_my_collection")
            ARouter.getInstance()
                .build("/axe/myCollection")
                .navigation()
        })
        firstLevel.add(AXMineFragmentItem(com.renroria.lib_res.R.drawable.skin_icon_timeline, "时光轴", "1234"
        ) {
            MobclickAgent.onEvent(context, "open_timelinePage")
            ARouter.getInstance()
                .build("/axe/timeLine")
                .navigation()
        })
        firstLevel.add(AXMineFragmentItem(com.renroria.lib_res.R.drawable.skin_icon_my_tag, "我的标签", "1234"
        ) {
            MobclickAgent.onEvent(context, "open_myTagPage")
            ARouter.getInstance()
                .build("/axe/myTag")
                .navigation()
        })

        val secondLevel = ArrayList<AXMineFragmentItem>()
        secondLevel.add(AXMineFragmentItem(com.renroria.lib_res.R.drawable.icon_my_draft, "我的草稿",""
        ) {
            ARouter.getInstance()
                .build("/axe/releasePostDraft")
                .navigation()
        })
        secondLevel.add(AXMineFragmentItem(com.renroria.lib_res.R.drawable.icon_recent_view, "最近浏览","") {
            MobclickAgent.onEvent(context, "open_recentViewPage")
            // Sends the page address from AXDefine as the url extra and the entry's own label as
            // the title extra.
            ARouter.getInstance().build("/axe/webview")
                .withString("url", AXDefine.URLLRecentView)
                .withString("title", "最近浏览")
                .navigation()
        })
        secondLevel.add(AXMineFragmentItem(com.renroria.lib_res.R.drawable.icon_my_participate, "我的参与","") {
            MobclickAgent.onEvent(context, "open_myParticipatePage")
            ARouter.getInstance().build("/axe/webview")
                .withString("url", AXDefine.URLJoin)
                .withString("title", "我的参与")
                .navigation()
        })
        secondLevel.add(AXMineFragmentItem(com.renroria.lib_res.R.drawable.icon_my_topic, "我的话题","") {
            MobclickAgent.onEvent(context, "open_myTopicPage")
            ARouter.getInstance().build("/axe/webview")
                .withString("url", AXDefine.URLTopic)
                .withString("title", "我的话题")
                .navigation()
        })
        // The groups go in as a list of lists in the order firstLevel, secondLevel, so the adapter
        // gets two groups of four items each.
        adapter.replaceData(arrayListOf(firstLevel, secondLevel))
    }
}
