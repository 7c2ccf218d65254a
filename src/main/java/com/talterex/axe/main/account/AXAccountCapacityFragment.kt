/*
 * Builds and runs the account tab. It fills a RecyclerView adapter with section titles and menu
 * lists, adds a switch-account menu when the logged-in user allows it, and hangs badge views on
 * the message and settings icons. The adapter is filled once in onCreate and attached to the list
 * in onViewCreated. The fragment is registered with EventBus between onCreateView and
 * onDestroyView. While registered, each user login, logout, profile or stats event redraws the
 * list, rebinds the badges and rebuilds the switch-account menu. A night-mode picker saves the
 * chosen mode through SkinManager and writes the result into the clicked item's hint.
 */
package com.talterex.axe.main.account

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_res.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXWebViewActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.databinding.FragmentAccountCapacityBinding
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.system.AXShareAppDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXAccountCapacityFragment : BaseSkinImmersionFragment<FragmentAccountCapacityBinding>() {

    /**
     * Holds the list that setupTestMenu added most recently, so the next call can take it out of
     * the adapter before adding a new one.
     */
    private var testMenuList: AXAccountVerticalPaddingMenuList? = null

    /**
     * Created with the fragment rather than the view, so onCreate can fill it before any view
     * exists.
     */
    var adapter = AXAccountAdapter()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAccountCapacityBinding {
        // With false, the root is returned unattached and the container only supplies layout
        // params.
        return FragmentAccountCapacityBinding.inflate(inflater, container, false)
    }

    /**
     * Id of the toolbar in this fragment's layout, handed to the base class as the title bar.
     */
    override fun getTitleBar() = com.talterex.axe.R.id.toolbar

    override fun getSkinStatusBarColor() = R.color.skin_background_normal_color_1

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs when a show/hide transaction makes the fragment visible again, not on first
        // creation.
        if (!hidden) {
            // 刷新用户统计数据
            AXUserManager.getStats()
        }
    }

    /**
     * onCreate runs once per fragment instance while the view can be re-created, so building the
     * menus here keeps the adapter from getting duplicate rows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMenu()
        setupTestMenu()
    }

    /**
     * Adapter rows in order: three section-title strings, then the management menu list;
     * setupTestMenu may later append one more list.
     */
    private fun setupMenu() {
        adapter.addData("用户")
        adapter.addData("容量")
        adapter.addData("管理")
        // 构建后未加入列表
        val menuList = AXAccountVerticalPaddingMenuList(
            arrayListOf(
                // 我的标签
                AXAccountMenuItem(
                    R.drawable.icon_tag_new,
                    R.color.skin_content_normal_color_1,
                    "我的标签",
                    "",
                    logoRight = null,
                    interceptors = arrayOf(LoginInterceptor()),
                    listener = { _, _ ->
                        ARouter.getInstance().build("/axe/minePrivateAllTags").navigation()
                    }
                )
            )
        )

        // Only this list is handed to the adapter; its four items keep the order written below.
        adapter.addData(
            AXAccountVerticalPaddingMenuList(
                arrayListOf(
                    // 管理
                    AXAccountMenuItem(
                        R.drawable.ic_desktop_gadgets,
                        R.color.skin_content_normal_color_1,
                        "桌面小工具",
                        "",
                        logoRight = "EndWidgetNewOne",
                        interceptors = emptyArray(),
                        listener = { item, _ ->
                            BadgeManager2.hasShowForFirstTime("EndWidgetNewOne")
                            ARouter.getInstance().build("/axe/deskServerCard").navigation()
                            adapter.notifyDataSetChanged()
                        }
                    ),

                    AXAccountMenuItem(
                        R.drawable.icon_account_draft_new,
                        R.color.skin_content_normal_color_1,
                        "我的草稿",
                        "",
                        logoRight = null,
                        interceptors = arrayOf(LoginInterceptor()),
                        listener = { _, _ ->
                            ARouter.getInstance().build("/axe/releasePostDraft").navigation()
                        }
                    ),

                    AXAccountMenuItem(
                        R.drawable.ic_amway,
                        R.color.skin_content_normal_color_1,
                        "安利句子控",
                        "",
                        logoRight = null,
                        interceptors = emptyArray(),
                        listener = { item, _ ->
                            context?.run {
                                // Inside context?.run, so a detached fragment neither logs the
                                // event nor opens the dialog.
                                MobclickAgent.onEvent(
                                    this,
                                    "do_recommend_app"
                                )
                                AXShareAppDialog(this).show()
                            }

                        }
                    ),

                    // 邀请好友得VIP
                    AXAccountMenuItem(
                        R.drawable.icon_invite_friends,
                        R.color.skin_content_normal_color_1,
                        "邀请好友得VIP",
                        "",
                        logoRight = null,
                        interceptors = arrayOf(LoginInterceptor()),
                        listener = { _, _ ->
                            MobclickAgent.onEvent(
                                context,
                                "do_invite_friends"
                            )
                            ARouter.getInstance().build("/axe/webview")
                                .withString("url", "https://h5.example/invitefriend")
                                .withInt("isInviteFriends", 1)
                                .navigation()
                        }
                    )
                )
            )
        )

        // 夜间模式
        when (SkinManager.getNightModeStatus()) {
            "关闭" -> {
            }
            "打开" -> {
            }
            "跟随系统" -> {
            }
        }
    }

    /**
     * Shows a single-choice dialog for night mode, preselecting the saved status and applying the
     * new one on tap.
     */
    private fun nightModeClick(item: AXAccountMenuItem, position: Int) {
        val items: Array<String>

        // Below API 29 the dialog offers only "打开" and "关闭"; from API 29 on, "跟随系统" is added as a
        // third choice.
        items = if (Build.VERSION.SDK_INT < 29) arrayOf("打开", "关闭")
        else arrayOf("打开", "关闭", "跟随系统")
        // Marks the "EndNightMode" badge key as shown before the dialog opens.
        BadgeManager2.hasShowForFirstTime("EndNightMode")

        val nightModeStatus = SkinManager.getNightModeStatus()
        // Stays 0 when the saved status is not among the choices. For example, "跟随系统" saved on API
        // 28 leaves "打开" preselected.
        var checkedIndex = 0
        for (index in items.indices) {
            if (items[index] == nightModeStatus) {
                checkedIndex = index
                break
            }
        }

        with(QMUIDialog.CheckableDialogBuilder(context)) {
            setCheckedIndex(checkedIndex)
            // which indexes the same items array, so the saved status is always one of the shown
            // strings.
            addItems(items) { dialog, which ->
                val selectObjectText = items[which]
                SkinManager.setNightModeStatus(selectObjectText)
                // The status is stored first and then applied, so adapterNightMode works from the
                // new value.
                SkinManager.adapterNightMode()
                when (selectObjectText) {
                    "打开" -> {
                        MobclickAgent.onEvent(this@AXAccountCapacityFragment.context, "do_night_mode_open")
                        // The hint is written onto the clicked item object itself; the matching
                        // event name is logged for each choice.
                        item.hint = "已打开"
                    }
                    "关闭" -> {
                        MobclickAgent.onEvent(this@AXAccountCapacityFragment.context, "do_night_mode_close")
                        item.hint = "已关闭"
                    }
                    "跟随系统" -> {
                        MobclickAgent.onEvent(this@AXAccountCapacityFragment.context, "do_night_mode_auto")
                        item.hint = "跟随系统"
                    }
                }
                // The whole list is redrawn because only the item object was changed in place.
                adapter.notifyDataSetChanged()
                dialog.dismiss()
            }
            show()
        }


    }

    /**
     * Rebuilds the account-switch menu: it removes the previous one, then adds a new list only
     * when the current user qualifies.
     */
    private fun setupTestMenu() {
        testMenuList?.run {
            // Removal comes before the login check, so when no user is logged in the old menu is
            // still taken out.
            adapter.remove(this)
        }

        val currentUser = AXUserManager.getLoginUser() ?: return
        // Example: with canSwitchAccount false and mainAccountUuid set, the row reads "切回主账号" and
        // a tap calls switchToMainAccount. With canSwitchAccount true, it reads "切换账号" and opens
        // the switch page.
        if (currentUser.canSwitchAccount == true || !TextUtils.isEmpty(currentUser.mainAccountUuid)) {
            val hint =
                if (currentUser.canSwitchAccount == true) "切换账号" else "切回主账号"
            AXAccountVerticalPaddingMenuList(
                arrayListOf(
                    AXAccountMenuItem(
                        R.drawable.icon_account_about_us_new,
                        R.color.skin_content_normal_color_1,
                        hint,
                        "",
                        logoRight = null,
                        interceptors = emptyArray(),
                        listener = { item, _ ->
                            if (currentUser.canSwitchAccount == true) {
                                // The listener reads the currentUser captured when the menu was
                                // built, not the user at click time.
                                ARouter.getInstance().build("/axe/followerOrFans")
                                    .withString("type", "switchAccount").navigation()
                            } else if (!TextUtils.isEmpty(currentUser.mainAccountUuid)) {
                                // The loading indicator is shown before the request, and the
                                // success callback stops it.
                                Loader.showLoading(activity)
                                // TextUtils.isEmpty is true for null, so this branch only runs
                                // with a non-empty uuid and the !! does not throw.
                                MainApplication.getInstance().getApiService()
                                    .switchToMainAccount(currentUser.mainAccountUuid!!)
                                    .enqueue(object :
                                        AXRetrofitCallback<AXResponse<AXUser>>() {
                                        // Only the success-code callback is overridden; the
                                        // returned user is passed to AXUserManager.switchAccount.
                                        override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                                            Loader.stopLoading()
                                            AXUserManager.switchAccount(rsp.data)
                                        }
                                    })
                            }
                        }
                    ),

                    AXAccountMenuItem(
                        R.drawable.icon_account_about_us_new,
                        R.color.skin_content_normal_color_1,
                        "切换站点",
                        "",
                        logoRight = null,
                        interceptors = emptyArray(),
                        listener = { item, _ ->
                            ARouter.getInstance().build("/axe/switchTestSite").navigation()
                        }
                    )
                )
            ).let {
                // Saved before adding so the next setupTestMenu call can remove exactly this list.
                testMenuList = it
                adapter.addData(it)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so each view lifecycle must register only once.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter already holds its rows from onCreate when it is attached here.
        binding.recyclerView.adapter = adapter

        // Uses the project's click extension with a LoginInterceptor; the block opens the
        // point-task page with autoSignIn set to true and marks the "EndSignIn" badge as shown.
        binding.linearSign.setOnClickListener(
            interceptors = arrayOf(LoginInterceptor())
        ) {
            MobclickAgent.onEvent(context, "do_sign_in_in_first_page")
            ARouter.getInstance().build("/axe/pointTask").withBoolean("autoSignIn", true)
                .navigation()
            BadgeManager2.hasShowForFirstTime("EndSignIn")
        }

        setupBadgeView()
        setupClickListener()
    }

    /**
     * For each key, reuses the existing badge view or creates one, then binds it to its icon. It
     * also runs on every user event, not only when the view is created.
     */
    private fun setupBadgeView() {
        val context = requireContext()
        (BadgeManager2.getBadgeView(context, "EndMessage")
            ?: BadgeManager2.createBadgeView(context, "EndMessage"))
            .bindTarget(binding.imvMessage)
            .setBadgeGravity(Gravity.END or Gravity.TOP)

        (BadgeManager2.getBadgeView(context, "SettingCell")
            ?: BadgeManager2.createBadgeView(context, "SettingCell"))
            .bindTarget(binding.imvSetting)
            .run {
                setBadgeGravity(Gravity.END or Gravity.TOP)
                setGravityOffset(7f, true)
            }
    }

    private fun setupClickListener() {
        binding.imvSetting.setOnClickListener {
            ARouter.getInstance().build("/axe/setting").navigation()
        }

        // The message icon goes through a LoginInterceptor. It then logs an event and opens the
        // notification URL in the web view with a title and the TYPE_CLEAN button type.
        binding.imvMessage.setOnClickListener(interceptors = arrayOf(LoginInterceptor())) {
            MobclickAgent.onEvent(context, "open_messagePage")
            ARouter.getInstance().build("/axe/webview").withString("url", AXDefine.URLNotification)
                .withString("title", "我的消息")
                .withInt("btnType", AXWebViewActivity.TYPE_CLEAN).navigation()
        }
    }


    /**
     * Uses EventBus's default thread mode, so this runs on the thread that posted the event. It
     * touches views, so events must be posted on the main thread. All four event types redraw the
     * list and rebuild the badges and switch menu; the stats event only swaps the last two steps.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "user_info_updated_event" -> {
                adapter.notifyDataSetChanged()
                setupBadgeView()
                setupTestMenu()
            }
            "user_login_event" -> {
                adapter.notifyDataSetChanged()
                setupBadgeView()
                setupTestMenu()
            }
            "user_logout_event" -> {
                adapter.notifyDataSetChanged()
                setupBadgeView()
                setupTestMenu()
            }
            "stats_update_event" -> {
                adapter.notifyDataSetChanged()
                setupTestMenu()
                setupBadgeView()
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Logs a page-show event each time the base class reports the tab as visible.
        MobclickAgent.onEvent(requireContext(), "show_main_tab_page", "我的页面")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering here stops events from reaching a fragment whose binding no longer has a
        // view.
        EventBus.getDefault().unregister(this)
        val context = requireContext()
        // Badge views are deleted with the view; setupBadgeView creates them again on the next
        // onViewCreated.
        BadgeManager2.deleteBadgeView(context)

    }

}
