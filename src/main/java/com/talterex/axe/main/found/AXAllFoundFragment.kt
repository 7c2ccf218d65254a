/*
 * Hosts the discovery screen: a tab strip bound to a lazily filled pager, a promo banner, a
 * maintenance notice bar and a sign-in button. Each UI flag and counter is a property that reads
 * through readGlobal and writes back through AppGlobal.put, so values survive across fragment
 * instances. onViewCreated builds the pager, then the listeners, then requests the notice, then
 * resolves the banner. EventBus registration is tied to the view's lifetime, from onCreateView to
 * onDestroyView, because every handler touches the binding; events re-run the banner check or
 * switch tabs.
 */
package com.talterex.axe.main.found

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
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
import com.renroria.lib_base.utils.getMmkv
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXServerMaintenanceConfig
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentAllFoundBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.main.dialog.AXNoticeDialog
import com.talterex.axe.main.home.square.AXAllSquareFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.renroria.lib_res.R as SkinR

class AXAllFoundFragment: BaseSkinImmersionFragment<FragmentAllFoundBinding>() {
    /**
     * Titles for the pager; its size is the page count the adapter reports, so only positions 0 to
     * 2 are created through it.
     */
    private val tabList = arrayListOf("发现","文本提升", "日记")

    /**
     * Set to true when the notice is closed or tapped, and a true value stops the server notice
     * from being shown again.
     */
    var isShowNotice: Boolean
        get() = readGlobal(GlobalKeys.SHOW_HOME_NOTICE, false)
        set(value) {
            AppGlobal.put(GlobalKeys.SHOW_HOME_NOTICE, value)
        }
    var isShowDiaryBadge: Boolean
        get() = readGlobal(GlobalKeys.DIARY_TAB_IS_SHOW, false)
        set(value) {
            AppGlobal.put(GlobalKeys.DIARY_TAB_IS_SHOW, value)
        }
    var isShowImproveWritingStyleBadge: Boolean
        get() = readGlobal(GlobalKeys.IMPROVE_WRITIN_STYLE_TAB_IS_SHOW, false)
        set(value) {
            AppGlobal.put(GlobalKeys.IMPROVE_WRITIN_STYLE_TAB_IS_SHOW, value)
        }
    var isShowManageBadge: Boolean
        get() = readGlobal(GlobalKeys.MANAGE_TAB_IS_SHOW, false)
        set(value) {
            AppGlobal.put(GlobalKeys.MANAGE_TAB_IS_SHOW, value)
        }
    /**
     * Persisted count of switches to the diary tab; the getter defaults to 0 when nothing is
     * stored.
     */
    private var switchToDiaryTabTimes: Int
        get() = readGlobal(GlobalKeys.SWITCH_TO_DIARY_TAB_TIMES, 0)
        set(value) {
            AppGlobal.put(GlobalKeys.SWITCH_TO_DIARY_TAB_TIMES, value)
        }
    /**
     * Becomes 1 once the banner's close button is pressed; any non-zero value keeps the banner
     * hidden on later checks.
     */
    private var hideCheckInActivities: Int
        get() = readGlobal(GlobalKeys.HIDE_CHECK_IN_ACTIVITIES, 0)
        set(value) {
            AppGlobal.put(GlobalKeys.HIDE_CHECK_IN_ACTIVITIES, value)
        }
    /**
     * Index into the three choices of showFoundSelectTab's dialog; defaults to 1 when unset.
     */
    private var findPagesDefaultTab: Int
        get() = readGlobal(GlobalKeys.FIND_PAGES_DEFAULT_TAB, 1)
        set(value) {
            AppGlobal.put(GlobalKeys.FIND_PAGES_DEFAULT_TAB, value)
        }

