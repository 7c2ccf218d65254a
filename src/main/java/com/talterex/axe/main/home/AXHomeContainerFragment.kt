/*
 * Hosts a two-page home screen where a custom tab layout drives a ViewPager2 showing a
 * recommendation page and a copy-funny page, with swiping turned off so that tab selection moves
 * the pages. A stored Boolean under COPY_FUNNY_PICTURES_IS_SHOW decides whether a red dot sits on
 * the second tab, and selecting that tab sets the flag to true. onViewCreated builds the tab views
 * first, then the pager. The pager setup links pager and tabs through ViewPager2Delegate and posts
 * the first badge update and selection. The history-reading button shows only on the first page.
 */
package com.talterex.axe.main.home

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.getMmkv
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.databinding.FragmentHomeContainerBinding
import com.talterex.axe.desktopWidget.getTabTextView
import com.talterex.axe.main.home.copyfunny.AXCopyFunnyFragment
import com.talterex.axe.main.home.recommend.AXHomeRecommendFragment

class AXHomeContainerFragment : BaseSkinImmersionFragment<FragmentHomeContainerBinding>() {

    /**
     * Order fixes the indexes used throughout: index 0 is the recommendation page and index 1
     * carries the badge. The size sets the pager's item count.
     */
    private val tabList = arrayListOf("每日十句", "图文卡片")

    /**
     * 字段：是否显示每日一图
     * 类型：Boolean
     * 默认值：false
     */
    fun isShowCopyFunnyPictures(): Boolean {
        // Lookup order is the in-memory store, then the MMKV string decoded as JSON, then a
        // provider function from the default data source. Each later step runs only while value is
        // still null.
        val key = GlobalKeys.COPY_FUNNY_PICTURES_IS_SHOW
        AppGlobal.checkHasInit()
        var value: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // 内存中没有时从MMKV读取并写回内存
            if (value == null && getMmkv().containsKey(key.name)) {
                val parsed = GsonUtils.fromJson<Boolean>(
                    getMmkv().decodeString(key.name),
                    object : TypeToken<Boolean>() {}.type
                )
                // Caches the decoded value so that later reads skip MMKV.
                AppGlobal.mStore.addData(key.name, parsed as Any)
                value = parsed
            }
            // 仍然没有时从默认数据源获取并保存
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                // Data-source entries are cast to nullable zero-argument functions, so a missing
                // provider or a null result leaves value null.
                val provider = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                val provided = provider?.invoke()
                if (provided != null) {
                    AppGlobal.put(key, provided)
                    // A provider that returns a non-Boolean makes this cast throw.
                    value = provided as Boolean
                }
            }
        } catch (e: Exception) {
            // Every throw point in the try comes before value is assigned, so after any failure
            // (bad JSON, wrong type) value is still null and the method returns false.
            AppGlobal.remove(key)
        }
        // An absent flag reads as false, which shows the badge, so with no stored value the red
        // dot appears.
        val isShow = (value as Boolean?) ?: false
        Log.d("RedDotTest", "读取COPY_FUNNY_PICTURES_IS_SHOW：$isShow")
        return isShow
    }

    /**
     * 谨慎修改！
     */
    fun setShowCopyFunnyPictures(isShow: Boolean) {
        Log.d("RedDotTest", "写入COPY_FUNNY_PICTURES_IS_SHOW：$isShow")
        // Passing true is what hides the badge on the next update, and false brings the dot back.
        AppGlobal.put(GlobalKeys.COPY_FUNNY_PICTURES_IS_SHOW, isShow)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeContainerBinding = FragmentHomeContainerBinding.inflate(inflater, container, false)

    override fun getTitleBar(): Int = com.talterex.axe.R.id.toolbar

    override fun getSkinStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabLayout()
        initViewPager()
        initHistoryReadingButton()
        initListener()
    }

    private fun initTabLayout() {
        binding.tabLayout.apply {
            setTabDefaultIndex(0)
            setItemCenterInParent(true)
            setDrawBadge(true)
        }
        // Clears existing children before adding one text view per label, so the tab count matches
        // tabList.
        binding.tabLayout.removeAllViews()
        tabList.forEachIndexed { index, label ->
            binding.tabLayout.addView(requireContext().getTabTextView(label, true))
        }

        //选中事件监听
        binding.tabLayout.configTabLayoutConfig {
            // Only the first selected index is used. Selecting tab 1 stores true before
            // refreshing, so the dot clears on the first visit and stays hidden after that.
            setOnSelectIndexChange { preIndex, selectIndexList, isCurrentSelect, fromUserInput ->
                val currentIndex = selectIndexList.first()
                when (currentIndex) {
                    0 -> {binding.vpContent.setCurrentItem(currentIndex)}
                    1 -> {
                        //点击了一次每日一图就消除一次红点
                        setShowCopyFunnyPictures(true)
                        updateCopyFunnyBadgeVisibility()
                        binding.vpContent.setCurrentItem(currentIndex)
                    }
                }
            }
        }
    }

    //更新图文卡片的红点显示状态
    fun updateCopyFunnyBadgeVisibility() {
        // Skips the update when getSafeBinding returns null.
        getSafeBinding()?.also { binding ->
            if (!isShowCopyFunnyPictures()) {
                // Flag false: tab 1 gets a 6dp red circle at its top-end corner, offset 10dp
                // horizontally and -5dp vertically.
                binding.tabLayout.updateTabBadge(1) {
                    badgeText = ""
                    badgeSolidColor = Color.parseColor("#e3503f")
                    badgeGravity = Gravity.END or Gravity.TOP
                    badgeCircleRadius = 6.dp
                    badgeOffsetX = 10.dp
                    badgeOffsetY = -(5.dp)
                }
            } else {
                // Flag true: the badge text is set to null, the state this code uses for no dot.
                binding.tabLayout.updateTabBadge(1) {
                    badgeText = null
                }
            }
        }
    }

    private fun initViewPager() {
        binding.vpContent.setAdapter(object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabList.size
            }
            // Any position other than 0 gives the copy-funny page.
            override fun createFragment(position: Int): Fragment = if (position == 0) {
                AXHomeRecommendFragment.getInstance()
            } else {
                AXCopyFunnyFragment.instance
            }
        })
        // Keeps one neighbouring page alive, so with two tabs both pages stay created.
        binding.vpContent.setOffscreenPageLimit(1)
        ViewPager2Delegate.install(binding.vpContent, binding.tabLayout)
        // Deferred to a later main-thread pass, with the binding checked again in case the view is
        // gone by then. It then applies the badge state and forces page 0 without animation, with
        // tab 0 selected.
        binding.tabLayout.post {
            getSafeBinding()?.also {
                updateCopyFunnyBadgeVisibility()
                it.vpContent.setCurrentItem(0, false)
                it.tabLayout.setCurrentItem(0)
            }
        }
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The history-reading button belongs to the first page only.
                binding.btnAction.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        })
        // Pages change only through tab selection or code.
        binding.vpContent.isUserInputEnabled = false
        // Visible at start because page 0 is the initial page.
        binding.btnAction.visibility = View.VISIBLE
    }

    private fun initHistoryReadingButton() {
        binding.btnAction.setOnClickListener {
            ARouter.getInstance().build("/axe/historyReading").navigation()
        }
    }

    private fun initListener() {
        binding.btnSvip.setOnClickListener {
            // Opens the membership centre in the web-view route, passing a page address and a
            // title.
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://apph5.vendor.example/vipCentreNew?vipType=svip")
                .withString("title", "会员中心")
                .navigation()
        }
    }

}
