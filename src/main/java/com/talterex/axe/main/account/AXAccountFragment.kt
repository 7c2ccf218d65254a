/*
 * Builds the account tab as one list held by a single adapter and keeps that list in step with the
 * logged-in user. onCreate fills the adapter before any view exists: setupMenu appends a header
 * string and three menu groups, setupTestMenu may append an account-switch group, and setupMember
 * inserts a promo item at position 1, right after the header. onViewCreated only attaches that
 * same adapter to the RecyclerView, so the list contents are not rebuilt when the view is
 * recreated. The EventBus subscription runs from onCreateView to onDestroyView, and each user or
 * stats event reruns setupTestMenu and setupMember. Both of those first remove the entry they
 * added last time, tracked in testMenuList and aXNovelItem, so each appears at most once.
 */
package com.talterex.axe.main.account

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_res.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXWebViewActivity
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentAccountBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.system.AXShareAppDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXAccountFragment : BaseSkinImmersionFragment<FragmentAccountBinding>() {
    /**
     * The account-switch group currently in the adapter, or null when none was added;
     * setupTestMenu removes it through this reference before deciding whether to add a new one.
     */
    private var testMenuList : AXAccountVerticalMenuList? = null
    /**
     * The promo item currently at adapter position 1, or null; setupMember removes it through this
     * reference before building a replacement.
     */
    private var aXNovelItem: AXNovelItem? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAccountBinding.inflate(inflater, container, false)
    override fun getTitleBar(): Int = com.talterex.axe.R.id.toolbar

    override fun getSkinStatusBarColor(): Int {
        return R.color.skin_background_normal_color_1
    }

    /**
     * A fragment toggled by show/hide gets no onResume, so the stats request is issued here each
     * time the tab becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            AXUserManager.getStats()
        }
    }

    /**
     * Created with the fragment and filled in onCreate, so it outlives the view and is simply
     * reattached in onViewCreated.
     */
    var adapter = AXAccountAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: setupMenu must add the header at index 0 first, because setupMember
        // inserts at index 1 and setupTestMenu appends after the fixed groups.
        setupMenu()
        setupTestMenu()
        setupMember()
    }

    /**
     * Picks the promo item from the login state. Logged out, a fixed item is used. Logged in, an
     * item is built from extraData only when its cover is non-empty. Otherwise no item is shown.
     * For example, a user whose extraData.cover is "" ends up with no promo row after the old one
     * is removed.
     */
    private fun setupMember() {
        if(aXNovelItem != null){
            // Without this removal, every event would insert another promo row at position 1.
            adapter.remove(aXNovelItem!!)
        }
        val user = AXUserManager.getLoginUser()
        if(user == null) {
            aXNovelItem = AXNovelItem("小说","https://static.app-cdn.example/images/image-220527191145-YDXE.png","axe://www.app-host.example/webview?url=https://apph5.app-host.example/vipCentre?vipType=vip&title=会员中心")
            adapter.addData(1, aXNovelItem!!)
        } else {
            val extra = user.extraData
            if (extra != null && !extra.cover.isNullOrEmpty()) {
                aXNovelItem = AXNovelItem("小说",extra.cover,extra.scheme)
                adapter.addData(1, aXNovelItem!!)
            }
        }
    }

    /**
     * Builds the static groups in adapter order: the header string, the first horizontal group,
     * the toolbox group and the vertical settings list. Items whose interceptors include a
     * LoginInterceptor have it passed alongside their click lambda; the rest pass an empty array.
     */
    private fun setupMenu() {
        adapter.addData("用户")
        val first = AXAccountHorizontalMenuList("我的摘抄本", arrayListOf(
            AXAccountMenuItem(R.drawable.ic_mine_excerpts, title = "摘录", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "open_my_post")
                ARouter.getInstance().build("/axe/myPost").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_mine_mood, title = "心情", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "open_mineMood")
                ARouter.getInstance().build("/axe/mineMood").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_like, title = "喜欢", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "open_my_like")
                ARouter.getInstance().build("/axe/myLike").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_collect, title = "收藏", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "open_my_collection_all")
                ARouter.getInstance().build("/axe/myCollectionAll").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_label, title = "标签", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "open_myTagPage")
                ARouter.getInstance().build("/axe/myTag").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_recently_viewed, title = "最近浏览", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "open_recentViewPage")
                ARouter.getInstance().build("/axe/recentView").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_album, title = "专辑", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "open_my_collection")
                ARouter.getInstance().build("/axe/myCollection").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_time_axis, title = "时光轴", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "open_timelinePage")
                ARouter.getInstance().build("/axe/timeLine").navigation()
            },
        ),4)
        val third = AXAccountHorizontalMenuList("我的百宝箱", arrayListOf(
            AXAccountMenuItem(R.drawable.ic_mine_good_thing, title = "低价好物", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "open_moodPage")
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("axe://www.app-host.example/wxmp?originId=MINI_PROGRAM_ORIGIN_ID&mpType=0&path=%3Fmall_id%3DMALL_ID%26ref_share_uid%3DSHARE_USER_ID")))
            },
            AXAccountMenuItem(R.drawable.ic_task, title = "任务", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "do_sign_in_in_first_page")
                ARouter.getInstance().build("/axe/pointTask").withBoolean("autoSignIn",true).navigation()
                // Records the "EndSignIn" key with the badge manager after starting navigation
                // from this row.
                BadgeManager2.hasShowForFirstTime("EndSignIn")
            },
            AXAccountMenuItem(R.drawable.icon_account_skin_new, title = "主题皮肤", interceptors = arrayOf()) { view, pos ->
                ARouter.getInstance().build("/axe/skinCenter").navigation()
                adapter.notifyDataSetChanged()
            },
        ),4,true)
        // Look up the app config in memory, then in MMKV, then in the registered data source
        AppGlobal.checkHasInit()
        var config: Any? = AppGlobal.mStore.getData(GlobalKeys.APP_CONFIG.name)
        try {
            if (config == null && mmkv.containsKey(GlobalKeys.APP_CONFIG.name)) {
                // If the stored JSON decodes to null, config!! throws on the next line and the
                // catch below clears the key, so the config counts as absent.
                config = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(GlobalKeys.APP_CONFIG.name), object : TypeToken<AXAppConfig>() {}.type)
                AppGlobal.mStore.addData(GlobalKeys.APP_CONFIG.name, config!!)
            }
            if (config == null && AppGlobal.mDataSource.containsKey(GlobalKeys.APP_CONFIG.name)) {
                val value = AppGlobal.mDataSource[GlobalKeys.APP_CONFIG.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(GlobalKeys.APP_CONFIG, value)
                    // A supplier result that is not an AXAppConfig makes this cast throw, which
                    // also lands in the catch and leaves config null.
                    config = value as AXAppConfig
                }
            }
        } catch (e: Exception) {
            // On any failure the cached entry is removed and config becomes null, which hides the
            // optional game entry instead of crashing the screen.
            AppGlobal.remove(GlobalKeys.APP_CONFIG)
            config = null
        }
        val appConfig = config as AXAppConfig?
        if (appConfig?.sdwEntryCellVisible == true) {
            // Inserted at index 0, so when the config flag is true this entry comes first in the
            // toolbox group.
            third.menuItems.add(0, AXAccountMenuItem(R.drawable.ic_mine_litter_game, title = "小游戏", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                BadgeManager2.hasShowForFirstTime("EndGameCenter")
                ARouter.getInstance().build("/axe/xjyHome").navigation()
            }
            )
        }
        val nightModeStatus = SkinManager.getNightModeStatus()
        // Maps the stored night-mode status to the row's hint. An unrecognised status gives an
        // empty hint rather than echoing the raw value.
        val nightModeHint = when (nightModeStatus) {
            "打开" -> "已打开"
            "关闭" -> "已关闭"
            "跟随系统" -> "跟随系统"
            else -> ""
        }

        val last = AXAccountVerticalMenuList(arrayListOf(
            AXAccountMenuItem(R.drawable.ic_topic_interaction, colorRes = R.color.skin_content_normal_color_1, title = "话题互动", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                MobclickAgent.onEvent(context, "open_myTopicPage")
                ARouter.getInstance().build("/axe/webview").withString("url",AXDefine.URLTopic).withString("title","话题互动").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_desktop_gadgets, R.color.skin_content_normal_color_1, "桌面小工具", "", "EndWidgetNewOne", arrayOf()) { view, pos ->
                BadgeManager2.hasShowForFirstTime("EndWidgetNewOne")
                ARouter.getInstance().build("/axe/deskServerCard").navigation()
                adapter.notifyDataSetChanged()
            },
            AXAccountMenuItem(R.drawable.icon_account_draft_new, colorRes = R.color.skin_content_normal_color_1, title = "我的草稿", interceptors = arrayOf(LoginInterceptor())) { view, pos ->
                ARouter.getInstance().build("/axe/releasePostDraft").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_amway, colorRes = R.color.skin_content_normal_color_1, title = "安利句子控", interceptors = arrayOf()) { view, pos ->
                context?.apply {
                    MobclickAgent.onEvent(this, "do_recommend_app")
                    AXShareAppDialog(this).show()
                }
            },
            AXAccountMenuItem(R.drawable.icon_account_night_mode_new, R.color.skin_content_normal_color_1, "夜间模式", nightModeHint, "EndNightMode", arrayOf()) { item, pos ->
                nightModeClick(item, pos)
            },
            AXAccountMenuItem(R.drawable.ic_setting, R.color.skin_content_normal_color_1, "设置", "", "SettingCell", arrayOf()) { view, pos ->
                ARouter.getInstance().build("/axe/setting").navigation()
            }
        ))

        adapter.addData(first)
        adapter.addData(third)
        adapter.addData(last)

    }

    /**
     * Shows a single-choice dialog of night-mode statuses. Choosing one stores it in SkinManager,
     * applies it, logs an event, sets the row hint and redraws the list.
     */
    private fun nightModeClick(item: AXAccountMenuItem, pos: Int?) {
        // The "跟随系统" option is offered only from API 29 upward; below that only the two fixed
        // choices appear.
        val items: Array<String> = if (Build.VERSION.SDK_INT < 29) {
            arrayOf("打开", "关闭")
        } else {
            arrayOf("打开", "关闭", "跟随系统")
        }
        BadgeManager2.hasShowForFirstTime("EndNightMode")
        var checkedIndex = items.indexOf(SkinManager.getNightModeStatus())
        // indexOf gives -1 when the stored status is not among the items. For example, "跟随系统"
        // saved earlier but viewed on API 28 gives -1, so the dialog preselects index 0.
        checkedIndex = if (checkedIndex < 0) 0 else checkedIndex
        val builder = QMUIDialog.CheckableDialogBuilder(context)
        val dialog = builder.setCheckedIndex(checkedIndex)
            .addItems(items) { dialogInterface, which ->
                val text = items[which]
                SkinManager.setNightModeStatus(text)
                SkinManager.adapterNightMode()
                when (text) {
                    "关闭" -> {
                        MobclickAgent.onEvent(context, "do_night_mode_close")
                        item.hint = "已关闭"
                    }
                    "打开" -> {
                        MobclickAgent.onEvent(context, "do_night_mode_open")
                        item.hint = "已打开"
                    }
                    "跟随系统" -> {
                        MobclickAgent.onEvent(context, "do_night_mode_auto")
                        item.hint = "跟随系统"
                    }
                    else -> {}
                }
                // The hint is set on the item object held by the adapter, so this redraw is what
                // makes the new hint visible.
                adapter.notifyDataSetChanged()
                dialogInterface.dismiss()
            }
        dialog.show()
    }

    /**
     * Adds the account-switch group only for a logged-in user who can switch accounts or who has a
     * non-empty mainAccountUuid. A logged-out user returns right after the old group is removed.
     */
    private fun setupTestMenu() {
        testMenuList?.let {
            adapter.remove(it)
        }
        val user = AXUserManager.getLoginUser()?:return
        if (user.canSwitchAccount == true || !TextUtils.isEmpty(user.mainAccountUuid)) {
            // canSwitchAccount takes precedence: a user with it true and also a mainAccountUuid
            // gets "切换账号", and the click opens the switch page rather than calling the API.
            val text  = if (user.canSwitchAccount == true) "切换账号" else "切回主账号"
            testMenuList = AXAccountVerticalMenuList(arrayListOf(
                AXAccountMenuItem(R.drawable.icon_account_about_us_new, colorRes = R.color.skin_content_normal_color_1, title = text, interceptors = arrayOf()) { view, pos ->
                    if (user.canSwitchAccount == true) {
                        ARouter.getInstance().build("/axe/followerOrFans")
                            .withString("type", "switchAccount").navigation()
                    } else if (!TextUtils.isEmpty(user.mainAccountUuid)) {
                        Loader.showLoading(activity)
                        // The !! holds because this branch is reached only after the
                        // TextUtils.isEmpty check on the same field.
                        MainApplication.getInstance().apiService.switchToMainAccount(user.mainAccountUuid!!)
                            .enqueue(object : AXRetrofitCallback<AXResponse<AXUser>>() {
                                // Only the 2000 response code is handled here: the loader is
                                // stopped and the returned user becomes the active account.
                                override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                                    Loader.stopLoading()
                                    AXUserManager.switchAccount(rsp.data)
                                }
                            })
                    }

                },
                AXAccountMenuItem(R.drawable.icon_account_about_us_new, colorRes = R.color.skin_content_normal_color_1, title = "切换站点", interceptors = arrayOf()) { view, pos ->
                    ARouter.getInstance().build("/axe/switchTestSite").navigation()
                },
            ))
            adapter.addData(testMenuList!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered per view rather than per fragment, paired with the unregister in
        // onDestroyView, so a recreated view registers again.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, since binding is used here and by the helpers called
        // below.
        binding.mineTitle.inTypeFaceSong()
        binding.recyclerView.adapter = adapter
        setupBadgeView()
        setupClickListener()
    }

    private fun setupBadgeView() {
        // Reuses the badge view already stored under "EndMessage" if one exists, otherwise creates
        // it, then anchors it to the message icon's top end corner.
        val message = BadgeManager2.getBadgeView(requireContext(), "EndMessage") ?: BadgeManager2.createBadgeView(requireContext(),"EndMessage")
        message.bindTarget(binding.imvMessage).setBadgeGravity(Gravity.END or Gravity.TOP)
    }

    private fun setupClickListener() {
        // Uses the project's setOnClickListener extension, which takes a LoginInterceptor along
        // with the handler.
        binding.imvMessage.setOnClickListener(LoginInterceptor()) {
            MobclickAgent.onEvent(context, "open_messagePage")
            ARouter.getInstance().build("/axe/webview").withString("url", AXDefine.URLNotification).withString("title", "我的消息").withInt("btnType", AXWebViewActivity.TYPE_CLEAN).navigation()
        }
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // All four handled event types do the same work: redraw the rows, then rebuild the
        // account-switch group and the promo item from the current login user. Any other type is
        // ignored.
        when (event.type) {
            "stats_update_event" -> {
                adapter.notifyDataSetChanged()
                setupTestMenu()
                setupMember()
            }
            "user_login_event" -> {
                adapter.notifyDataSetChanged()
                setupTestMenu()
                setupMember()
            }
            "user_logout_event" -> {
                adapter.notifyDataSetChanged()
                setupTestMenu()
                setupMember()
            }
            "user_info_updated_event" -> {
                adapter.notifyDataSetChanged()
                setupTestMenu()
                setupMember()
            }
            else -> {
            }
        }
    }

    /**
     * Undoes onCreateView's registration and clears the badge views for this context;
     * requireContext is still valid here because the fragment remains attached while its view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        BadgeManager2.deleteBadgeView(requireContext())
    }
}