    // Reads a global value from the memory store, falling back to MMKV and then to the registered data source
    private inline fun <reified T> readGlobal(key: GlobalKeys, default: T): T {
        // Lookup order is the in-memory store, then MMKV, then a registered supplier. The first
        // hit is cached, so later reads return from memory.
        AppGlobal.checkHasInit()
        val data = AppGlobal.mStore.getData<Any>(key.name)
        var value: Any? = data
        try {
            // Only reached on a memory miss. The stored JSON string is decoded with Gson, using
            // the reified type T, and then added to the memory store.
            if (data == null && getMmkv().containsKey(key.name)) {
                value = GsonUtils.fromJson<T>(getMmkv().decodeString(key.name), object : TypeToken<T>() {}.type)
                AppGlobal.mStore.addData(key.name, value as Any)
            }
        } catch (e: Exception) {
            // A value that cannot be decoded is removed and the default is returned, so the
            // supplier below is not tried on this call.
            AppGlobal.remove(key)
            return default
        }
        try {
            // Runs when both stores missed. A non-null supplied value is written back through
            // AppGlobal.put. A failing supplier only clears the key and still falls through to the
            // default.
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val sourced = AppGlobal.mDataSource[key.name]?.invoke()
                if (sourced != null) {
                    AppGlobal.put(key, sourced)
                    value = sourced as T
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        // For example, a key with nothing stored and no supplier returns the given default, such
        // as 1 for findPagesDefaultTab.
        return (value as T?) ?: default
    }

    override fun getTitleBar(): Int = R.id.toolbar

    override fun getSkinStatusBarColor(): Int = SkinR.color.skin_background_normal_color_1

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllFoundBinding {
        return FragmentAllFoundBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupClickListener()
        getNotice()
        getAd()
    }

    private fun getAd() {
        // A missing config or a missing open_vip_0_buy_act entry leaves the banner hidden (else
        // branch).
        val config = readGlobal<AXAppConfig?>(GlobalKeys.APP_CONFIG, null)
        val openVipBuyActBean = config?.open_vip_0_buy_act
        if (null != openVipBuyActBean) {
            // tag: 上次点击了关闭，不在打开
            binding.linearAd.isShow(openVipBuyActBean.is_open && 0 == hideCheckInActivities)
            binding.imageAd.loadImage(openVipBuyActBean.cover)
            // Listeners are set again on each call, because user_info_updated_event re-runs this
            // method.
            binding.imageAdClose.setOnClickListener {
                binding.linearAd.isShow(false)
                hideCheckInActivities = 1
            }
            binding.linearAd.setOnClickListener {
                if (!TextUtils.isEmpty(openVipBuyActBean.scheme)) {
                    // With no app able to handle the scheme, the exception is swallowed and the
                    // tap does nothing.
                    try {
                        requireContext().startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(openVipBuyActBean.scheme)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }

            // 0元购
            val loginUser = AXUserManager.getLoginUser()
            loginUser?.let {
                // Users who already joined the activity, or super members, never see the banner,
                // whatever the config says.
                if (it.user_0_buy_meta?.isJoinActivity() == true) { // 判断参加过活动
                    binding.linearAd.isShow(false)
                }

                if (AXUserManager.isSuperMember()) {
                    binding.linearAd.isShow(false)
                }
            }
        } else {
            binding.linearAd.isShow(false)
        }
    }

    private fun setupClickListener() {
        // Reuses the badge registered under "EndSignIn" or creates it, then anchors it to the
        // top-end corner of the sign-in icon.
        val badgeView = BadgeManager2.getBadgeView(requireContext(), "EndSignIn") ?: BadgeManager2.createBadgeView(requireContext(), "EndSignIn")
        badgeView.bindTarget(binding.imvSignIn)
            .setGravityOffset(3F, 5F, true)
            .setBadgeGravity(Gravity.END or Gravity.TOP)
        // The click goes through a LoginInterceptor before the block runs. The block logs the
        // event, opens the point-task route with autoSignIn set, and then reports "EndSignIn" to
        // BadgeManager2.
        binding.imvSignIn.setOnClickListener(LoginInterceptor()) {
            MobclickAgent.onEvent(context, "do_sign_in_in_first_page")
            ARouter.getInstance().build("/axe/pointTask")
                .withBoolean("autoSignIn", true)
                .navigation()
            BadgeManager2.hasShowForFirstTime("EndSignIn")
        }
    }

    private fun getNotice() {
        // Closing only sets the flag and hides the bar; it does not cancel the request below.
        binding.homeNoticeClose.setOnClickListener {
            isShowNotice = true
            binding.homeNoticeLayout.isShow(false)
        }

        MainApplication.getInstance().apiService.serverMaintenanceConfig().enqueue(object : AXRetrofitCallback<AXResponse<AXServerMaintenanceConfig>>() {
            override fun onRspCode2000(rsp: AXResponse<AXServerMaintenanceConfig>) {
                // A maintenance notice opens a dialog with the tip text when tapped.
                if (rsp.data.showMaintenanceNotice && !isShowNotice) {
                    binding.homeNoticeLayout.isShow(true)
                    binding.tvHomeNotice.text = rsp.data.maintenanceNoticeData.tip
                    binding.homeNoticeLayout.setOnClickListener {
                        isShowNotice = true
                        binding.homeNoticeLayout.isShow(false)
                        AXNoticeDialog(requireContext(), rsp.data.maintenanceNoticeData.tip).show()
                    }
                }

                // The emergency notice uses the same tip and the same flag. If both flags are set,
                // this listener replaces the dialog one, so a tap opens the scheme instead.
                if (rsp.data.showEmergencyNotice && !isShowNotice) {
                    binding.homeNoticeLayout.isShow(true)
                    binding.tvHomeNotice.text = rsp.data.maintenanceNoticeData.tip
                    binding.homeNoticeLayout.setOnClickListener(fun(_: View) {
                        isShowNotice = true
                        binding.homeNoticeLayout.isShow(false)
                        if (!TextUtils.isEmpty(rsp.data.maintenanceNoticeData.scheme)) {
                            try {
                                requireContext().startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            rsp.data.maintenanceNoticeData.scheme
                                        )
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    })
                }
            }
        })
    }

    private fun setupViewPager() {
        // With no host activity, no adapter or tab binding is done.
        if (null == activity) {
            return
        }
        binding.vpContent.adapter = object : LazyFragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return tabList.size
            }

            // Pages are created on demand by the lazy adapter. The else branch is never reached
            // while getCount is 3.
            protected override fun getItem(container: ViewGroup, position: Int): Fragment {
                return when (position) {
                    0 -> AXFoundFragment.getInstance()
                    1 -> AXStudyFragment.getInstance()
                    2 -> AXDiaryFragment() // 日记
                    else -> AXAllSquareFragment.getInstance()
                }
            }

        }
        // A limit of 2 around any of the three pages keeps every created page alive.
        binding.vpContent.offscreenPageLimit = 2
        ViewPager1Delegate.install(binding.vpContent, binding.tabLayout)
        binding.vpContent.setCurrentItem(0, false)
        // The badge on tab 1 gets an empty string until the flag is set, and null after that.
        binding.tabLayout.updateTabBadge(1) {
            badgeText = if (isShowImproveWritingStyleBadge) null else ""
            badgeSolidColor = Color.parseColor("#e3503f")
            badgeGravity = Gravity.CENTER
            badgeCircleOffsetX = 16.dp
            badgeCircleOffsetY = (-7).dp
        }

        binding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = { tabIndex, selectIndexList, byUser, byCode ->
                val currentIndex = selectIndexList.first()
                when (currentIndex) {
                    0 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "发现页")
                        binding.allFoundLayout.skinSetBackgroundColor(this@AXAllFoundFragment, SkinR.color.skin_background_normal_color_5)
                        binding.vpContent.setCurrentItem(currentIndex)
                    }
                    1 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "文笔提升页")
                        // Selecting tab 1 clears its badge and saves the flag, so the badge stays
                        // cleared the next time setupViewPager runs.
                        binding.tabLayout.updateTabBadge(1) {
                            badgeText = null
                            isShowImproveWritingStyleBadge = true
                        }
                        binding.allFoundLayout.skinSetBackgroundColor(this@AXAllFoundFragment, SkinR.color.skin_background_normal_color_5)
                        binding.vpContent.setCurrentItem(currentIndex)
                    }

                    2 -> { //日记
                        // Incremented on every selection of the diary tab, whether by the user or
                        // by code.
                        switchToDiaryTabTimes += 1
                        binding.vpContent.setCurrentItem(currentIndex)
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "日记页")
                        binding.allFoundLayout.skinSetBackgroundColor(this@AXAllFoundFragment, SkinR.color.skin_background_normal_color_2)
                    }

                    3 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "社区页") //社区页
                        binding.allFoundLayout.skinSetBackgroundColor(this@AXAllFoundFragment, SkinR.color.skin_background_normal_color_1)
                        binding.vpContent.setCurrentItem(currentIndex)
                    }

                }
            }
        }
    }

    private fun showFoundSelectTab() {
        val items = arrayOf<CharSequence>("日记", "发现", "社区")
        // The checked item comes from the stored index, and picking an item stores its position
        // right away.
        QMUIDialog.CheckableDialogBuilder(requireContext())
            .setTitle("进入发现页时默认打开\n（可在我的-设置再次更改）")
            .setCheckedIndex(findPagesDefaultTab)
            .addItems(items) { dialog, which ->
                findPagesDefaultTab = which

                dialog.dismiss()
            }
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered here and removed in onDestroyView, so handlers only run while the binding
        // exists.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onVisible() {
        super.onVisible()
        MobclickAgent.onEvent(requireContext(), "show_main_tab_page", "发现页面")

        // Gives focus to the notice text each time the fragment becomes visible.
        binding.tvHomeNotice.requestFocus()
    }

    @Subscribe
    fun onEvent(msg: BaseMessageEvent) {
        when (msg.type) {
            "user_info_updated_event" -> {
                getAd()
            }
            "all_found_page_jump_to_index" -> binding.tabLayout.setCurrentItem(msg.data as? Int ?: 0, false)
            "main_page_jump_to_diary_mine" ->
                binding.vpContent.post {
                    binding.vpContent.setCurrentItem(2, true)
                }
            "main_page_jump_to_diary" ->
                binding.vpContent.post {
                    binding.vpContent.setCurrentItem(2, true)
                }
            "main_page_jump_to_manage" ->
                binding.vpContent.post {
                    binding.vpContent.setCurrentItem(1, true)
                }
            "main_page_jump_to_community" ->
                binding.vpContent.post {
                    binding.vpContent.setCurrentItem(3, true)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering after super keeps registration in step with each created view.
        EventBus.getDefault().unregister(this)
    }
}
