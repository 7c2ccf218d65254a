/*
 * Builds the settings screen: it wires a click listener onto each settings row and fills a
 * RecyclerView adapter with menu sections. It also sends network calls whose results update the
 * screen. Sections are added in a fixed order: the toolbox list first, then the vertical settings
 * list, and for some accounts an account-switch list. loadData depends on that order, because it
 * reads the read-aloud row by its position in the adapter. Login-dependent rows are drawn by
 * setupLoginRelatedView, and again whenever an EventBus login or logout event arrives. Night mode,
 * the read-aloud voice and the discover-page tab are changed through dialogs. Each dialog writes
 * the new value into the row's hint and then refreshes the adapter.
 */
package com.talterex.axe.system

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Switch

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.clearAllCache
import com.renroria.lib_base.utils.kts.getTotalCacheSize
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_res.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPhoneticMineConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSettings
import com.talterex.axe.common.intercept.AlertDialogInterceptor
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.common.utils.UserPermissionUtils
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxSettingBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.account.AXAccountAdapter
import com.talterex.axe.main.account.AXAccountHorizontalMenuList
import com.talterex.axe.main.account.AXAccountMenuItem
import com.talterex.axe.main.account.AXAccountVerticalMenuList
import com.talterex.axe.sentence.dialog.AXAISelectReadAloudDialog

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

class AXSettingActivity : AXBaseActivity<ActivityAxSettingBinding>(), View.OnClickListener {

    var setting: AXSettings? = null
    var adapter = AXAccountAdapter()
    var pushSettings = ArrayList<Int>()
    var swicths = ArrayList<Switch>()
    /**
     * Replaced in onCreate by two or three night-mode labels, depending on the SDK level.
     */
    var nightModeItems = arrayOf("")
    /**
     * Holds the AI voice list after the first successful fetch, so later opens of the voice dialog
     * skip the network call.
     */
    private var updateAiList = ArrayList<AXAiListConfig>()

    /**
     * Returns the stored discover-page tab index, or 1 when nothing has been stored yet.
     */
    private fun getFindPagesDefaultTab(): Int {
        return AppGlobal.get<Int>(GlobalKeys.FIND_PAGES_DEFAULT_TAB) ?: 1
    }

    /**
     * Persists the tab index through AppGlobal, so the next call to getFindPagesDefaultTab reads
     * it back.
     */
    private fun setFindPagesDefaultTab(value: Int) {
        AppGlobal.put(GlobalKeys.FIND_PAGES_DEFAULT_TAB, value)
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxSettingBinding {
        return ActivityAxSettingBinding::inflate
    }

    override fun getImmersionTitleBarId(): Int {
        return com.talterex.axe.R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs an analytics event each time the page is created.
        MobclickAgent.onEvent(this, "open_pushSettingPage")
        binding?.recyclerView?.adapter = adapter
        binding?.imvBack?.setOnClickListener(this)
        binding.textView12.inTypeFaceSong()
        // Registers for EventBus, so onEvent can refresh the login-dependent rows when the login
        // state changes.
        EventBus.getDefault().register(this)
        // The "follow system" option is offered only on Android Q (API 29) and later. Older
        // versions get just on and off.
        nightModeItems = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            arrayOf("打开", "关闭")
        } else {
            arrayOf("打开", "关闭", "跟随系统")
        }
        // Shows the current cache size on the clear-cache row before any user action.
        getCache()
        binding?.layoutFixStats?.setOnClickListener(this)
        binding?.layoutLogout?.setOnClickListener(this)
        binding?.pushManagement?.setOnClickListener(this)
        binding?.games?.setOnClickListener(this)
        binding?.feedback?.setOnClickListener(this)
        binding?.aboutUs?.setOnClickListener(this)
        binding?.helpCenter?.setOnClickListener(this)
        binding?.clearCache?.setOnClickListener(this)
        binding?.modifyInformation?.setOnClickListener(this)
        binding?.layoutBindAccount?.setOnClickListener(this)
        // Runs before the menus are built, so the logout, fix-stats, bind-account and recommend
        // rows already match the login state.
        setupLoginRelatedView()

        binding?.layoutPrivacyPolicy?.setOnClickListener {
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://www.wordapp.example/privacy.html")
                .withString("title", "隐私政策")
                .navigation()
        }

        // isClearCache is a public @JvmField flag and is read only here, once per onCreate. When
        // it is true, the cache is cleared without a confirm dialog and the size label is
        // refreshed.
        if (isClearCache) {
            clearAllCache()
            ToastUtils.showShort("清理成功")
            getCache()
        }
        // Order matters: setupMenu puts the two main sections at adapter positions 0 and 1.
        // setupTestMenu may then append a third section, and loadData later indexes position 1.
        setupMenu()
        setupTestMenu()
        loadData()
    }

