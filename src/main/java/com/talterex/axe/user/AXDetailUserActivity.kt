/*
 * Shows a user's profile page: it fetches the user by `id`, then builds a header, a collapsing
 * toolbar and a tabbed pager of list fragments from that data. `onCreate` registers for EventBus,
 * sets the status-bar inset and starts `loadData`. The success callback sets `userInfo`,
 * `isAIUser` and `botModelUuid`, runs `initData` to fill `pageTitles` and `fragments`, then calls
 * `refresh` on the detail layout. The delegate callbacks (`getPageCount`, `onInitPage`,
 * `onInitHeaderView`, `onInitToolBar`, `onOffsetChanged`) feed that layout from this shared state.
 * The header also lets the viewer follow or unfollow the user, edit their own profile, and open
 * tag, medal and report screens.
 */
package com.talterex.axe.user

import android.content.ActivityNotFoundException
import android.content.Context
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ansen.shape.AnsenTextView
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.isShow
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXLabelSearchBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailUserBinding
import com.talterex.axe.databinding.LayoutHeaderUserDetailBinding
import com.talterex.axe.databinding.LayoutToolbarDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.loadBackground
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.AXSpecifySizeImageConverter
import com.talterex.axe.main.dialog.AXPersonalLabelDialog
import com.talterex.axe.mine.MyAccountCreatePostFragment
import com.talterex.axe.mine.MyAccountCreateTabFragment
import com.talterex.axe.mine.MyAccountType
import com.talterex.axe.system.AXReportActivity

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

/**
 * The activity is its own action-sheet listener and its own pager delegate, so the detail layout
 * calls back into it for pages, header and toolbar.
 */
