/*
 * Hosts the diary screen: a three-tab pager for latest, hot and the user's own diaries, plus
 * buttons for diary settings and the emoji mall. onViewCreated builds the pager and wires both
 * buttons, and the tab layout's selection callback then decides which page shows, logging each
 * switch and gating the third tab behind login and the diary password. EventBus delivers unlock
 * and jump requests while the fragment is registered, from onCreateView until onDestroyView.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.databinding.FragmentDiaryBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 功能描述:日记
 */
class AXDiaryFragment : BaseFragment<FragmentDiaryBinding>(), LazyFragmentPagerAdapter.Laziable {


    /**
     * Its size sets the page count, so adding a label here also needs a branch in getItem and in
     * the tab selection callback.
     */
    private val tabList = arrayListOf("最新", "热门", "我的")

    //是否解锁过日记
    private var diaryIsUnlock = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDiaryBinding {
        return FragmentDiaryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        binding.btnDiarySetting.setOnClickListener(LoginInterceptor()) {
            //跳转日记设置页面
            ARouter.getInstance()
                .build("/axe/diarySetting")
                .navigation()
        }
        binding.btnDiaryMall.setOnClickListener(LoginInterceptor()) {
            // Marks the badge key as seen before opening the mall; it must match the key passed to
            // createBadgeView below, which ties the dot to the mall button.
            BadgeManager2.hasShowForFirstTime("DiaryEmojiMall")
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://apph5.example/xq-diary/shop")
                .withString("title", "")
                .withBoolean("isShowRightBtn", false)
                .withInt("isInviteFriends", 1)
                .navigation()
        }
        // The badge for the same key is pinned to the top-end corner of the mall button.
        BadgeManager2.createBadgeView(requireContext(), "DiaryEmojiMall")
            .bindTarget(binding.btnDiaryMall)
            .setGravityOffset(0f, 0f, true)
            .setBadgeGravity(Gravity.TOP or Gravity.END)


    }


    private fun setupViewPager(){
        // Leaves the pager without an adapter when the fragment has no host activity.
        if (activity == null) return
        binding.vpContent.adapter = object : LazyFragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return tabList.size
            }

            // Position 2, and anything above it, is resolved by route path and cast, so that route
            // must produce an AXDiaryMineFragment or the cast throws ClassCastException.
            override fun getItem(container: ViewGroup, position: Int): Fragment {
                return when (position) {
                    0 -> {
                        AXDiaryNewFragment()
                    }
                    1 -> {
                        AXDiaryHotFragment()
                    }
                    else -> {
                        //我的
                        ARouter.getInstance().build("/axe/fragmentMyAccountCreateDiary")
                            .withBoolean("isNeedRefresh",true)
                            .navigation() as AXDiaryMineFragment
                    }
                }
            }
        }
        //设置缓存数量
        binding.vpContent.offscreenPageLimit = 2

        // With three tabs, the offscreen limit of 2 set above keeps every page alive once loaded;
        // the delegate links pager and tab layout so swipes and taps stay in step.
        ViewPager1Delegate.install(binding.vpContent, binding.tabLayout)

        binding.tabLayout.configTabLayoutConfig {
            // first() throws NoSuchElementException on an empty selection, and only indices 0 to 2
            // are handled.
            onSelectIndexChange = { feature, selectIndexList, fromUser, animate ->
                val index = selectIndexList.first()
                when (index) {
                    1 -> {
                        // umeng打点
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "日记最热页")
                        // The settings button is shown only on the mine tab; latest and hot hide
                        // it.
                        binding.btnDiarySetting.isShow(false)
                        binding.vpContent.setCurrentItem(index)
                    }
                    2 -> {
                        // umeng打点
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "日记我的页")
                        // Example: a logged-out user taps tab 2, the login route opens, and pager
                        // and tabs snap back to 1, so the mine page stays hidden until login.
                        val isLogin = AXUserManager.isLogin()
                        if (isLogin) {
                            //判断是否开通日记密码，开通需要验证
                            if (AXUserManager.isOpenDiaryPwd()) {
                                // The unlock state is read from AXUserManager, not from this
                                // fragment's diaryIsUnlock field.
                                if (AXUserManager.diaryIsUnlock) {
                                    binding.btnDiarySetting.isShow(true)
                                    binding.vpContent.setCurrentItem(index)
                                } else {
                                    //跳转日记验证页面
                                    ARouter.getInstance().build("/axe/diaryPrivacyPasswordVerification")
                                        .navigation()
                                    // Both pager and tab layout are reset to index 1; resetting
                                    // only the pager would leave tab 2 highlighted.
                                    binding.vpContent.setCurrentItem(1)
                                    binding.tabLayout.setCurrentItem(1)
                                }
                            } else {
                                binding.btnDiarySetting.isShow(true)
                                binding.vpContent.setCurrentItem(index)
                            }
                        } else {
                            ARouter.getInstance().build("/axe/login").navigation()
                            binding.vpContent.setCurrentItem(1)
                            binding.tabLayout.setCurrentItem(1)
                        }
                    }
                    0 -> {
                        // umeng打点
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "日记最新页")
                        binding.btnDiarySetting.isShow(false)
                        binding.vpContent.setCurrentItem(index)
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with unregister in onDestroyView, so a recreated view registers again without
        // EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * With the default threading mode, events arrive on the thread that posted them.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "diary_password_verification_successfully" -> {
                // Only this field changes; the tab check above reads AXUserManager.diaryIsUnlock
                // instead.
                diaryIsUnlock = true
            }
            "main_page_jump_to_diary_mine" -> {
                //跳转到"我的"
                binding.vpContent.post {
                    // Posted so the jump runs after pending layout; false skips smooth scrolling,
                    // landing straight on page 2 even from page 0.
                    binding.vpContent.setCurrentItem(2,false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops delivery once the view is gone, since the handlers touch the binding.
        EventBus.getDefault().unregister(this)
    }
}
