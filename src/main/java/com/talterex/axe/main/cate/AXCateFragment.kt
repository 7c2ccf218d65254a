/*
 * Category screen that pairs a vertical menu list with a ViewPager holding one child fragment per
 * menu entry. On view creation, initView wires both widgets, and initData fetches the menu list
 * from the API; on success, the list fills the menu adapter and the pager count follows it. The
 * selection is kept as isSelected flags on the menu items. Menu taps and page swipes both go
 * through selectMenuItem, which updates the flags, logs analytics and moves the pager.
 */
package com.talterex.axe.main.cate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentSortBinding
import com.talterex.axe.main.cate.adapter.AXSortMenuAdapter
import com.talterex.axe.search.AXSquareSearchActivity

class AXCateFragment : BaseSkinImmersionFragment<FragmentSortBinding>(), OnItemClickListener {

    override fun getViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentSortBinding {
        return FragmentSortBinding.inflate(inflater, container, false)
    }

    override fun getTitleBar() = R.id.toolbar
    override fun getSkinStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_1

    /**
     * This adapter is created in onCreate, so it exists before initView attaches it in
     * onViewCreated.
     */
    lateinit var adapter: AXSortMenuAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AXSortMenuAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        binding.rvMenu.layoutManager = LinearLayoutManager(context)
        binding.rvMenu.adapter = adapter
        adapter.setOnItemClickListener(this)

        // The page count and titles read the menu adapter's data, so the pager is empty until
        // initData adds the menus and calls notifyDataSetChanged.
        binding.vpContent.adapter = object : BaseFragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int) = createFragment(position)

            override fun getCount() = adapter.data.size

            override fun getPageTitle(position: Int) = adapter.data[position].name
        }

        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            // Swiping the pager keeps the menu highlight in step with the visible page.
            override fun onPageSelected(position: Int) {
                selectMenuItem(position)
            }
        })

        binding.searchLayout.setOnClickListener {
            startActivity(Intent(activity, AXSquareSearchActivity::class.java))
        }
    }

    /**
     * This is the same container that initData hands to its network callback.
     */
    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        return SimpleLoadViewAdapter(binding.layoutContainer)
    }

    private fun initData() {
        MainApplication.instance.apiService.getCateList().enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXTabMenu>>>(binding.layoutContainer) {
            // Runs only for the success code; the first tab is selected once the pages exist.
            override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTabMenu>>) {
                adapter.addData(rsp.data)
                binding.vpContent.adapter?.notifyDataSetChanged()
                selectMenuItem(0)
            }
        })
    }

    /**
     * Turns a menu scheme into an ARouter route by prefixing its path with "axe". For example,
     * path /cate/list with query id=3 navigates to the axe-prefixed path with the string extra id
     * = "3". The route must resolve to a Fragment, or the cast throws.
     */
    fun createFragment(position: Int): Fragment {
        val uri = Uri.parse(adapter.getItem(position).scheme)
        val router = uri?.buildUpon()?.path("axe${uri.path}")?.build()
        val names = uri.queryParameterNames
        return ARouter.getInstance()
            .build(router?.path)// 只接受路由路径
            .run {
                // Every query parameter is forwarded as a string extra under the same key.
                names.forEach {
                    withString(it, uri.getQueryParameter(it))
                }
                navigation()
            } as Fragment
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectMenuItem(position)
    }

    /**
     * Positions outside the menu list, or calls on an empty list, are ignored.
     */
    fun selectMenuItem(position: Int) {
        (adapter.data as? ArrayList<AXTabMenu> ?: return).let { menuList ->
            if (menuList.isEmpty() || position < 0 || position >= menuList.size) {
                return
            }

            menuList[position].apply {
                // The event is logged only when the tab was not already selected. setCurrentItem
                // below fires onPageSelected, which calls back into this method, and because the
                // tab is selected by then, the event is not logged twice.
                if (!isSelected) {
                    LogUtils.e(name)
                    // 分类点击统计
                    // 分类tab点击统计
                    MobclickAgent.onEvent(
                            context,
                            "do_click_cate_tab",
                            name
                    )
                }
            }

            // All flags are cleared before one is set, so at most one tab stays highlighted.
            menuList.forEach {
                it.isSelected = false
            }
            menuList[position].isSelected = true

            adapter.notifyDataSetChanged()
            // The pager jumps to the page without a scroll animation.
            binding.vpContent.setCurrentItem(position, false)
        }

    }
}
