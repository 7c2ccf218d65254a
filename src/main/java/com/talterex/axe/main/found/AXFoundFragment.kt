/*
 * Shows the discovery screen: a six-tab pager of feed pages, a rotating search hint, and an
 * optional floating ad image. Setup in onViewCreated runs in a fixed order: it starts the search
 * hint, which also requests server keywords; builds the pager and links it to the tab bar; wires
 * the search click; then requests the ad only while the stored ad flag reads "1". Tab changes come
 * from the tab bar, which also logs an analytics event, or from EventBus messages, which arrive
 * between onCreateView and onDestroyView. Network callbacks check that the view still exists
 * before touching the binding.
 */
package com.talterex.axe.main.found

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.view.TextSwitcherAnimation
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentFoundBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.home.AXHomeNavigationFragment
import com.talterex.axe.search.model.AXSearchConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXFoundFragment: BaseSkinImmersionFragment<FragmentFoundBinding>(), LazyFragmentPagerAdapter.Laziable {
    companion object {
        fun getInstance(): AXFoundFragment {
            return AXFoundFragment()
        }
    }



    /**
     * Returns "1" when nothing is stored under the key, so the ad is requested by default until
     * the close button stores "0".
     */
    private fun isShowTheAd(): String {
        return AppGlobal.get<String>(GlobalKeys.IS_SHOW_FLOATING_ADVERTISING)?:"1"
    }

    private fun setShowTheAd(value:String) {
        AppGlobal.put(GlobalKeys.IS_SHOW_FLOATING_ADVERTISING,value)
    }
    /**
     * Its size sets the pager's page count (6), and its order matches the positions handled in
     * getItem.
     */
    private val tabList = arrayListOf<String>("推荐","最新","专辑","标签","学习","趣味")
    override fun getTitleBar(): Int {
        return R.id.toolbar
    }

    override fun getSkinStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFoundBinding {
        return FragmentFoundBinding.inflate(inflater, container, false)
    }

    /**
     * Both event types move the pager the same way. Data that is not an Int falls back to page 0.
     * Posting the change delays it until the pager has processed pending work, and passing false
     * switches the page without a scroll animation.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "found_page_jump_to_index" -> {
                val index = event.data as? Int ?: 0
                binding.vpContent.post { binding.vpContent.setCurrentItem(index,false) }
            }
            "main_page_jump_to_latest"->{
                val index = event.data as? Int ?: 0
                binding.vpContent.post { binding.vpContent.setCurrentItem(index,false)  }
            }
        }
    }

    override fun onDestroyView() {
        // Pairs with the register call in onCreateView, so events stop before the binding's views
        // are gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        BadgeManager2.deleteBadgeView(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here, before the view exists. An event is only acted on once posted work
        // runs, by which point onViewCreated has set the adapter.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupFragments() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSearchView()
        setupFragments()
        setupViewPager()
        setupClickListener()

        // Closing hides both ad views and stores "0". While that value stays stored, later calls
        // to onViewCreated skip getAd.
        binding.adCloseImage.setOnClickListener {
            binding.adCloseImage.isShow(false)
            binding.adImage.isShow(false)
            setShowTheAd("0")
        }

        if(isShowTheAd() == "1"){
            getAd()
        }
    }

    private fun getAd() {
        MainApplication.getInstance().apiService
            .getAd(AdN2Type.FLOATING_ADVERTISING.tName,"n2ad_discovery_page")
            .enqueue(object : AXRetrofitCallback<AXResponse<SplashDataBean>>() {
                override fun onRspCode2000(rsp: AXResponse<SplashDataBean>) {
                    // The response can arrive after the view is destroyed or the fragment is
                    // detached. In that case the binding must not be touched, so the callback
                    // returns early.
                    if (view == null || !isAdded) return

                    val data = rsp.data
                    // An id of 0 or less means there is no ad to show, and both views stay hidden.
                    if (data.id > 0) {
                        ImageLoader.displayImage(this@AXFoundFragment, binding.adImage, data.dataUrl)
                        binding.adImage.setOnClickListener {
                            // An empty scheme makes the click do nothing. A scheme that no
                            // installed app can open throws ActivityNotFoundException, which is
                            // caught and ignored, so the tap has no effect.
                            if (!TextUtils.isEmpty(data.scheme)) {
                                try {
                                    requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.scheme)))
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                        binding.adCloseImage.isShow(true)
                        binding.adImage.isShow(true)
                    } else {
                        binding.adCloseImage.isShow(false)
                        binding.adImage.isShow(false)
                    }
                }
            })
    }

    private fun getSearchText() {
        MainApplication.getInstance().apiService
            .getSearchConfigs()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXSearchConfig>>() {
                override fun onRspCode2000(rsp: AXResponse<AXSearchConfig>) {
                    if (view == null || !isAdded) return

                    // Replaces the three default keywords with the server's rolling list. If the
                    // request fails, the defaults keep rotating.
                    textSwitcherAnimation?.setTexts(rsp.data.rollHotKeyword)
                }
            })
    }

    var textSwitcherAnimation: TextSwitcherAnimation? = null
    /**
     * Default hint words shown until getSearchText's response arrives.
     */
    var searchTextList = arrayListOf("哲理", "友谊", "理想")
    private fun initSearchView() {
        // The factory must be set before TextSwitcherAnimation is created, because the switcher
        // builds its child TextViews from it.
        binding.textSwitch.setFactory {
            TextView(requireContext()).apply {
                setTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_4.getColor())
                textSize = 14f
            }
        }
        textSwitcherAnimation = TextSwitcherAnimation(binding.textSwitch,searchTextList)
        textSwitcherAnimation?.create()
        getSearchText()
    }

    private fun setupClickListener() {
        binding.searchLayout.setOnClickListener {
            // Reads whichever hint is on screen at tap time. The cast relies on the factory above
            // producing TextViews.
            val textView = binding.textSwitch.currentView as TextView
            // Strips the fixed prefix and the closing quote mark. For example, 大家都在搜“友谊” becomes
            // 友谊, which is passed as promptSearch to the search route.
            val promptSearch = textView.text.toString().replace("大家都在搜“","").replace("”","")
            ARouter.getInstance().build("/axe/search")
                .withString("promptSearch", promptSearch)
                .navigation()
        }
    }

    private fun setupViewPager() {
        // 设置适配器
        binding.vpContent.adapter = object : LazyFragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return tabList.size
            }

            // Positions 0 to 4 map to one tab each. Any other position, which here is only 5
            // because getCount is 6, gets TAB_FUNNY.
            override fun getItem(container: ViewGroup?, position: Int): Fragment {
                return when (position) {
                    0 -> {
                        AXHomeNavigationFragment.newInstance(AXHomeNavigationFragment.TAB_RECO)
                    }
                    1 -> {
                        AXHomeNavigationFragment.newInstance(AXHomeNavigationFragment.TAB_LATEST)
                    }
                    2 -> {
                        AXHomeNavigationFragment.newInstance(AXHomeNavigationFragment.TAB_COPYWRIT)
                    }
                    3 -> {
                        AXHomeNavigationFragment.newInstance(AXHomeNavigationFragment.TAB_WARM_SWEET)
                    }
                    4 -> {
                        AXHomeNavigationFragment.newInstance(AXHomeNavigationFragment.TAB_LEARN)
                    }
                    else->{
                        AXHomeNavigationFragment.newInstance(AXHomeNavigationFragment.TAB_FUNNY)
                    }
                }
            }
        }

        // Links pager swipes and tab selection so each follows the other; the tab callback below
        // is configured on top of this link.
        ViewPager1Delegate.install(binding.vpContent,binding.tabLayout)

        binding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = {
                // 获取选中的索引
                index,selectIndexList,isSelected,isUserAction->
                val index = selectIndexList.first()
                when (index) {
                    0 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage","推荐页")
                    }
                    1 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage","最新页")
                    }
                    2 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage","温馨页")
                    }
                    3 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage","文案页")
                    }
                    4 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage","学习页")
                    }
                    5 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage","趣味页")
                    }
                }
                // 切换到选中的页面
                binding.vpContent.setCurrentItem(index)
            }
        }
    }

    /**
     * Called when the lazy pager makes this page visible. Each call logs one page-show event.
     */
    override fun onVisible() {
        super.onVisible()
        MobclickAgent.onEvent(requireContext(), "show_found_tab_page","发现页面")
    }
}
