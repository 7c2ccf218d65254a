/*
 * Builds the personal account page: a collapsing header and three paged tabs for the user's posts,
 * collections and likes. The header shows the logged-in user's profile, counts, level bar, tags,
 * medal and pendant, or a login prompt when logged out. onInitHeaderView fills the header, wires
 * clicks that mostly open ARouter paths, and fills the shared menu adapter through setupMenu and
 * then setupTestMenu. EventBus is registered in onViewCreated and unregistered in onDestroyView.
 * Matching events and pull-to-refresh call layoutDetail.refresh(), and onOffsetChanged fades in a
 * compact title bar as the header scrolls away.
 */
package com.talterex.axe.main.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.ansen.shape.AnsenTextView
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_common_ui.widget.MyRefreshHeader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXWebViewActivity
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXLabelSearchBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentAccountNewBinding
import com.talterex.axe.databinding.LayoutHeaderNewAccountBinding
import com.talterex.axe.databinding.LayoutToolbarDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.main.dialog.AXPersonalLabelDialog
import com.talterex.axe.mine.MyAccountCreateTabFragment
import com.talterex.axe.mine.MyAccountType
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXNewAccountFragment : BaseSkinImmersionFragment<FragmentAccountNewBinding>(), DetailPageTempViewPager2Delegate {

    /**
     * Holds the switch-account menu block last added to adapter, so that setupTestMenu can remove
     * it before adding a new one and the adapter keeps at most one copy.
     */
    private var testMenuList: AXAccountVerticalMenuList? = null
    private lateinit var headerBinding: LayoutHeaderNewAccountBinding
    private lateinit var toolbarBinding: LayoutToolbarDetailBinding
    /**
     * Backs the header's recyclerView; it holds plain string items from setupMenu and one
     * AXAccountVerticalMenuList from setupTestMenu.
     */
    var adapter: AXAccountAdapter = AXAccountAdapter()
    /**
     * Chips shown in headerBinding.userTag, in display order; the position of each item is also
     * stored as the tag of its chip view, and selectTagOnClickListener reads that tag back as an
     * index into this list, so the list and the view row must be rebuilt together.
     */
    var selectTagList = java.util.ArrayList<AXLabelSearchBean>()
    /**
     * Stored in AppGlobal under CLICK_ON_THE_ATTENTION_PAGE with a default of 0, so the value
     * outlives this fragment instance; it is set to 1 when the following row is tapped.
     */
    private var clickOnTheAttentionPage: Int
        get() = AppGlobal.get(GlobalKeys.CLICK_ON_THE_ATTENTION_PAGE, 0)
        set(value) {
            AppGlobal.put(GlobalKeys.CLICK_ON_THE_ATTENTION_PAGE, value)
        }

    override fun getSkinStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getTitleBar(): Int {
        return R.id.toolbar
    }

    /**
     * Inflates without attaching to container; the container only supplies layout parameters.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAccountNewBinding {
        return FragmentAccountNewBinding.inflate(inflater, container, false)
    }

    override fun onInitToolBar(toolbar: View) {
        toolbarBinding = LayoutToolbarDetailBinding.bind(toolbar)
        toolbarBinding.toolbarBack.isShow(false)
        toolbarBinding.toolbarMoreMenu.isShow(false)
    }

    /**
     * The adapter is attached before the menus are filled, and setupMenu must run before
     * setupTestMenu because setupMenu clears adapter.data, which would otherwise also drop the
     * switch-account block that testMenuList still refers to.
     */
    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderNewAccountBinding.bind(headerView)
        headerBinding.recyclerView.adapter = adapter
        setupMenu()
        setupTestMenu()
        // 加载用户信息
        val isLogin = AXUserManager.isLogin()
        if (isLogin) {
            val loginUser = AXUserManager.getLoginUser()
            binding.tvTitle.text = loginUser?.nickname
            headerBinding.tvName.text = loginUser?.nickname
            headerBinding.imvAvatar.loadImage(loginUser?.avatar, 72.dp, 72.dp)
            binding.userImage.loadImage(loginUser?.avatar, 28.dp, 28.dp)
            headerBinding.userId.text = "ID: ${loginUser?.username}"
            // Each count falls back to 0 when the user or the field is null before FormatUtil
            // turns it into display text.
            val cntFollowing = loginUser?.cntFollowing ?: 0
            headerBinding.tvFollowingCount.text = FormatUtil.IntegerToString(cntFollowing)
            val cntFollower = loginUser?.cntFollower ?: 0
            headerBinding.tvFollowerCount.text = FormatUtil.IntegerToString(cntFollower)
            val cntGetLike = loginUser?.cntGetLike ?: 0
            headerBinding.tvGetLikeCount.text = FormatUtil.IntegerToString(cntGetLike)
            // A null, empty or "0" medal count shows the browse label; any other value is shown as
            // a count, e.g. "3" becomes "3枚勋章".
            if (loginUser?.cnt_medal.isNullOrEmpty() || loginUser?.cnt_medal == "0") {
                headerBinding.tvMedal.text = "查看勋章"
            } else {
                headerBinding.tvMedal.text = "${loginUser?.cnt_medal}枚勋章"
            }
            loginUser?.let {
                headerBinding.imvUserIdentification.isShow(it.isOfficial())
            }
            // 勋章
            loginUser?.medal?.let {
                headerBinding.medal.loadImage(it.cover,20.dp, 20.dp)
            }
            // The medal text and the medal icon below open the same medal center page with the
            // right button hidden.
            headerBinding.tvMedal.setOnClickListener {
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://h5.app.example/userLevelCentre/medal")
                    .withBoolean("isShowRightBtn", false)
                    .withString("title", "勋章中心")
                    .navigation(context)
            }
            headerBinding.medal.setOnClickListener {
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://h5.app.example/userLevelCentre/medal")
                    .withBoolean("isShowRightBtn", false)
                    .withString("title", "勋章中心")
                    .navigation(context)
            }
            // 等级设置
            loginUser?.getLvImageMineUrl()?.let {
                headerBinding.tvGrade.setImageResource(it)
            }
            // Returning true consumes every touch, so the seek bar only displays progress and
            // cannot be dragged.
            headerBinding.gradeSeekBar.setOnTouchListener { _, _ -> //禁止滑动
                true
            }
            // Both values fall back to 0 when level_info or the field is missing.
            val exp = loginUser?.level_info?.exp?.toInt() ?: 0
            val nextLevelExp = loginUser?.level_info?.next_level_exp?.toInt() ?: 0
            headerBinding.gradeInfo.text = "${exp}/${nextLevelExp}"
            // Progress is a percentage, e.g. exp 30 and nextLevelExp 120 give 30f / 120 * 100 =
            // 25. With nextLevelExp 0, a positive exp gives Infinity, which toInt turns into
            // Int.MAX_VALUE, and 0 / 0 gives NaN, which becomes 0; setProgress then clamps the
            // value to the bar's range.
            headerBinding.gradeSeekBar.setProgress((exp.toFloat() / nextLevelExp * 100).toInt())
            // 设置用户标签
            headerBinding.userTag.removeAllViews()
            // The view row and the list are both emptied first, so repeated calls do not append
            // duplicate chips.
            selectTagList.clear()
            // The condition i <= 3 keeps only the first four tags (indexes 0 to 3).
            loginUser?.private_tags?.forEachIndexed { i, item ->
                if (i <= 3) selectTagList.add(AXLabelSearchBean(item))
            }
            // A "+" chip follows existing tags, or a single set-my-tags chip stands alone when
            // there are none. A ">" chip is added only past four tags, e.g. six tags give four
            // tags, "+" and ">", two tags give two plus "+", and none give one chip.
            if (!loginUser?.private_tags.isNullOrEmpty()) {
                // 如果标签不为空，那么添加标签
                selectTagList.add(AXLabelSearchBean("+"))
            } else {
                selectTagList.add(AXLabelSearchBean("+设置我的标签"))
            }
            if ((loginUser?.private_tags?.size ?: 0) > 4) {
                selectTagList.add(AXLabelSearchBean(">"))
            }
            // The loop index becomes the chip's view tag and must match the item's position in
            // selectTagList.
            selectTagList.forEachIndexed { i, it ->
                headerBinding.userTag.addView(getUserTag(it, i))
            }
            // 头像挂件设置
            headerBinding.imvAvatarPendant.isShow(false)
            loginUser?.avatar_pendant?.transparent_cover?.let {
                if (it.isNotEmpty()) {
                    headerBinding.imvAvatarPendant.loadImage(it, 100.dp, 100.dp)
                    headerBinding.imvAvatarPendant.isShow(true)
                }
            }
            (BadgeManager2.getBadgeView(requireContext(), "MineEdit")
                ?: BadgeManager2.createBadgeView(requireContext(), "MineEdit"))
                    .bindTarget(headerBinding.editViewRedDot)
                    .setBadgeGravity(Gravity.CENTER)
            headerBinding.layoutIteraction.isShow(true)
            headerBinding.userTag.isShow(true)
            headerBinding.imvEdit.isShow(true)
            headerBinding.tvGrade.isShow(true)
            headerBinding.tvMedal.isShow(true)
            // The medal icon is shown only when the medal has a non-empty cover.
            headerBinding.medal.isShow(!loginUser?.medal?.cover.isNullOrEmpty())
            headerBinding.gradeSeekBarLayoutAll.isShow(true)
            headerBinding.gradeInfo.isShow(true)
            headerBinding.userId.setOnClickListener {
                // Copies the username, the same value shown after "ID: ".
                CopyUtils.copyText(requireContext(), loginUser?.username)
                ToastUtils.showShort("已复制")
            }
            // Opens the level "more" scheme with ACTION_VIEW; an empty or missing scheme does
            // nothing, and when no activity handles the URI the ActivityNotFoundException is
            // caught and dropped, so the tap does nothing.
            headerBinding.gradeSeekBarLayoutAll.setOnClickListener {
                MobclickAgent.onEvent(context, "open_gradeMorePage")
                loginUser?.level_info?.more?.let {
                    if (!TextUtils.isEmpty(it.scheme)) {
                        val uri = Uri.parse(it.scheme)
                        try {
                            requireContext().startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        } else {
            // The logged-out branch hides every user-only widget, shows the default avatar, and
            // turns the ID line into a link to the login page.
            headerBinding.tvName.text = "点击头像登录"
            headerBinding.layoutIteraction.isShow(false)
            headerBinding.userTag.isShow(false)
            headerBinding.userId.text = "解锁全部功能，发现更多好句子"
            headerBinding.userId.setOnClickListener {
                ARouter.getInstance().build("/axe/login").navigation()
            }
            headerBinding.tvGrade.isShow(false)
            headerBinding.imvEdit.isShow(false)
            headerBinding.tvMedal.isShow(false)
            headerBinding.medal.isShow(false)
            headerBinding.gradeSeekBarLayoutAll.isShow(false)
            headerBinding.gradeInfo.isShow(false)
            headerBinding.imvAvatarPendant.isShow(false)
            headerBinding.banner.isShow(false)
            headerBinding.imvAvatar.setImageResource(R.drawable.avatar_default)
        }

        // The VIP icon is set whether or not anyone is logged in, but it is shown only to members.
        headerBinding.imvAccountVip.setImageResource(AXUserManager.getMemberIcon())
        headerBinding.imvAccountVip.isShow(AXUserManager.isMember())

        headerBinding.imvAvatar.setOnClickListener(LoginInterceptor()) {
            // The user is read again when the click happens, so the avatar passed on is the one
            // current at that moment rather than the one shown at bind time.
            val loginUser = AXUserManager.getLoginUser()
            ARouter.getInstance().build("/axe/editUserAvatar")
                .withString("avatarImageUrl", loginUser?.avatar)
                .withBoolean("isMe", true)
                .navigation(context)
        }
        headerBinding.tvName.setOnClickListener(LoginInterceptor()) {
            ARouter.getInstance().build("/axe/editUserInfo").navigation()
        }
        // No LoginInterceptor is used here, unlike the name click above; the edit icon is hidden
        // in the logged-out branch.
        headerBinding.imvEdit.setOnClickListener {
            ARouter.getInstance().build("/axe/editUserInfo").navigation()
        }
        // 设置点击事件
        binding.imvSetting.setOnClickListener {
            ARouter.getInstance().build("/axe/setting").navigation()
        }
        // 设置点击事件
        binding.imvDressUp.setOnClickListener(LoginInterceptor()) {
            // 跳转装扮中心页面
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.app.example/decorationCentre")
                .withString("title", "装扮中心")
                .withBoolean("isShowRightBtn", false)
                .navigation(context)
        }
        headerBinding.imvAccountVip.setOnClickListener(LoginInterceptor()) {
            MobclickAgent.onEvent(context, "grp_member", "我的页面点击VIP去除广告")
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.app.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "myPageClickOnVipToRemoveAds")
                .withString("title", "会员中心")
                .navigation(context)
        }
        headerBinding.signLayout.setOnClickListener(LoginInterceptor()) {
            MobclickAgent.onEvent(context, "do_sign_in_in_first_page")
            ARouter.getInstance().build("/axe/pointTask").withBoolean("autoSignIn", true).navigation()
            BadgeManager2.hasShowForFirstTime("EndSignIn")
        }
        binding.imvMessage.setOnClickListener(LoginInterceptor()) {
            // 跳转通知界面
            MobclickAgent.onEvent(context, "open_messagePage")
            ARouter.getInstance().build("/axe/webview")
                .withString("url", AXDefine.URLNotification)
                .withString("title", "我的消息")
                .withInt("btnType", AXWebViewActivity.TYPE_CLEAN)
                .navigation()
        }
        headerBinding.layoutFollowing.setOnClickListener {
            // Records the visit in AppGlobal and refreshes layoutDetail before opening the
            // following list.
            clickOnTheAttentionPage = 1
            binding.layoutDetail.refresh()
            ARouter.getInstance().build("/axe/followerAll").withString("type", "following").navigation()
        }
        headerBinding.layoutFollower.setOnClickListener {
            ARouter.getInstance().build("/axe/followerOrFans").withString("type", "follower").navigation()
        }

        // 设置下拉刷新
        binding.refreshLayout?.finishRefresh(true)
        // The header only supports pull-to-refresh; load-more is turned off.
        binding.refreshLayout?.setEnableLoadMore(false)
        binding.refreshLayout?.setRefreshHeader(MyRefreshHeader(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with unregister in onDestroyView; EventBus throws if the
        // same subscriber registers twice, so the two calls must stay matched per view lifecycle.
        EventBus.getDefault().register(this)
        // 设置 BadgeView
        setupBadgeView()
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(requireContext(), 45f))
        binding.layoutDetail.setDelegate(this)
        binding.refreshLayout.let { refreshLayout ->
            refreshLayout.setOnRefreshListener {
                // Pull-to-refresh broadcasts "my_account_refresh" for any subscriber and then
                // refreshes layoutDetail.
                EventBus.getDefault().post(BaseMessageEvent("my_account_refresh", null))
                binding.layoutDetail.refresh()
            }
        }
    }

    private fun setupBadgeView() {
        (BadgeManager2.getBadgeView(requireContext(), "EndMessage")
            ?: BadgeManager2.createBadgeView(requireContext(), "EndMessage"))
                .bindTarget(binding.imvMessage)
                .setBadgeGravity(Gravity.END or Gravity.TOP)
        // Same get-or-create pattern as the message badge, bound to the settings cell.
        val settingBadgePoint = BadgeManager2.getBadgeView(requireContext(), "SettingCell")
            ?: BadgeManager2.createBadgeView(requireContext(), "SettingCell")
        settingBadgePoint
            .bindTarget(binding.viewSetting)
            .setBadgeGravity(Gravity.END or Gravity.TOP)
            .setGravityOffset(7f, true)
    }

    /**
     * Must agree with getPageTitle and onInitPage, which both map 0 and 1 explicitly and every
     * other position to the likes tab.
     */
    override fun getPageCount()        = 3

    override fun getPageTitle(position: Int) =  when (position) {
        0 -> "发布"
        1 -> "收藏"
        else -> "赞过"
    }

    override fun onInitStickyView(stickyView: View) {}

    /**
     * Each tab gets a collectionClick that reaches into this fragment's binding. The isAdded and
     * view checks skip the call once this fragment's view is gone, because binding belongs to the
     * view.
     */
    override fun onInitPage(position: Int): Any {
        return when (position) {
            0 -> MyAccountCreateTabFragment.getInstance(MyAccountType.CREATE.type).apply {
                collectionClick = { collectionAlbumInfo, post ->
                    if (this@AXNewAccountFragment.isAdded && this@AXNewAccountFragment.view != null) {
                        this@AXNewAccountFragment.binding.collectionView.collectToAlbum(collectionAlbumInfo, post, this@AXNewAccountFragment.childFragmentManager) {type, data->
                            refreshData(type, data)
                        }
                    }
                }
            }
            1 -> MyAccountCreateTabFragment.getInstance(MyAccountType.COLLECTION.type).apply {
                collectionClick = { collectionAlbumInfo, post ->
                    if (this@AXNewAccountFragment.isAdded && this@AXNewAccountFragment.view != null) {
                        this@AXNewAccountFragment.binding.collectionView.collectToAlbum(collectionAlbumInfo, post, this@AXNewAccountFragment.childFragmentManager) {type, data->
                            refreshData(type, data)
                        }
                    }
                }
                // Only the collections tab gets collectionMyClick, which opens album selection for
                // a non-null post and ignores a null one.
                collectionMyClick = { collectionAlbumInfo, post ->
                    if (this@AXNewAccountFragment.isAdded && this@AXNewAccountFragment.view != null) {
                        if (post!=null) {
                            this@AXNewAccountFragment.binding.collectionView.collectionAlbumDialogSelect(this@AXNewAccountFragment.childFragmentManager, post)
                        }
                    }
                }
            }
            else -> MyAccountCreateTabFragment.getInstance(MyAccountType.LIKE.type).apply {
                collectionClick = { collectionAlbumInfo, post ->
                    if (this@AXNewAccountFragment.isAdded && this@AXNewAccountFragment.view != null) {
                        this@AXNewAccountFragment.binding.collectionView.collectToAlbum(collectionAlbumInfo, post, this@AXNewAccountFragment.childFragmentManager) {type, data->
                            refreshData(type, data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one tag chip: 10sp text with rounded corners, #666666 text, a half-dp stroke in
     * #A5B5FF, and an unselected start state. item.isSelect is also reset to false, and i is
     * stored as the view tag for selectTagOnClickListener.
     */
    private fun getUserTag(item: AXLabelSearchBean, i: Int): AnsenTextView {
        val mTextView = AnsenTextView(requireContext())
        mTextView.tag = i
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        mTextView.setPadding(8.dp, 2.dp, 8.dp, 2.dp)
        mTextView.setCornersRadius(20.dp)
        mTextView.text = item.name
        val pressedStrokeColor = Color.parseColor("#7AA0D4")
        val selectStrokeColor = Color.parseColor("#A5B5FF")
        val normalStrokeColor = Color.parseColor("#666666")
        mTextView.strokeColor = selectStrokeColor
        // Half of one dp in pixels, e.g. 3px per dp gives a 1.5px stroke.
        mTextView.strokeWidth = 1.dp / 2f
        mTextView.shape.textColor = normalStrokeColor
        mTextView.setTextColor(normalStrokeColor)
        mTextView.isSelected = false
        item.isSelect = false
        mTextView.resetBackground()
        mTextView.setOnClickListener(selectTagOnClickListener)
        return mTextView
    }

    /**
     * Reads the chip's index from its view tag and returns at once for -1. Either "+" chip opens
     * the personal label page and ">" opens AXPersonalLabelDialog; ordinary tag chips do nothing.
     */
    private val selectTagOnClickListener = View.OnClickListener { v ->
        val index = v.tag as Int
        if (index == -1) return@OnClickListener
        val item = selectTagList[index]
        if (item.name == "+" || item.name == "+设置我的标签") {
            //添加标签
            ARouter.getInstance().build("/axe/personalLabel").navigation()
        }
        if (item.name == ">") {
            val dialog = AXPersonalLabelDialog(requireContext())
            dialog.show()
        }
    }

    /**
     * Maps scroll offset to a 0..1 fade over the distance between header and toolbar height. For
     * example, header 300 and toolbar 100 give 50 / 200 = 0.25 at offset -50; at -250 the value
     * 1.25 is clamped to 1, which shows the small avatar and switches the background colour. The
     * view check drops callbacks that arrive after the view is destroyed.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        if (view == null) return
        val toolbarMinHeight = binding.layoutDetail.toolbarHeight
        val headerHeight = binding.layoutDetail.headerHeight
        var scale = Math.abs(offset) / (headerHeight - toolbarMinHeight.toFloat())
        if (scale > 1.0f) scale = 1f
        binding.titleBg.alpha = scale
        binding.userImage.isShow(scale >= 1)
        binding.layoutDetail.setLayoutBackground(requireContext(), if (scale >= 1) com.renroria.lib_res.R.color.skin_background_normal_color_0 else com.renroria.lib_res.R.color.skin_mask_color_web)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Login, logout, stats and user-info events refresh layoutDetail. Collection changes also
        // rebroadcast "my_account_refresh", as pull-to-refresh does; this handler receives that
        // event too but has no branch for it, so there is no loop.
        when (event.type) {
            "stats_update_event",
            "user_login_event",
            "user_logout_event",
            "user_info_updated_event" -> {
                binding.layoutDetail.refresh()
            }
            "update_mine_page_collections", "delete_mine_page_collections" -> {
            EventBus.getDefault().post(BaseMessageEvent("my_account_refresh", null))
            binding.layoutDetail.refresh()
        }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // onHiddenChanged fires on show/hide transactions, so stats are requested each time
            // the page becomes visible again.
            AXUserManager.getStats()
        }
    }

    private fun setupMenu() {
        // When logged out it returns without touching the adapter; otherwise it replaces the data
        // with the two string items.
        if (!AXUserManager.isLogin()) return
        adapter.data.clear()
        adapter.addData("容量")
        adapter.addData("管理")
        headerBinding.recyclerView.isShow(true)
    }

    private fun setupTestMenu() {
        // Drops the block from an earlier call first; a null login user then ends the method,
        // leaving no block.
        testMenuList?.let { adapter.remove(it) }
        val loginUser = AXUserManager.getLoginUser() ?: return
        // The block is built only when the user can switch accounts or has a non-empty
        // mainAccountUuid; when both hold, canSwitchAccount wins for both the label and the click
        // action.
        if (loginUser.canSwitchAccount == true || !TextUtils.isEmpty(loginUser.mainAccountUuid)) {
            val switchAccountName = if (loginUser.canSwitchAccount == true) "切换账号" else "切回主账号"
            testMenuList = AXAccountVerticalMenuList(arrayListOf(
                AXAccountMenuItem(null, com.renroria.lib_res.R.color.skin_content_normal_color_1, switchAccountName, "", null) { _, _ ->
                    if (loginUser.canSwitchAccount == true) {
                        ARouter.getInstance().build("/axe/followerOrFans").withString("type", "switchAccount").navigation()
                    } else if (!TextUtils.isEmpty(loginUser.mainAccountUuid)) {
                        Loader.showLoading(requireContext())
                        // The !! relies on the isEmpty check just above. The loading indicator is
                        // stopped in the code-2000 handler, which then passes response.data to
                        // AXUserManager.switchAccount.
                        MainApplication.getInstance().getApiService().switchToMainAccount(loginUser.mainAccountUuid!!)
                            .enqueue(object : AXRetrofitCallback<AXResponse<AXUser>>() {
                                override fun onRspCode2000(response: AXResponse<AXUser>) {
                                    Loader.stopLoading()
                                    AXUserManager.switchAccount(response.data)
                                }
                            })

                    }
                },
                AXAccountMenuItem(null, com.renroria.lib_res.R.color.skin_content_normal_color_1, "切换站点", "", null) { _, _ ->
                    ARouter.getInstance().build("/axe/switchTestSite").navigation()
                },
            )).also {
                adapter.addData(it)
            }
            headerBinding.recyclerView.isShow(true)
        }
    }
}
