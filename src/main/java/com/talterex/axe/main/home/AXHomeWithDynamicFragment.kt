/*
 * Hosts a two-tab pager, with the follow list at index 0 and the square at index 1, under a header
 * that shows weather for a chosen address. onViewCreated registers on the default EventBus and
 * builds fragmentList before the pager, because the adapter reads that list; onDestroyView
 * unregisters. Incoming events either switch tabs or set an address, which is stored in global
 * state and triggers a weather request. getGlobal backs the three properties by trying the
 * in-memory store, then MMKV JSON, then a registered data-source function.
 */
package com.talterex.axe.main.home

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXWeatherBean
import com.talterex.axe.common.bean.AXCityListItem
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentHomeWithDynamicBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.home.square.AXSquareFollowFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXHomeWithDynamicFragment : BaseSkinImmersionFragment<FragmentHomeWithDynamicBinding>() {

    /**
     * Assigned once in setupViewPager and handed to vpContent.
     */
    private var pageAdapter: BaseFragmentPagerAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeWithDynamicBinding {
        return FragmentHomeWithDynamicBinding.inflate(inflater, container, false)
    }

    override fun getTitleBar(): Int {
        return com.talterex.axe.R.id.toolbar
    }

    override fun getSkinStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_navigation_content_color_1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        setupFragments()
        setupViewPager()

        binding.weather.inTypeFaceSong()
        binding.tenSentencesADayTv.inTypeFaceSong()
        binding.squareTv.inTypeFaceSong()
    }

    //依次从内存、MMKV、数据源读取全局值，出错时清除该键
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        AppGlobal.checkHasInit()
        val data = AppGlobal.mStore.getData<Any>(key.name)
        var result: Any? = data
        // MMKV is consulted only when the in-memory store has no value; a decode failure removes
        // the key and returns null, skipping the data source.
        if (data == null) {
            try {
                if (mmkv.containsKey(key.name)) {
                    result = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                    // Caches the decoded value in memory so later reads skip JSON parsing;
                    // result!! throws when the JSON decodes to null, which lands in the catch
                    // below.
                    AppGlobal.mStore.addData(key.name, result!!)
                }
            } catch (e: Exception) {
                AppGlobal.remove(key)
                return null
            }
        }
        try {
            // The data source runs only when both earlier stages left result null; its entry is
            // treated as a zero-argument function.
            if (result == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val function = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                val value = function?.invoke()
                if (value != null) {
                    // Stores the produced value under the key so later reads find it.
                    AppGlobal.put(key, value)
                    result = value as T
                }
            }
        } catch (e: Exception) {
            // On failure the key is dropped and result stays null, so the caller gets null.
            AppGlobal.remove(key)
        }
        // T is reified, so this cast is checked against the real type.
        return result as T?
    }

    /**
     * Reads as an empty string when no stage yields a value.
     */
    private var positioningAddressId: String
        get() = getGlobal<String>(GlobalKeys.POSITIONING_ADDRESS_ID) ?: ""
        set(value) {
            AppGlobal.put(GlobalKeys.POSITIONING_ADDRESS_ID, value)
        }

    private var positioningAddress: String
        get() = getGlobal<String>(GlobalKeys.POSITIONING_ADDRESS) ?: ""
        set(value) {
            AppGlobal.put(GlobalKeys.POSITIONING_ADDRESS, value)
        }

    /**
     * True once the square tab badge has been dismissed; setupViewPager reads it to decide whether
     * to show the badge.
     */
    var isShowDynamicBadge: Boolean
        get() = getGlobal<Boolean>(GlobalKeys.DYNAMIC_TAB_IS_SHOW) ?: false
        set(value) {
            AppGlobal.put(GlobalKeys.DYNAMIC_TAB_IS_SHOW, value)
        }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "main_page_jump_to_square" -> {
                //跳转到广场
                val index = event.data as? Int ?: 0
                // Data that is not an Int selects index 0, the follow tab.
                binding.tabLayout.setCurrentItem(index)
            }
            "select_address" -> {
                //选择地址
                val addressItem = event.data as AXCityListItem
                binding.weather.text = addressItem.name
                binding.addWeather.isShow(false)
                binding.weather.isShow(true)
                // Saved globally so the getters return this address on later reads.
                positioningAddress = addressItem.name
                positioningAddressId = addressItem.id

                // The header shows only the name until the request succeeds.
                getWeather(addressItem)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated so events stop reaching a binding that no
        // longer exists.
        EventBus.getDefault().unregister(this)
    }

    private fun getWeather(addressItem: AXCityListItem) {
        MainApplication.instance.apiService.getWeather(addressItem.id, addressItem.longitude, addressItem.latitude)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXWeatherBean>>() {
                override fun onRspCode2000(rsp: AXResponse<AXWeatherBean>) {
                    // For a name "Hangzhou" and weather "Sunny", this yields "Hangzhou·Sunny".
                    binding.weather.text = addressItem.name + "·" + rsp.data.weather
                }
            })
    }

    /**
     * Order matches fragmentList, where 0 is follow and 1 is square; getCount uses this size, so
     * both lists must stay the same length.
     */
    private val tabList = arrayListOf("关注", "广场")
    val fragmentList = ArrayList<Fragment>()

    private fun setupFragments() {
        val fragment = AXSquareFragment()
        // The cast throws if the route resolves to any other type.
        fragmentList.add(ARouter.getInstance().build("/axe/fragmentSquareFollow").navigation() as AXSquareFollowFragment)
        fragmentList.add(fragment)
    }

    private fun setupViewPager() {
        binding.tabLayout.configTabLayoutConfig {
            // Only the first selected index is used.
            onSelectIndexChange = { index, selectIndexList, smooth, isUserOperate ->
                val selectIndex = selectIndexList.first()
                if (selectIndex == 1) {
                    //徽标2已展示过
                    BadgeManager2.hasShowForFirstTime("SquareNavigationMenuDynamicTab")
                    //隐藏徽标
                    binding.tabLayout.updateTabBadge(1) {
                        badgeText = null
                        // Persists the dismissal so the badge stays hidden when the pager is built
                        // again.
                        isShowDynamicBadge = true
                    }
                }
                binding.vpContent.setCurrentItem(selectIndex)
            }
        }
        pageAdapter = object : BaseFragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabList[position]
            }

            override fun getFragmentName(position: Int): CharSequence {
                return tabList[position]
            }
        }

        binding.vpContent.setAdapter(pageAdapter)
        // A limit of 3 exceeds the two pages, so both stay alive while the user swipes.
        binding.vpContent.offscreenPageLimit = 3
        ViewPager1Delegate.install(binding.vpContent, binding.tabLayout)
        // Opens on the square tab without animation.
        binding.vpContent.setCurrentItem(1, false)

        //广场标签徽标
        binding.tabLayout.updateTabBadge(1) {
            // An empty text keeps the badge visible with no label, while null hides it, as on
            // selection.
            badgeText = if (isShowDynamicBadge) null else ""
            badgeSolidColor = Color.parseColor("#e3503f")
            badgeGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            badgeCircleOffsetX = 16.dp
            badgeCircleOffsetY = (-7).dp
        }
    }
}