class AXDetailUserActivity:
    AXBaseActivity<ActivityDetailUserBinding>(),
    AXActionSheetTextDialog.OnMenuItemClickListener,
    DetailPageTempViewPager2Delegate{

    companion object {
        val REQUEST_CODE_DETAIL_USER = 1
    }

    /**
     * Kept as a field so the follow callback can update the follower count and button after the
     * header has been bound.
     */
    var headerBinding: LayoutHeaderUserDetailBinding? = null

    /**
     * Target user's id, marked for ARouter injection; it is the key for the profile request and
     * for every `isMe` check on this page.
     */
    @Autowired
    @JvmField
    var id: String = ""

    @Autowired
    @JvmField
    var botModelUuid: String = ""

    /**
     * Caller's list position; a value other than -1 makes a successful follow toggle return
     * RESULT_OK with this position.
     */
    @Autowired
    @JvmField
    var position: Int = -1

    /**
     * Forces AI mode even when the loaded user's role check is false; `loadData` ORs it into
     * `isAIUser`.
     */
    @Autowired
    @JvmField
    var isAI: Boolean = false

    private var toolbarBinding: LayoutToolbarDetailBinding? = null

    var isAIUser: Boolean = false
    var userInfo: AXUser? = null

    /**
     * These three titles match the three tab fragments built in `initData`, index for index;
     * `initData` replaces this list after loading.
     */
    private var pageTitles: ArrayList<String> = arrayListOf("发布", "收藏", "赞过")
    private var fragments: ArrayList<Fragment> = arrayListOf()

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityDetailUserBinding =
        ActivityDetailUserBinding::inflate

    /**
     * Acts only when the page shows the logged-in user: it swaps `userInfo` for the login user and
     * redraws. On someone else's page the event is ignored, including the one this page posts
     * after a follow toggle.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        val type = event.type
        if (type == "user_info_updated_event" && AXUserManager.isMe(id)){
            userInfo = AXUserManager.getLoginUser()!!
            binding.layoutDetail.refresh()
        }
    }
    /**
     * The order matters: EventBus is registered before the request starts, so an update event
     * can't be missed while the profile loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeInit()
        initView()
        loadData()
    }

    fun beforeInit(){
        EventBus.getDefault().register(this)
    }

    fun initView(){
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45F))
    }

    /**
     * Runs only after the profile has loaded, because the AI branch depends on `isAIUser`.
     * `pageTitles` and `fragments` must end up the same size and order, since `getPageTitle` and
     * `onInitPage` index both by the same position.
     */
    fun initData(){
        pageTitles = if (isAIUser)
            arrayListOf("")
        else
            arrayListOf("发布", "收藏", "赞过")

        // Cleared first so a second call rebuilds the pages rather than appending duplicates.
        fragments.clear()
        // AI users get one page with an empty title and no sticky tab strip.
        if (isAIUser){
            ARouter.getInstance().build("/axe/fragmentMyAccountCreatePost")
                .withString("id", id)
                .withBoolean("isPost", false)
                .navigation().let {
                    it as MyAccountCreatePostFragment
                    fragments.add(it)
                }
            binding.layoutDetail.setStickyViewVisibility(View.GONE)
        } else {
            // Non-AI users get three tab fragments, built in the order create, collection, like,
            // to line up with the titles.
            ARouter.getInstance().build("/axe/fragmentMyAccountCreateTab")
                .withString("type", MyAccountType.CREATE.type)
                .withString("id", id)
                .withBoolean("isMe", AXUserManager.isMe(id))
                .navigation().let {
                    it as MyAccountCreateTabFragment
                    // Each callback sends the tapped post to `collectToAlbum` and hands the
                    // returned index and post back to the same fragment's `refreshData`, so the
                    // list row updates in place.
                    it.collectionClick = { pos, data ->
                        binding.collectionView.collectToAlbum(pos, data, supportFragmentManager){ index, post ->
                            it.refreshData(index, post)
                        }
                    }

                    fragments.add(it)
                }

            ARouter.getInstance().build("/axe/fragmentMyAccountCreateTab")
                .withString("type", MyAccountType.COLLECTION.type)
                .withString("id", id)
                .withBoolean("isMe", AXUserManager.isMe(id))
                .navigation().let {
                    it as MyAccountCreateTabFragment
                    it.collectionClick = { pos, data ->
                        binding.collectionView.collectToAlbum(pos, data, supportFragmentManager){ index, post ->
                            it.refreshData(index, post)
                        }
                    }
                    // Only the collection tab gets this extra callback; it opens the album-select
                    // dialog when data is non-null and does nothing on null.
                    it.collectionMyClick = {position, data ->
                        data?.let {
                            binding.collectionView.collectionAlbumDialogSelect(supportFragmentManager,
                                it
                            )
                        }
                    }
                    fragments.add(it)
                }

            ARouter.getInstance().build("/axe/fragmentMyAccountCreateTab")
                .withString("type", MyAccountType.LIKE.type)
                .withString("id", id)
                .withBoolean("isMe", AXUserManager.isMe(id))
                .navigation().let {
                    it as MyAccountCreateTabFragment
                    it.collectionClick = { pos, data ->
                        binding.collectionView.collectToAlbum(pos, data, supportFragmentManager){ index, post ->
                            it.refreshData(index, post)
                        }
                    }
                    fragments.add(it)
                }

            binding.layoutDetail.setStickyViewVisibility(View.VISIBLE)
        }

        // The chat button shows only for AI users.
        binding.btnChat?.isShow(isAIUser)
        binding.btnChat?.setOnClickListener {
            // Converts the toolbar height with `px2pt` and sends it with `botModelUuid` as query
            // parameters to the webview route.
            var toolbarHeight = binding.layoutDetail.toolbarHeight
            toolbarHeight = px2pt(this,toolbarHeight)

            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://h5.app.example/ai/immerse?mod_uuid=${botModelUuid}&nh=${toolbarHeight}")
                .withInt("isInviteFriends", 1)
                .withBoolean("isShowRightBtn", false)
                .navigation()
        }

        // The delegate is set after `fragments` and `pageTitles` are filled, so the layout reads
        // complete lists; the first tab is then selected.
        binding.layoutDetail?.setDelegate(this)
        binding.layoutDetail?.selectTab(0)
        binding.layoutDetail?.setViewPagerOffScreen(4)
    }

    /**
     * Loads the profile by `id`. Only a success response moves the page on; on failure no
     * fragments are built and `userInfo` stays null.
     */
    private fun loadData() {
        MainApplication.instance.apiService.userInfo(id).enqueue(object : AXRetrofitCallback<AXResponse<AXUser>>(contentView) {
            override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                userInfo = rsp.data
                // A user counts as AI if the role check passes or the caller passed `isAI`.
                isAIUser = userInfo?.isAiBaseRole() == true || isAI
                botModelUuid = userInfo?.bot_model_uuid ?: ""
                // `initData` runs before `refresh` so the pager data is in place when the layout
                // redraws.
                initData()
                binding.layoutDetail.refresh()
            }

            override fun onFail(call: Call<AXResponse<AXUser>>, t: Throwable?) {
                super.onFail(call, t)
            }

            override fun onExecuted(call: Call<AXResponse<AXUser>>) {
            }
        })
    }

    /**
     * Reflects whichever title list `initData` last set: 1 for AI users, 3 otherwise.
     */
    override fun getPageCount() = pageTitles.size

    override fun getPageTitle(position: Int): String {
        return pageTitles[position]
    }

    /**
     * Returns the prebuilt fragment, so each call for a position gives the same instance.
     */
    override fun onInitPage(position: Int): Any {
        return fragments[position]
    }

    override fun onInitStickyView(stickyView: View) {
    }

    override fun onInitToolBar(toolbar: View) {
        // Returns early while the profile has not loaded; once `userInfo` is set and the layout
        // refreshes, the toolbar is bound.
        val user = userInfo ?: return

        toolbarBinding = LayoutToolbarDetailBinding.bind(toolbar)
        toolbarBinding?.toolbarBack?.setOnClickListener { finish() }
        toolbarBinding?.toolbarTitle?.text = user.nickname
        toolbarBinding?.toolbarTitle?.alpha = 0f
        // On your own page the more-menu is hidden; on others it opens an action sheet whose
        // single item is the report entry. Each branch logs its own analytics event.
        if (AXUserManager.isMe(this@AXDetailUserActivity.id)) {
            toolbarBinding?.toolbarMoreMenu?.visibility = View.GONE

            MobclickAgent.onEvent(this, "open_minePersonalPage")
        } else {
            MobclickAgent.onEvent(this, "open_othersPersonalPage")
            toolbarBinding?.toolbarMoreMenu?.setOnClickListener {
                AXActionSheetTextDialog(this, DataType.User)
                    .setOnItemClickListener(this)
                    .addItem(getString(R.string.report))
                    .build()
                    .show()
            }
        }
    }

    /**
     * Like the toolbar, the header is bound only once `userInfo` exists. Each call rebuilds the
     * tag chips from scratch, so repeated refreshes don't pile them up.
     */
    override fun onInitHeaderView(headerView: View) {
        val user = userInfo ?: return


        headerBinding = LayoutHeaderUserDetailBinding.bind(headerView)
        headerBinding?.tvName?.text = user.nickname
        headerBinding?.imvUserIdentification?.isShow(user.isOfficial())
        // A long press copies the nickname and shows a toast; returning true consumes the long
        // press.
        headerBinding?.tvName?.setOnLongClickListener {
            CopyUtils.copyText(this,user.nickname)
            ToastUtils.showShort("已复制")
            true
        }
        // The intro is hidden when empty; otherwise it is shown and copies on long press.
        if (TextUtils.isEmpty(user.intro)) {
            headerBinding?.tvIntro?.visibility = View.GONE
        } else {
            headerBinding?.tvIntro?.visibility = View.VISIBLE
            headerBinding?.tvIntro?.text = user.intro
            headerBinding?.tvIntro?.setOnLongClickListener {
                CopyUtils.copyText(this,user.intro)
                ToastUtils.showShort("已复制")
                true
            }
        }
        // The robot and staff badges start hidden. They are shown, by the viewed user's own flags,
        // only when the logged-in user can switch accounts or has a non-empty `mainAccountUuid`.
        headerBinding?.imvRobot?.isShow(false)
        headerBinding?.tvStaff?.isShow(false)
        AXUserManager.getLoginUser()?.let {
            if (it.canSwitchAccount == true || !TextUtils.isEmpty(it.mainAccountUuid)) {
                headerBinding?.imvRobot?.isShow(user.isJuzikongRobot())
                headerBinding?.tvStaff?.isShow(user.isJuzikongtvStaff())
            }
        }

        //勋章点击
        if(user.cnt_medal.isNullOrEmpty() || user.cnt_medal == "0"){
            // A missing, empty or "0" count shows the generic label; otherwise the count is
            // prefixed, e.g. "3" becomes "3枚勋章".
            headerBinding?.tvMedal?.text = "查看勋章"
        }else{
            headerBinding?.tvMedal?.text = user.cnt_medal+"枚勋章"
        }
        // The label and the medal icon open the same medal page; for another user their id is
        // appended as a `uuid` query, and for yourself nothing is appended.
        headerBinding?.tvMedal?.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://h5.app.example/userLevelCentre/medal"+if (AXUserManager.isMe(id)) "" else "?uuid=${id}")
                .withBoolean("isShowRightBtn",false)
                .withString("title","勋章中心")
                .navigation(this)
        }

        headerBinding?.medal?.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://h5.app.example/userLevelCentre/medal"+if (AXUserManager.isMe(id)) "" else "?uuid=${id}")
                .withBoolean("isShowRightBtn",false)
                .withString("title","勋章中心")
                .navigation(this)
        }

        // The medal icon loads only when a cover exists and is visible only when `medal` is
        // non-null.
        user.medal?.cover?.let { cover ->
            headerBinding?.medal?.loadImage(cover,20.getDp(),20.getDp())
        }
        headerBinding?.medal?.isShow(user.medal != null)

        headerBinding?.imvLevel?.setImageResource(user.getLvImageUrl())

        user.avatar_pendant?.transparent_cover?.let { cover ->
            headerBinding?.imvAvatarPendant?.loadImage(cover,100.getDp(), 100.getDp())
        }
        headerBinding?.imvAvatarPendant?.isShow(user.avatar_pendant != null)

        // With no username the ID line is hidden; otherwise it reads "ID：" plus the username, and
        // tapping the row copies it.
        if (TextUtils.isEmpty(user.username)) {
            headerBinding?.tvId?.visibility = View.GONE
        } else {
            headerBinding?.tvId?.text = "ID：${user.username}"
            headerBinding?.layoutId?.setOnClickListener {
                CopyUtils.copyText(this,user.username)
                ToastUtils.showShort("已复制")
            }
        }
        headerBinding?.imvAvatar?.loadImage(user.avatar)
        // The avatar's measured size feeds an `AXSpecifySizeImageConverter`, which is then used to
        // load the header, layout and toolbar backgrounds from the same avatar URL.
        headerBinding?.imvAvatar?.getSize { width, height ->
            val imageUrlConverter = AXSpecifySizeImageConverter(width, height)
            headerBinding?.layoutBackgroundArea?.loadBackground(user.avatar, imageUrlConverter, true)
            binding.layoutDetail?.setLayoutBackground(user.avatar, imageUrlConverter)
            binding.layoutDetail?.setToolbarBackground(user.avatar, imageUrlConverter)
        }
        // Opens the avatar editor with the avatar URL, the pendant cover and whether this is your
        // own page.
        headerBinding?.imvAvatar?.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/editUserAvatar")
                .withString("avatarImageUrl", user.avatar)
                .withBoolean("isMe", AXUserManager.isMe(id))
                .withString("avatarPendantImageUrl", user.avatar_pendant?.eProp?.transparent_cover)
                .navigation(this)
        }
        headerBinding?.imvAccountVip?.setImageResource(user.getMemberIcon())
        headerBinding?.imvAccountVip?.isShow(user.isMember())
        // Null counters show as 0.
        headerBinding?.tvFollowingCount?.text = FormatUtil.IntegerToString(user.cntFollowing ?: 0)
        headerBinding?.tvFollowerCount?.text = FormatUtil.IntegerToString(user.cntFollower ?: 0)
        headerBinding?.tvGetLikeCount?.text = FormatUtil.IntegerToString(user.cntGetLike ?: 0)

        // Runs across all chips to give each one its position in `selectTagList` as the view tag,
        // which the click listener uses to look the chip up again.
        var index = 0
        headerBinding?.userTag?.removeAllViews()
        selectTagList.clear()

        // Your own page shows the level bar and editable tags. Level and tag data come from the
        // logged-in user, not from `userInfo`.
        if (AXUserManager.isMe(this@AXDetailUserActivity.id)) {
            AXUserManager.getLoginUser()?.let { loginUser ->
                headerBinding?.gradeSeekBarLayoutAll?.isShow(true)

                val level = loginUser.getLvImageMineUrl()
                headerBinding?.tvGrade?.setImageResource(level)

                //禁止拖动
               headerBinding?.gradeSeekBar?.setOnTouchListener { _, _ -> true }

                // Null experience values fall back to 0.
                val progress = loginUser.level_info?.exp?.toInt() ?: 0
                val maxProgress = loginUser.level_info?.next_level_exp?.toInt() ?: 0

                headerBinding?.gradeInfo?.text = "$progress/$maxProgress"
                // Progress is a truncated percentage, e.g. 30 of 120 experience gives 25.
                headerBinding?.gradeSeekBar?.setProgress((progress.toFloat() / (maxProgress * 1f) * 100f).toInt())
                // Tapping opens `level_info.more.scheme` through ACTION_VIEW when it is non-empty;
                // if no activity can handle it, the exception is swallowed and nothing happens.
                headerBinding?.gradeSeekBarLayoutAll?.setOnClickListener {
                    //打点
                    MobclickAgent.onEvent(this,"open_gradeMorePage")
                    if (loginUser.level_info?.more != null) {
                        loginUser.level_info?.more?.let { more ->
                            if (!TextUtils.isEmpty(more.scheme)) {
                                try {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(more.scheme)))
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                    }
                }
                //添加标签
                loginUser.private_tags?.forEachIndexed {index, s ->
                    if (index <= 3) selectTagList.add(AXLabelSearchBean(s))
                }
                // At most the first four tags are kept (indexes 0 to 3), then one add chip: the
                // long label when there are no tags, "+" otherwise.
                if (loginUser.private_tags.isNullOrEmpty())
                    selectTagList.add(AXLabelSearchBean("+设置我的标签"))
                else
                    selectTagList.add(AXLabelSearchBean("+"))
                // A ">" chip follows only when there are more than four tags; e.g. six tags give
                // four tag chips, "+" and ">".
                if (loginUser.private_tags?.size ?: 0 > 4)
                    selectTagList.add(AXLabelSearchBean(">"))

                headerBinding?.userTag?.isShow(true)
            }
        } else {
            // Other users get no level bar and up to five tags (indexes 0 to 4), with no control
            // chips; the tag row is shown only if they have any tags.
            headerBinding?.gradeSeekBarLayoutAll?.isShow(false)
            user.private_tags?.forEachIndexed {index, s ->
                if (index <= 4) selectTagList.add(AXLabelSearchBean(s))
            }
            headerBinding?.userTag?.isShow(user.private_tags.isNullOrEmpty().not())
        }
        // The lambda's ignored index is separate from the outer `index`, which alone numbers the
        // chips from 0.
        selectTagList.forEachIndexed { _, item ->
            headerBinding?.userTag?.addView(getUserTag(item, index))
            index += 1
        }

        // On your own page the action button opens the profile editor; otherwise it is a follow
        // toggle whose text and style come from `isFollowed`.
        if (AXUserManager.isMe(this@AXDetailUserActivity.id)) {
            headerBinding?.btAction?.text = "编辑"
            headerBinding?.btAction?.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/editUserInfo")
                    .navigation()
            }
        } else {
            if (user.isFollowed == true) {
                headerBinding?.btAction?.text = "已关注"
                headerBinding?.btAction?.setPositive(false)
            } else {
                headerBinding?.btAction?.text = "+ 关注"
                headerBinding?.btAction?.setPositive(true)
            }
            // The click passes through `LoginInterceptor` first.
            headerBinding?.btAction?.setOnClickListener (LoginInterceptor()) {
                // The delta is -1 to unfollow and +1 to follow. The button is disabled until
                // `onExecuted` re-enables it, which blocks a second request while one is pending.
                val value = if (user.isFollowed == true) -1 else 1
                headerBinding?.btAction?.isClickable = false
                MainApplication.instance.apiService.followUser(user.uuid, value).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // On success, the delta is applied to the login user's following count and
                        // this user's follower count, and the follower label is refreshed.
                        AXUserManager.getLoginUser()!!.cntFollowing = AXUserManager.getLoginUser()!!.cntFollowing!! + value
                        user.cntFollower = (user.cntFollower ?: 0) + value
                        headerBinding?.tvFollowerCount?.text = FormatUtil.IntegerToString(user.cntFollower ?: 0)

                        // `isFollowed` still holds the old state here, so this branch handles a
                        // new follow; the flag is flipped only after the button is updated.
                        if (user.isFollowed != true) {
                            MobclickAgent.onEvent(this@AXDetailUserActivity,"do_followUser")
                            headerBinding?.btAction?.text = "已关注"
                            headerBinding?.btAction?.setPositive(false)
                            user.isFollowed = true
                        } else {
                            MobclickAgent.onEvent(this@AXDetailUserActivity,"do_unfollowUser")
                            headerBinding?.btAction?.text = "+ 关注"
                            headerBinding?.btAction?.setPositive(true)
                            user.isFollowed = false
                        }
                        // Announces the change so other listeners can refresh; this page's own
                        // `onEvent` ignores it unless the profile is yours.
                        EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event", null))
                        // The result is set only when a list position was passed in, so the caller
                        // knows which row to update.
                        if (position != -1) {
                            val intent = Intent()
                            intent.putExtra("position", position)
                            setResult(Activity.RESULT_OK, intent)
                        }
                    }

                    // The button is re-enabled here, after the call finishes, on both the success
                    // and failure paths.
                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        headerBinding?.btAction?.isClickable = true
                    }
                })
            }
        }
    }

    /**
     * Backing list for the tag chips; a chip's view tag is its index here.
     */
    var selectTagList: ArrayList<AXLabelSearchBean> = arrayListOf()
    /**
     * Builds one rounded tag chip with its normal and selected styles, starting unselected. `tag`
     * must be the chip's index in `selectTagList`.
     */
    private fun getUserTag(item: AXLabelSearchBean, tag: Int): AnsenTextView{
        return AnsenTextView(this).apply {
            this.tag = tag
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            setPadding(10.getDp(), 2.getDp(), 10.getDp(), 2.getDp())
            setCornersRadius(20.getDp())
            text = item.name
            val stroke_colors_select = Color.parseColor("#7AB4FF")
            val solid_color_select = Color.parseColor("#1FFFFFFF")

            val stroke_colors_normal = Color.parseColor("#EEEEEE")
            val textColor = Color.parseColor("#FFFFFF")

            shape.selectStrokeColor = stroke_colors_select
            shape.selectStrokeWidth = 1.getDp().toFloat()
            shape.selectSolidColor = solid_color_select
            shape.selectTextColor = stroke_colors_select

            shape.textColor = textColor
            strokeColor = stroke_colors_normal
            strokeWidth = 1.getDp() / 2f
            solidColor = solid_color_select
            setTextColor(textColor)

            // The chip and its bean are both marked unselected before the background is rebuilt,
            // so the two start in step.
            isSelected = false
            item.isSelect = false
            resetBackground()

            // Chips respond to clicks only on your own page.
            if (AXUserManager.isMe(this@AXDetailUserActivity.id)) {
                this.setOnClickListener (selectTagOnClickListener)
            }
        }
    }

    /**
     * Looks up the clicked chip by its index tag; a tag of -1 is ignored.
     */
    private val selectTagOnClickListener = View.OnClickListener {
        val item = it.tag as Int

        if (item == -1) return@OnClickListener
        val data = selectTagList[item]

        //点击“+”或“+设置我的标签”时跳转标签设置页面
        if (data.name == "+" || data.name == "+设置我的标签") {
            // Matching is by chip text, so a tag whose name equals one of these control labels
            // triggers the same action.
            ARouter.getInstance()
                .build("/axe/personalLabel")
                .navigation()
        }
        //点击“>”时弹出标签对话框
        if (data.name == ">") {
            // The ">" chip opens the full label dialog, since it appears only when some tags were
            // left out.
            AXPersonalLabelDialog(this).show()
        }
    }

    override fun onInitPageName(position: Int): String? {
        return super.onInitPageName(position)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // Toolbar background and title fade in together as the header scrolls up. E.g. with header
        // 600, toolbar 150 and offset -225, alpha is 225 / 450 = 0.5.
        binding.layoutDetail?.setToolbarAlpha(Math.abs(offset).toFloat() / (binding.layoutDetail.headerHeight.toFloat() - binding.layoutDetail.toolbarHeight))
        toolbarBinding?.toolbarTitle?.alpha = Math.abs(offset).toFloat() / (binding.layoutDetail.headerHeight.toFloat() - binding.layoutDetail.toolbarHeight)
    }

    /**
     * Only the report item is handled; it opens the report screen for the loaded user's uuid,
     * which is null if the profile never loaded.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        if (title == getString(R.string.report)) {
            val intent = Intent(this, AXReportActivity::class.java)
            intent.putExtra("targetType", DataType.User.type)
            intent.putExtra("targetId", userInfo?.uuid)
            startActivity(intent)
        }
    }
}

/**
 * Divides pixels by the display's `scaledDensity` and truncates, e.g. 132 px at 3.0 gives 44.
 */
fun px2pt(context: Context, px: Int): Int {
    val sc = context.resources.displayMetrics.scaledDensity
    return (px / sc).toInt()
}
