/*
 * Builds the square tab of the home screen: tab titles come from the app config, or from three
 * defaults when none is found. One tab view per title goes into titleBar, and a ViewPager2 creates
 * one page per title through ARouter. ViewPager2Delegate ties the pager to the tab bar, and
 * choosing a tab logs an analytics event and moves the pager.
 */
package com.talterex.axe.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.common.utils.desensitization
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.databinding.FragmentAxSquareBinding
import com.talterex.axe.desktopWidget.getTabTextView
import com.talterex.axe.main.home.square.AXGodRoastFragment
import com.talterex.axe.main.home.square.AXNetworkHotWordsFragment
import com.talterex.axe.main.home.square.AXSquareRecommendFragment

class AXSquareFragment : BaseFragment<FragmentAxSquareBinding>() {
    /**
     * Holds the default titles until initData replaces its contents with the configured list.
     */
    val tabList = arrayListOf<String>("推荐", "网络热词", "神吐槽")

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAxSquareBinding {
        return FragmentAxSquareBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun initData() {
        // App config: memory store first, then the MMKV cache, then the registered data source
        val key = GlobalKeys.APP_CONFIG
        // Looks for the config in the in-memory store first, then the MMKV cache, then a
        // registered provider, stopping at the first hit.
        AppGlobal.checkHasInit()
        var config: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // On a memory miss with a cached entry, the JSON is decoded and put into the memory
            // store, so later lookups find it there.
            if (config == null && mmkv.containsKey(key.name)) {
                val stored: AXAppConfig? = GsonUtils.fromJson(
                    mmkv.decodeString(key.name),
                    object : TypeToken<AXAppConfig>() {}.type
                )
                AppGlobal.mStore.addData(key.name, stored as Any)
                config = stored
            }
            if (config == null && AppGlobal.mDataSource.containsKey(key.name)) {
                // The data source holds a function per key; only a non-null result is stored in
                // AppGlobal and used as the config.
                val provider = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                val value = provider?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    config = value as AXAppConfig
                }
            }
        } catch (e: Exception) {
            // Any failure while parsing or casting drops the key from AppGlobal, and config keeps
            // whatever it held before the failure.
            AppGlobal.remove(key)
        }
        val appConfig = config as AXAppConfig?
        val tabList = appConfig?.squareTabList ?: arrayListOf(
            "推荐",
            "网络热词",
            "神吐槽",
        )
        // The field is cleared and refilled in place because getItemCount reads the field, not the
        // local list.
        this.tabList.clear()
        this.tabList.addAll(tabList)

        // Existing tab views are removed first, so calling initData again does not duplicate the
        // tabs.
        binding.titleBar.removeAllViews()
        this.tabList.forEach {
            binding.titleBar.addView(requireContext().getTabTextView(it, true))
        }

        val squareAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = this@AXSquareFragment.tabList.size

            override fun createFragment(position: Int): Fragment {
                // The page type depends on the title text, not on position: a config of ["网络热词",
                // "推荐"] puts the hot-words page first, and any unknown title gets the roast page.
                return when (tabList[position]) {
                    "推荐" -> {
                        ARouter.getInstance().build("/axe/fragmentSquareRecommend").navigation() as AXSquareRecommendFragment
                    }
                    "网络热词" -> {
                        ARouter.getInstance().build("/axe/fragmentSquareNetworkHotWords").navigation() as AXNetworkHotWordsFragment
                    }
                    else -> {
                        ARouter.getInstance().build("/axe/fragmentSquareGodRoast").navigation() as  AXGodRoastFragment
                    }
                }
            }
        }

        val vpSquare = binding.vpContentSquare.apply {
            desensitization()
            adapter = squareAdapter
            // A limit equal to the tab count keeps every page alive once it has been created.
            offscreenPageLimit = tabList.size
        }

        ViewPager2Delegate.install(vpSquare, binding.titleBar)

        binding.titleBar.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                val index = selectIndexList.first()
                MobclickAgent.onEvent(requireContext(), "open_squarePage", "${tabList[index]}${"页"}")
                binding.vpContentSquare.currentItem = index
            }
        }
    }
}