    /**
     * Fetches the phonetic config and writes the bot model name into the hint of the read-aloud
     * voice row. An empty string is used when the config or its name is null.
     */
    private fun loadData() {
        MainApplication.instance.apiService.getPhonetiMineConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPhoneticMineConfig>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPhoneticMineConfig>) {
                    // The second list is the vertical menu; its second item shows the read-aloud voice
                    if (adapter.data.size >= 2) {
                        // The casts rely on setupMenu having placed AXAccountVerticalMenuList at
                        // index 1, with the read-aloud row second in its items. If that order
                        // changes, these casts would throw ClassCastException.
                        val menuListItem = adapter.data[1] as AXAccountVerticalMenuList
                        val menuItem = menuListItem.menuItems[1] as AXAccountMenuItem
                        menuItem.hint = rsp.data.bot_model_config?.name ?: ""
                    }
                    // Runs even when the size check fails, so the list is redrawn in every
                    // onRspCode2000 case.
                    adapter.notifyDataSetChanged()
                }
            })
    }

    @JvmField
    var isClearCache = false

    /**
     * Updates the clear-cache label. An empty size string gives the plain label, and any other
     * value is appended in parentheses.
     */
    private fun getCache() {
        val totalCacheSize = getTotalCacheSize()
        binding?.clearCache?.text = if (totalCacheSize.isEmpty()) "清理缓存" else "清理缓存(${totalCacheSize})"
    }

    /**
     * Shows or hides the account rows and sets the recommend switch from the cached login user.
     * Each call replaces the recommend row's click listener, so it is safe to call again from
     * onEvent.
     */
    private fun setupLoginRelatedView() {
        if (AXUserManager.isLogin()) {
            binding.layoutLogout?.visibility = View.VISIBLE
            binding.layoutFixStats?.visibility = View.VISIBLE
            binding.layoutBindAccount?.visibility = View.VISIBLE
            binding.tvRecommendHint?.text = "关闭后无法看到个性化推荐的内容"
            // A missing user or status counts as 1, so the switch shows on. Only the value 1 means
            // on.
            binding.switchRecommend?.isChecked = (AXUserManager.loginUser?.personalRecommendStatus ?: 1) == 1
            binding.layoutRecommend?.setOnClickListener {
                // Negating the stored status gives the value to request next. For example, a
                // stored 1 (on) gives -1, which asks to turn it off behind a confirm dialog. A
                // stored -1 gives 1, which is sent straight away. Any other value, such as 0,
                // stays 0 and goes to the else branch.
                val curStatus = - (AXUserManager.loginUser?.personalRecommendStatus ?: 1)
                if (curStatus == -1) {
                    AlertDialog.Builder(this)
                        .setMessage("关闭后将无法看到个性化推荐的内容")
                        .setPositiveButton("仍要关闭") { _, _ ->
                            setPersonalRecommendStatus(curStatus)
                        }
                        .setNegativeButton("取消", null)
                        .create().show()
                } else {
                    setPersonalRecommendStatus(curStatus)
                }
            }
        } else {
            binding.layoutLogout?.visibility = View.GONE
            binding.layoutFixStats?.visibility = View.GONE
            binding.layoutBindAccount?.visibility = View.GONE
            binding.tvRecommendHint?.text = "个性化推荐仅针对登录用户"
            // A logged-out user always sees the switch off. The click handler below forces it back
            // to off after showing the toast.
            binding.switchRecommend?.isChecked = false
            binding.layoutRecommend?.setOnClickListener {
                ToastUtils.showShort("个性化推荐仅针对登录用户")
                binding.switchRecommend?.isChecked = false
            }
        }
    }

    /**
     * Sends the requested status to the server and takes the value in the response as the truth.
     * That value sets the switch and is written back into the cached login user.
     */
    private fun setPersonalRecommendStatus(status: Int) {
        MainApplication.instance.apiService.setPersonalRecommendStatus(status)
            .enqueue(object : AXRetrofitCallback<AXResponse<Int>>() {
                override fun onRspCode2000(rsp: AXResponse<Int>) {
                    val switchStatus = rsp.data
                    binding.switchRecommend?.isChecked = switchStatus == 1
                    val userInfo = AXUserManager.loginUser
                    userInfo?.personalRecommendStatus = switchStatus
                    // The user object is reassigned to AXUserManager.loginUser rather than only
                    // mutated. setupLoginRelatedView and the next toggle read the value from
                    // there.
                    AXUserManager.loginUser = userInfo
                    // Only a response of -1 (off) logs the close analytics event.
                    if (switchStatus == -1) {
                        MobclickAgent.onEvent(this@AXSettingActivity, "do_close_personal_recommend")
                    }
                }

                // On failure, the switch goes back to the status stored in the cached user, with
                // the same default of 1 used elsewhere.
                override fun onFail(call: Call<AXResponse<Int>>, t: Throwable?) {
                    binding.switchRecommend?.isChecked = (AXUserManager.loginUser?.personalRecommendStatus ?: 1) == 1
                }
            })
    }

    /**
     * Dispatches by comparing the clicked view with each bound view. A null view, or one not
     * listed here, falls through with no action.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding?.imvBack -> {
                finish()
            }
            binding?.modifyInformation -> {
                ARouter.getInstance().build("/axe/editUserInfo").navigation()
            }
            binding?.aboutUs -> {
                MobclickAgent.onEvent(this, "open_aboutPage")
                startActivity(Intent(this, AXAboutActivity::class.java))
            }
            binding?.clearCache -> {
                // Clearing happens only after the user confirms. The label is then recomputed so
                // it drops the old size.
                AlertDialog.Builder(this).setMessage("确定清理缓存?")
                    .setPositiveButton("确定") { _, _ ->
                        clearAllCache()
                        ToastUtils.showShort("清理成功")
                        getCache()
                    }
                    .setNegativeButton("取消", null)
                    .create().show()
            }
            binding?.pushManagement -> {
                // When push notifications are allowed, the push settings page opens. Otherwise
                // UserPermissionUtils is asked to enable them instead.
                if (UserPermissionUtils.checkPushSwitchStatus(this)) ARouter.getInstance().build("/axe/pushSetting").navigation()
                else UserPermissionUtils.openPushSwitch(this, true)
            }

            binding?.games -> {
                // Called with the game-center badge key before navigating, as the badge-tagged
                // menu rows below do.
                BadgeManager2.hasShowForFirstTime("EndGameCenter")
                ARouter.getInstance().build("/axe/gameCenter").navigation()
            }
            binding?.feedback -> {
                MobclickAgent.onEvent(this, "open_feedBackPage")
                ARouter.getInstance().build("/axe/feedback").navigation()
            }
            binding?.helpCenter -> {
                val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
                // A help-center URL from the cached app config takes priority. The AXDefine
                // constant is used when the config or its URL is null.
                val helpCenterUrl = appConfig?.helpCenterUrl ?: AXDefine.URLHelpCenter
                MobclickAgent.onEvent(this, "open_help_center")
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", helpCenterUrl)
                    .withString("title", "帮助中心")
                    .navigation()
            }
            binding?.layoutLogout -> {
                // Logout runs as the chain's target behind an AlertDialogInterceptor that asks for
                // confirmation. Row visibility is refreshed only when onEvent receives a login or
                // logout event.
                InterceptorChain(this, AlertDialogInterceptor(null, "是否确定要退出账号？")).setTarget {
                    AXUserManager.logout()
                }.start()
            }

            binding?.layoutFixStats -> {
                // The loading indicator shown here is stopped in onExecuted below, not in the
                // onRspCode2000 handler.
                Loader.showLoading(this)
                // A null login user or uuid sends an empty string as the uuid.
                MainApplication.instance.apiService.fixUserStats(AXUserManager.loginUser?.uuid.orEmpty()).enqueue(object :
                    AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        ToastUtils.showLong("修复成功，稍后刷新【我的】页面查看")
                    }

                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        super.onExecuted(call)
                        Loader.stopLoading()
                    }
                })
            }
            binding?.layoutBindAccount -> {
                ARouter.getInstance().build("/axe/bindAccount").navigation()
            }
        }
    }

    /**
     * Builds the toolbox and settings sections and appends them to the adapter. Each
     * AXAccountMenuItem gets an optional icon or color, a title, an initial hint, an optional
     * badge key, interceptors (LoginInterceptor on rows that need an account) and a click lambda.
     */
    private fun setupMenu() {
        val postMenuItemList = arrayListOf(
            AXAccountMenuItem(R.drawable.ic_mine_excerpts, null, "摘录", "", null, arrayOf(LoginInterceptor())) { menuItem, position ->
                MobclickAgent.onEvent(this, "open_my_post")
                ARouter.getInstance().build("/axe/myPost").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_mine_mood, null, "心情", "", null, arrayOf(LoginInterceptor())) { _, _ ->
                MobclickAgent.onEvent(this, "open_mineMood")
                ARouter.getInstance().build("/axe/mineMood").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_like, null, "喜欢", "", null, arrayOf(LoginInterceptor())) { _, _ ->
                MobclickAgent.onEvent(this, "open_my_like")
                ARouter.getInstance().build("/axe/myLike").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_collect, null, "收藏", "", null, arrayOf(LoginInterceptor())) { _, _ ->
                MobclickAgent.onEvent(this, "open_my_collection_all")
                ARouter.getInstance().build("/axe/myCollectionAll").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_label, null, "标签", "", null, arrayOf(LoginInterceptor())) { _, _ ->
                MobclickAgent.onEvent(this, "open_myTagPage")
                ARouter.getInstance().build("/axe/myTag").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_recently_viewed, null, "最近浏览", "", null, arrayOf(LoginInterceptor())) { _, _ ->
                MobclickAgent.onEvent(this, "open_recentViewPage")
                ARouter.getInstance().build("/axe/recentView").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_album, null, "专辑", "", null, arrayOf(LoginInterceptor())) { _, _ ->
                MobclickAgent.onEvent(this, "open_my_collection")
                ARouter.getInstance().build("/axe/myCollection").navigation()
            },
            AXAccountMenuItem(R.drawable.ic_time_axis, null, "时光轴", "", null, arrayOf(LoginInterceptor())) { _, _ ->
                MobclickAgent.onEvent(this, "open_timelinePage")
                ARouter.getInstance().build("/axe/timeLine").navigation()
            },
        )
        // Built but never added to the adapter
        val postMenuItemList2 = AXAccountHorizontalMenuList("我的摘抄本", postMenuItemList, 4)

        val boxMenuItemList = arrayListOf(
            AXAccountMenuItem(R.drawable.ic_mine_litter_game, null, "邀请好友", "", null, arrayOf(LoginInterceptor())) { menuItem, position ->
                MobclickAgent.onEvent(this, "do_invite_friends")
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://apph5.wordapp.example/invitefriend")
                    .withInt("isInviteFriends", 1)
                    .navigation()
            },

            AXAccountMenuItem(R.drawable.ic_mine_good_thing, null, "低价好物", "", null, arrayOf(LoginInterceptor())) { _, _ ->
                MobclickAgent.onEvent(this, "open_moodPage")
                // Opens a custom-scheme deep link through an ACTION_VIEW intent instead of
                // ARouter. This throws ActivityNotFoundException if no activity handles the
                // scheme.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("axe://www.wordapp.example/wxmp?originId=ORIGIN_ID&mpType=0&path=%3Fmall_id%3DMALL_ID%26ref_share_uid%3DSHARE_UID")
                startActivity(intent)
            },
            AXAccountMenuItem(R.drawable.ic_task, null, "最近浏览", "", null, arrayOf(LoginInterceptor())) { _, _ ->
                MobclickAgent.onEvent(this, "open_recentViewPage")
                ARouter.getInstance().build("/axe/recentView").navigation()
            },
            AXAccountMenuItem(R.drawable.icon_account_skin_new, null, "主题皮肤", "", null, arrayOf()) { _, _ ->
                ARouter.getInstance().build("/axe/skinCenter").navigation()
                // Refreshes the list right after starting the skin center navigation.
                adapter.notifyDataSetChanged()
            },
        )
        // The fourth argument is false for the unused list above and true here. Its meaning comes
        // from AXAccountHorizontalMenuList.
        val boxMenuItemList2 = AXAccountHorizontalMenuList("我的百宝箱", boxMenuItemList, 4, true)

        // Converts the stored night-mode label into the row's hint. On becomes "已打开", off becomes
        // "已关闭", follow-system stays the same, and any other stored value gives an empty hint.
        val nightStatus = SkinManager.getNightModeStatus()
        val nightValue = when (nightStatus) {
            "打开" -> "已打开"
            "关闭" -> "已关闭"
            "跟随系统" -> "跟随系统"
            else -> ""
        }
        // Read here but not passed to any row built below.
        val findPageDefaultTab = getFindPagesDefaultTab()

        val skinMenuList = arrayListOf(

            AXAccountMenuItem(null, R.color.skin_content_normal_color_1, "AI伙伴评论", "", "AiPartnerComments", arrayOf()) { _, _ ->
                BadgeManager2.hasShowForFirstTime("AiPartnerComments")
                ARouter.getInstance().build("/axe/aiPartnerComments").navigation()
            },
            AXAccountMenuItem(null, R.color.skin_content_normal_color_1, "默认朗读音色", "", null, arrayOf()) { menuItem, index ->
                showAISelectReadAloudDialog(menuItem)
            },
            AXAccountMenuItem(null, R.color.skin_content_normal_color_1, "桌面小工具", "", "EndWidgetNewOne", arrayOf()) { _, _ ->
                BadgeManager2.hasShowForFirstTime("EndWidgetNewOne")
                ARouter.getInstance().build("/axe/deskServerCard").navigation()
                adapter.notifyDataSetChanged()
            },

            AXAccountMenuItem(null, R.color.skin_content_normal_color_1, "我的草稿", "", null, arrayOf(LoginInterceptor())) { _, _ ->
                ARouter.getInstance().build("/axe/releasePostDraft").navigation()
            },

            AXAccountMenuItem(null, R.color.skin_content_normal_color_1, "夜间模式", nightValue, "EndNightMode", arrayOf()) { menuItem, index ->
                nightModeClick(menuItem, index!!)
            },
            AXAccountMenuItem(null, R.color.skin_content_normal_color_1, "时光轴", "", null, arrayOf(LoginInterceptor())) { menuItem, index ->
                MobclickAgent.onEvent(this, "open_timelinePage")
                ARouter.getInstance().build("/axe/timeLine").navigation()
            },
            AXAccountMenuItem(null, R.color.skin_content_normal_color_1, "我的配图", "", null, arrayOf(LoginInterceptor())) { menuItem, index ->
                MobclickAgent.onEvent(this, "open_myPictureMatching")
                ARouter.getInstance().build("/axe/myPictureMatching").navigation()
            },
            AXAccountMenuItem(null, R.color.skin_content_normal_color_1, "每日正念", "", null, arrayOf()) { menuItem, index ->
                ARouter.getInstance().build("/axe/motivationSetting").navigation()
            },
        )
        // This section becomes adapter index 1. Its second item, the read-aloud row, is the one
        // loadData updates.
        val skinMenuItemList = AXAccountVerticalMenuList(skinMenuList)

        // Adding the toolbox first makes it index 0, and the settings section second makes it
        // index 1.
        adapter.addData(boxMenuItemList2)

        adapter.addData(skinMenuItemList)
    }

    /**
     * Opens the read-aloud voice picker. The first time, it fetches the AI list behind a loading
     * indicator and caches it in updateAiList. After that, the dialog opens at once from the
     * cache. If a fetch returns an empty list, the next click fetches again.
     */
    private fun showAISelectReadAloudDialog(menuItem: AXAccountMenuItem) {
        if (updateAiList.isEmpty()) {
            Loader.showLoading(this)
            MainApplication.instance.apiService.getAICommentConfig()
                .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXAiListConfig>>>() {
                    override fun onRspCode2000(rsp: AXResponse<ArrayList<AXAiListConfig>>) {
                        updateAiList = rsp.data
                        // Picking a voice writes its bot model name, or an empty string, into the
                        // row hint and redraws the list.
                        AXAISelectReadAloudDialog(updateAiList) { selected ->
                            menuItem.hint = selected.bot_model?.name ?: ""
                            adapter.notifyDataSetChanged()
                        }.show(supportFragmentManager, "AXAISelectReadAloudDialog")
                    }

                    override fun onExecuted(call: Call<AXResponse<ArrayList<AXAiListConfig>>>) {
                        super.onExecuted(call)
                        Loader.stopLoading()
                    }
                })
        } else {
            AXAISelectReadAloudDialog(updateAiList) { selected ->
                menuItem.hint = selected.bot_model?.name ?: ""
                adapter.notifyDataSetChanged()
            }.show(supportFragmentManager, "AXAISelectReadAloudDialog")
        }
    }

    /**
     * Shows a single-choice dialog for the discover page's default tab. The checked row is the
     * stored index.
     */
    private fun showFoundSelectTab(menuItem: AXAccountMenuItem) {
        val items = arrayOf("日记", "发现", "社区")
        QMUIDialog.CheckableDialogBuilder(this)
            .setTitle("进入发现页时默认打开")
            .setCheckedIndex(getFindPagesDefaultTab())
            .addItems(items) { dialog, which ->
                setFindPagesDefaultTab(which)
                val value = getFindPagesDefaultTab()
                // Maps the stored index to a hint. For example, 0 gives "日记", 1 gives "发现", and 2
                // or any other value gives "动态".
                val type = when(value) {
                    0 -> "日记"
                    1 -> "发现"
                    else -> "动态"
                }

                menuItem.hint = type
                adapter.notifyDataSetChanged()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Shows the night-mode choices with the current mode pre-checked, then applies the choice
     * through SkinManager and updates the row hint.
     */
    private fun nightModeClick(menuItem: AXAccountMenuItem, index: Int) {
        val items = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            arrayOf("打开", "关闭")
        } else {
            arrayOf("打开", "关闭", "跟随系统")
        }
        BadgeManager2.hasShowForFirstTime("EndNightMode")
        val oldStatus = SkinManager.getNightModeStatus()
        // If the stored status matches none of the items, the first item stays checked. For
        // example, a stored "跟随系统" on a pre-Q device has no matching entry, so position stays 0.
        var position = 0
        // The loop variable index shadows the method parameter within this loop.
        for ((index, item) in items.withIndex()) {
            if (item == oldStatus) {
                position = index
                break
            }
        }
        QMUIDialog.CheckableDialogBuilder(this)
            .setCheckedIndex(position)
            .addItems(items) { dialog, which ->
                val status = items[which]
                // The status is stored before adapterNightMode is called.
                SkinManager.setNightModeStatus(status)
                SkinManager.adapterNightMode()

                when (status) {
                    "关闭" -> {
                        MobclickAgent.onEvent(this, "do_night_mode_close")
                        menuItem.hint = "已关闭"
                    }
                    "打开" -> {
                        MobclickAgent.onEvent(this, "do_night_mode_open")
                        menuItem.hint = "已打开"
                    }
                    "跟随系统" -> {
                        MobclickAgent.onEvent(this, "do_night_mode_auto")
                        menuItem.hint = "跟随系统"
                    }
                }

                // The hint change becomes visible only after this adapter refresh.
                adapter.notifyDataSetChanged()
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Keeps the account-switch section so a later call to setupTestMenu can remove it before
     * adding it again.
     */
    private var testMenuList: AXAccountVerticalMenuList? = null
    private fun setupTestMenu() {
        // Removes any section added by an earlier call, so repeated calls do not stack duplicate
        // sections.
        testMenuList?.let(adapter::remove)

        // With no logged-in user, no section is added after the removal above.
        val user = AXUserManager.loginUser ?: return

        // The section appears only for users who can switch accounts or who have a main account
        // uuid. The first row's label and action depend on which case applies.
        if (user.canSwitchAccount == true || !TextUtils.isEmpty(user.mainAccountUuid)) {
            val postMenuItemList = arrayListOf(
                AXAccountMenuItem(null, R.color.skin_content_normal_color_1, if (user.canSwitchAccount == true) "切换账号" else "切回主账号", "", null, arrayOf()) { menuItem, selectedIndex ->
                    if (user.canSwitchAccount == true) {
                        ARouter.getInstance().build("/axe/webview")
                            .withString("url", AXDefine.URLAccount)
                            .withString("title", getString(R.string.title_manage_account))
                            .navigation()
                    } else {
                        // Asks for confirmation before switching back to the main account.
                        AlertDialog.Builder(this)
                            .setMessage("确定要切换回主账号？")
                            .setPositiveButton("确定") { _, _ ->
                                AXUserManager.switchAccount(user.mainAccountUuid.orEmpty()) {
                                    // Once the switch completes, this calls onEvent directly with
                                    // a BaseMessageEvent instead of posting it through EventBus.
                                    onEvent(BaseMessageEvent("swipe_back_return_main_account_event", null))
                                }
                            }
                            .setNegativeButton("取消", null)
                            .create().show()
                    }
                },
                AXAccountMenuItem(null, R.color.skin_content_normal_color_1, "切换站点", "", null, arrayOf()) { _, _ ->
                    ARouter.getInstance().build("/axe/switchTestSite").navigation()
                },
            )
            testMenuList = AXAccountVerticalMenuList(postMenuItemList)
            adapter.addData(testMenuList!!)
        }
    }

    /**
     * Asks BadgeManager2 to delete the badge views tied to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        BadgeManager2.deleteBadgeView(this)
    }

    /**
     * Receives BaseMessageEvent posts through the EventBus registration made in onCreate, and is
     * also called directly from setupTestMenu.
     */
    @Subscribe()
    fun onEvent(event: BaseMessageEvent) {
        // Only the login and logout types cause a redraw of the login-dependent rows. Any other
        // type is ignored here.
        when (event.type) {
            "user_logout_event", "user_login_event" -> {
                setupLoginRelatedView()
            }
        }
    }
}
