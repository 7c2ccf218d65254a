/*
 * Shows a swipeable feed of four AXDynamicFocusFragment pages under a tab bar. Every page comes
 * from the same ARouter route and differs only in its "type" extra. onViewCreated calls initView
 * and then initData. initData builds the adapter, attaches it, links the pager to titleBar and
 * opens on page 1. Each later tab selection logs a Umeng event and then moves the pager.
 */
package com.talterex.axe.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.common.utils.desensitization
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.databinding.ActivityTopicModuleBinding
import com.talterex.axe.main.dynamic.AXDynamicFocusFragment
import com.talterex.axe.search.AXSquareSearchActivity

class AXDiscoveryFragment  : BaseFragment<ActivityTopicModuleBinding>() {

    /**
     * Assigned in initData, so it cannot be read before onViewCreated has run.
     */
    lateinit var adapter: FragmentStateAdapter
    /**
     * Its size is the adapter's page count, which is four. mobClick also compares these entries by
     * text.
     */
    val tabList = arrayListOf("喜欢", "心情", "摘录", "关注")

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityTopicModuleBinding {
        return ActivityTopicModuleBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun initView() {
        // The click listener below is registered whatever isShow(false) does to the icon.
        binding.searchImage.isShow(false)
        binding.searchImage.setOnClickListener {
            startActivity(Intent(activity, AXSquareSearchActivity::class.java))
        }
    }

    fun initData() {
        // The pages belong to childFragmentManager and this fragment's lifecycle, so they are
        // recreated and destroyed with this fragment and not with the activity.
        adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabList.size
            override fun createFragment(position: Int): Fragment {
                // Positions 0 to 3 map to LIKE, MOOD, POST and FOLLOW. The else branch gives
                // TOPIC, but getItemCount is 4, so only 0 to 3 are requested.
                return when (position) {
                    0 -> {
                        // navigation() returns an untyped result, and the non-null cast throws if
                        // the route yields null or another type.
                        ARouter.getInstance().build("/axe/fragmentDynamicStateFollow").withInt("type", AXDynamicFocusFragment.DYNAMIC_LIKE).navigation() as AXDynamicFocusFragment
                    }
                    1 -> {
                        ARouter.getInstance().build("/axe/fragmentDynamicStateFollow").withInt("type", AXDynamicFocusFragment.DYNAMIC_MOOD).navigation() as AXDynamicFocusFragment
                    }
                    2 -> {
                        ARouter.getInstance().build("/axe/fragmentDynamicStateFollow").withInt("type", AXDynamicFocusFragment.DYNAMIC_POST).navigation() as AXDynamicFocusFragment
                    }
                    3 -> {
                        ARouter.getInstance().build("/axe/fragmentDynamicStateFollow").withInt("type", AXDynamicFocusFragment.DYNAMIC_FOLLOW).navigation() as AXDynamicFocusFragment
                    }
                    else -> {
                        ARouter.getInstance().build("/axe/fragmentDynamicStateFollow").withInt("type", AXDynamicFocusFragment.DYNAMIC_TOPIC).navigation() as AXDynamicFocusFragment
                    }
                }
            }
        }
        binding.vpContentDynamic.desensitization()
        binding.vpContentDynamic.adapter = adapter
        // A limit of 3 keeps three pages on each side. From page 1, pages 0, 2 and 3 are all in
        // range, so all four stay alive once built.
        binding.vpContentDynamic.offscreenPageLimit = 3
        binding.vpContentDynamic.let { ViewPager2Delegate.install(it, binding.titleBar) }
        //切换到 心情
        binding.vpContentDynamic.setCurrentItem(1, false)
        binding.titleBar.configTabLayoutConfig {
            // first() throws on an empty selection list. For example, selecting index 2 logs the
            // third label and then scrolls the pager to page 2 with animation, because
            // setCurrentItem's smooth flag defaults to true.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                selectIndexList.first().also { pos ->
                    when (pos) {
                        0 -> MobclickAgent.onEvent(requireContext(), "open_dynamicPage", "喜欢页")
                        1 -> MobclickAgent.onEvent(requireContext(), "open_dynamicPage", "心情页")
                        2 -> MobclickAgent.onEvent(requireContext(), "open_dynamicPage","摘录页")
                        3 -> MobclickAgent.onEvent(requireContext(), "open_dynamicPage", "话题页")
                        4 -> MobclickAgent.onEvent(requireContext(), "open_dynamicPage", "关注页")
                    }
                }
                binding.vpContentDynamic.setCurrentItem(selectIndexList.first())
            }
        }
    }

    /**
     * A null position returns at once, and an index outside 0 to 3 throws. Of the tabList entries,
     * only "关注" matches a branch here.
     */
    private fun mobClick(position: Int?) {
        when (tabList[position ?: return]) {
            "推荐" -> MobclickAgent.onEvent(context, "open_discovery_recommend")
            "热词" -> MobclickAgent.onEvent(context, "open_discovery_recommend")
            "动态" -> MobclickAgent.onEvent(context, "open_discovery_feed")
            "关注" -> MobclickAgent.onEvent(context, "open_discovery_follwing")
        }
    }

    /**
     * Only defers to the superclass; no request codes are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Only defers to the superclass; hiding or showing this fragment triggers no analytics.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
