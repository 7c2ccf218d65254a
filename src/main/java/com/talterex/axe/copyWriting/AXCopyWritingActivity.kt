/*
 * Shows a menu of tabs beside a ViewPager whose pages are fragments resolved by route from each
 * tab's scheme. The tab list is fetched once in onCreate and appended to the menu adapter, which
 * is also the pager's source for page count and titles. Tapping a menu item and swiping a page
 * both go through selectMenuItem, which keeps exactly one tab marked selected and moves the pager
 * and menu to match.
 */
package com.talterex.axe.copyWriting

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityCopyWritingBinding
import com.talterex.axe.main.cate.AXTabMenu

class AXCopyWritingActivity: AXBaseActivity<ActivityCopyWritingBinding>(), OnItemClickListener {
    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1
    override fun getBindingInflater(): (LayoutInflater) -> ActivityCopyWritingBinding =
        ActivityCopyWritingBinding::inflate

    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        return SimpleLoadViewAdapter(binding.layoutContainer)
    }

    /**
     * Holds the tab list for both the menu RecyclerView and the pager; it must exist before
     * initView wires it in.
     */
    lateinit var adapter: AXCopyWritingTabAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_copy_writing")
        adapter = AXCopyWritingTabAdapter()
        binding.imvBack.setOnClickListener {
            finish()
        }
        initView()
        initData()
    }

    private fun initView() {
        binding.rvMenu.layoutManager = LinearLayoutManager(this)
        binding.rvMenu.adapter = adapter
        adapter.setOnItemClickListener(this)
        binding.vpContent.adapter = object : BaseFragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = createFragment(position)
            // The count comes straight from the menu data, so the pager must be notified whenever
            // that list changes.
            override fun getCount() = adapter.data.size
            override fun getPageTitle(position: Int): CharSequence? {
                return adapter.data[position].name
            }
        }
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the menu in step with swipes; setCurrentItem inside selectMenuItem can
            // re-enter here once, but the nested call finds the pager already on that page and
            // does not fire again.
            override fun onPageSelected(position: Int) {
                selectMenuItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun initData() {
        // Only the code-2000 response is handled here; other outcomes are left to
        // AXRetrofitCallback, which is given the same container the load view adapter wraps.
        MainApplication.instance.apiService.getCopyWritingTabList().enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXTabMenu>>>(binding.layoutContainer) {
            override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTabMenu>>) {
                adapter.addData(rsp.data)
                // The pager is refreshed before tab 0 is selected so the new page count is known
                // when setCurrentItem runs.
                binding.vpContent.adapter?.notifyDataSetChanged()
                selectMenuItem(0)
            }
        })
    }

    // Routes the tab's scheme under the "axe" path prefix and passes its query parameters on
    fun createFragment(position: Int): Fragment {
        // A tab scheme with path /foo and query id=3 becomes route /axe/foo, opened with the
        // String extra id set to 3; the routed result is cast to Fragment.
        var uri = Uri.parse(adapter.getItem(position).scheme)
        uri = uri?.buildUpon()?.path("axe${uri.path}")?.build()
        val keys = uri.queryParameterNames
        val navigation = ARouter.getInstance().build(uri?.path)
        for (key in keys) {
            navigation.withString(key, uri.getQueryParameter(key))
        }
        return navigation.navigation() as Fragment
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectMenuItem(position)
    }

    fun selectMenuItem(position: Int) {
        val datas = adapter.data
        // Out-of-range positions, including 0 on an empty list, are ignored, so nothing is
        // selected before the data arrives.
        if (datas is ArrayList && !datas.isNullOrEmpty() && position >= 0 && position < datas.size) {
            datas.forEach {
                it.isSelected = false
            }
            datas[position].isSelected = true
            adapter.notifyDataSetChanged()

            binding.vpContent.setCurrentItem(position, false)
            binding.rvMenu.scrollToPosition(position)

        }
    }
}
