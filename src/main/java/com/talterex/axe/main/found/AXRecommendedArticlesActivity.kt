/*
 * Shows recommended articles grouped into theme tabs that are fetched from the server. onCreate
 * logs an analytics event, sets up the title and calls loadLabelData. When the theme list arrives,
 * initViewPage puts one extra label first, then builds one tab view and one ViewPager2 page per
 * label. Each page is a fragment built through ARouter with its label as the "type" argument.
 * ViewPager2Delegate then links the tabs and the pager. If the request fails, no tabs or pages are
 * built.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityRecommendArticlesBinding
import com.talterex.axe.desktopWidget.getTabTextView
import com.talterex.axe.main.found.manage.AXArticleRecommendFragment
import com.talterex.axe.main.home.AXHomeNavigationFragment
import retrofit2.Call

class AXRecommendedArticlesActivity : AXBaseActivity<ActivityRecommendArticlesBinding>()
{
    override fun getBindingInflater(): (LayoutInflater) -> ActivityRecommendArticlesBinding
    {
        return ActivityRecommendArticlesBinding::inflate
    }

    override fun getSkinImmersionStatusBarColor(): Int
    {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }
    
    override fun getImmersionTitleBarId(): Int
    {
        return R.id.toolbar
    }
    
    var fragment: AXHomeNavigationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "do_open_found_item_page", "推荐文章列表")
        binding.imvBack.setOnClickListener { finish() }
        binding.tvTitle.inTypeFaceSong()
        binding.tvTitle.text = "推荐文章"
        loadLabelData()
    }

    private fun loadLabelData()
    {
        MainApplication.getInstance().apiService.getThemeOpt().enqueue(object : AXRetrofitCallback<AXResponse<AXPage<String>>>() {
            override fun onRspCode2000(rsp: AXResponse<AXPage<String>>)
            {
                // Tabs and pages exist only after this response arrives. The server list is passed
                // as is and changed in place by initViewPage.
                initViewPage(rsp.data.list)
            }
            override fun onFail(call: Call<AXResponse<AXPage<String>>>, t: Throwable?) { }
        })
    }
    
    private fun initViewPage(data: ArrayList<String>) {
        // Inserting at index 0 shifts every server label by one position. Example: a server list
        // ["A", "B"] gives three tabs and three pages, and page 0 gets this prepended label as its
        // type.
        data.add(0, "全部")
        binding.tabLayout.run {
            // Tab views are added in the same order as data, so tab i matches page i when the
            // delegate links them.
            for (s in data)
            {
                addView(
                    this@AXRecommendedArticlesActivity.getTabTextView(
                        s,
                        true
                    )
                )
            }
        }
        
        binding.vpContent.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // The adapter uses the same list as the tabs, so the page count includes the prepended
            // label.
            override fun getItemCount(): Int = data.size
            override fun createFragment(position: Int): Fragment {
                // The position indexes the same list that produced the tabs, so each page's "type"
                // matches its tab's text.
                return ARouter.getInstance().build("/axe/fragmentArticleRecommend").withString("type", data[position]).navigation() as AXArticleRecommendFragment
            }
        }
        
        // Setting the offscreen limit to the page count lets the pager keep every page alive
        // instead of dropping distant ones while swiping.
        binding.vpContent.offscreenPageLimit = data.size
        
        // Called last, once both the tab views and the pager adapter are in place.
        ViewPager2Delegate.install(binding.vpContent, binding.tabLayout)
    }
}
