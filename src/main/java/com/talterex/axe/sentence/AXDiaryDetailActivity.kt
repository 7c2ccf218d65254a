/*
 * Shows one diary entry and its comment list, and handles the like, share, privacy,
 * comment-toggle, edit, delete and report actions on it. onCreate fetches the diary by diaryId
 * into `post` and builds the comment fragment. The detail layout then calls back through the
 * DetailPageTempViewDelegate overrides for the header, the sticky tabs and the single comment
 * page. Header rendering, counters, the privacy badge and the comment bar all read the shared
 * `post`, and most return early while it is still null. Network callbacks change `post` in place
 * and then redraw only the parts they touched. targetComment, targetCommentPos and
 * isSubmittingComment connect a reply chosen in the comment menu to the comment input bar.
 */
package com.talterex.axe.sentence

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.dayOfMonth
import com.renroria.lib_base.utils.kts.year
import com.renroria.lib_base.utils.kts.month
import com.renroria.lib_base.utils.kts.dayOfWeek
import com.renroria.lib_base.utils.kts.hourAndMinute
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.setNoVerticalPaddingText
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.CommentViewDelegate
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.intercept.BindMobileInterceptor
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailDiaryBinding
import com.talterex.axe.databinding.LayoutHeaderDiaryDetailBinding
import com.talterex.axe.databinding.LayoutStickyViewPostDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.main.home.square.adapter.InnerContainerAdapter
import com.talterex.axe.sentence.adapter.AXDiaryBgAdapter
import com.talterex.axe.sentence.dialog.AXDiaryImageShareDialog
import com.talterex.axe.sentence.dialog.AXDiaryShareDialog
import com.talterex.axe.system.AXReportActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXDiaryDetailActivity : AXBaseActivity<ActivityDetailDiaryBinding>(),
    DetailPageTempViewDelegate, CommentViewDelegate, View.OnClickListener,
    DiaryCommentDelegate, AXActionSheetTextDialog.OnMenuItemClickListener {
    @JvmField
    var diaryId: String = ""
    /**
     * Set and cleared only inside onSubmit's request callbacks, and read only by onEndEdit.
     */
    var isSubmittingComment: Boolean = false
    /**
     * Not used on this page; finish hands it back unchanged under the "position" extra so the
     * caller can tell which row to update. It defaults to -1.
     */
    @JvmField
    var position: Int = -1
    /**
     * Bound in onInitHeaderView; initView, setUpStatusView and onClick's user branch read it, so
     * they must not run before the header is bound, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerBinding: LayoutHeaderDiaryDetailBinding
    private lateinit var stickyBinding: LayoutStickyViewPostDetailBinding

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailDiaryBinding =
        ActivityDetailDiaryBinding::inflate

    /**
     * The only title is "评论" (Comment), so getPageCount returns 1 and 0 is the only valid page
     * position.
     */
    private val PageTitles = arrayListOf("评论")
    /**
     * Created in setupComment and reused by onInitPage. It is the source of the comment rows used
     * by share, reply, delete and onActivityResult.
     */
    var commentFragment: AXDiaryCommentFragment? = null
    /**
     * Null until the first successful detail response, and replaced on every reload. Like, comment
     * and status callbacks change its fields in place and then redraw from it.
     */
    var post: AXDiaryBean? = null
    var adDataBean: SplashDataBean? = null

    /** 评论目标 **/
    var targetComment: AXComment? = null

    /** 评论下标 **/
    var targetCommentPos = -1
    var adapter: InnerContainerAdapter? = null

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * EventBus registration comes first so that "edit_diary" events can trigger reloads; onDestroy
     * undoes it. loadData only enqueues the request, so setupComment runs while post is still
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        MobclickAgent.onEvent(this, "open_modeDetailPage")
        // Goes through the overridden finish, so the back button also sets the result extras.
        binding.imvBack.setOnClickListener {
            finish()
        }

        // initView reads adapterBg only after post is non-null. post is set in a network callback,
        // so the assignment at the end of onCreate comes first.
        loadData()
        setupComment()
        adapterBg = AXDiaryBgAdapter()
    }

    /**
     * Only events of type "edit_diary" cause a refetch; all other BaseMessageEvent types are
     * ignored.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == "edit_diary") {
            loadData()
        }
    }

    /**
     * Assigned at the end of onCreate. initView fills it with one index per visible background
     * cell.
     */
    lateinit var adapterBg: AXDiaryBgAdapter

    /**
     * Only onRspCode2000 is overridden, so any other outcome leaves post and the screen as they
     * were. A success replaces post, updates the comment bar, and registers this activity with the
     * detail layout again with the new data in place.
     */
    private fun loadData() {
        MainApplication.instance.apiService.diaryDetail(diaryId)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXDiaryBean>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXDiaryBean>) {
                    post = rsp.data
                    setUpCommentView()
                    binding.layoutDetail.setDelegate(this@AXDiaryDetailActivity)
                }
            })
    }

    private fun setupComment() {
        // post is usually still null here, so creatorUuid is sent as "". The cast needs the route
        // to resolve to an AXDiaryCommentFragment, and throws otherwise.
        commentFragment = ARouter.getInstance().build("/axe/fragmentDiaryComment")
            .withString("id", diaryId)
            .withString("creatorUuid", post?.creator?.uuid ?: "")
            .withString("sort", "hot")
            .navigation() as AXDiaryCommentFragment
        // Routes taps on comment rows back to onClickComment and onClickAiComment.
        commentFragment?.delegate = this

        binding.layoutDetail.setDelegate(this)
        // The page has only one tab, so index 0 is the only valid choice.
        binding.layoutDetail.selectTab(0)

        // 评论
        binding.commentView.setDelegate(this)
    }

    /**
     * Always 1, matching the single entry in PageTitles.
     */
    override fun getPageCount(): Int {
        return PageTitles.size
    }

    /**
     * Any position other than 0 throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): String {
        return PageTitles[position]
    }

    /**
     * Binds the header before anything reads headerBinding. initView and setupMoreMenu both stop
     * early if the diary has not loaded yet.
     */
    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderDiaryDetailBinding.bind(headerView)

        // 评论按钮
        binding.commentBtn.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        initView()

        setupMoreMenu()

    }

    /**
     * 设置互动数据
     */
    internal fun setupInteractiveData() {
        // Counters cannot be drawn before the detail response arrives.
        val post = post ?: return
        // A count of 0 or less shows the label "喜欢" (Like) instead of a number. For example,
        // cntLike 0 shows the label, while cntLike 12 shows FormatUtil's text for 12.
        binding.tvLike?.text = if (post.cntLike > 0)
            FormatUtil.IntegerToStringZeroEmpty(post.cntLike)
        else
            "喜欢"
        // Same rule for comments: a zero count shows "评论" (Comment).
        binding.tvCommentMood?.text = if (post.cntComment > 0)
            FormatUtil.IntegerToStringZeroEmpty(post.cntComment)
        else
            "评论"
        // The liked icon gets a null tint so its own colours show. The default icon is tinted with
        // the skin content colour so it follows the theme.
        if (post.isLiked) {
            binding.imvMoodDetailsLike?.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            binding.imvMoodDetailsLike?.skinSetImageTintList(this, null)
        } else {
            binding.imvMoodDetailsLike?.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            binding.imvMoodDetailsLike?.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_normal_color_1)
        }
    }

    /**
     * The more-menu listener is attached only once post is loaded. onClick builds the actual menu
     * items when the button is tapped, based on ownership, membership, comment state and privacy.
     */
    private fun setupMoreMenu() {
        val post = post ?: return

        val title = arrayListOf<String>()
        if (AXUserManager.isMe(post.creator)) {
            title.add(getString(R.string.delete))
        } else {
            title.add(getString(R.string.report))
        }

        binding.imvMoreMenu.setOnClickListener(this)
    }


    /**
     * setupInteractiveData runs before the null check because it does its own check.
     */
    private fun initView() {
        setupInteractiveData()

        val post = post ?: return

        // 封面
        post.cover?.let { cover ->
            headerBinding.imvCover.loadImage(cover, imageUrlConverter = AXSDImageConverter)
        }
        // The cover view is hidden only when cover is null; an empty string still leaves it
        // visible.
        headerBinding.imvCover.isShow(post.cover != null)
        headerBinding.imvCover.enableImageViewer()

        // 内容
        headerBinding.tvContent.text = post.content
        // A long press copies the diary text along with its uuid; returning true consumes the
        // event so no normal click follows.
        headerBinding.tvContent.setOnLongClickListener {
            CopyUtils.copySentence(this, post.content, "", "", post.uuid)
            true
        }


        // The same expression image and name are loaded into both the free and the paid layouts;
        // the isShow calls below pick which one is visible.
        headerBinding.imageExpression.loadImage(
            post.expression?.cover,
            40.dp,
            40.dp
        )
        headerBinding.tvExpression.text = post.expression?.name

        headerBinding.imagePaidMood.loadImage(
            post.expression?.cover,
            40.dp,
            40.dp
        )
        headerBinding.tvPaidMood.setNoVerticalPaddingText(post.expression?.name)

        // With no expression, isPaid() yields null, which counts as false, so the free layout is
        // shown and the paid one is hidden.
        headerBinding.linearLayoutExpression.isShow(!(post.expression?.isPaid() ?: false))
        headerBinding.constraintLayoutExpression.isShow(post.expression?.isPaid() ?: false)


        // 创建时间
        headerBinding.tvDay.text = post.createdAt.dayOfMonth
        // For example, a diary created in year 2023, month 5 shows "2023年/5月", depending on how
        // the year and month extensions format those values.
        headerBinding.tvYearMonth.text = "${post.createdAt.year}年/${post.createdAt.month}月"
        headerBinding.tvWeek.text = post.createdAt.dayOfWeek + " " + post.createdAt.hourAndMinute

        // 天气 活动 定位
        headerBinding.btnWeather.text = post.weather
        headerBinding.btnWeather.isShow(!post.weather.isNullOrEmpty())

        // Events are joined with "/", so ["run", "read"] shows as "run/read". Null events leave
        // the text null, and the button is hidden.
        headerBinding.btnActivities.text = post.events?.joinToString("/")
        headerBinding.btnActivities.isShow(!post.events.isNullOrEmpty())

        // The whole state row is visible if at least one of events, weather or position is
        // non-empty. Each button inside it is shown or hidden on its own.
        headerBinding.linearLayoutState.isShow(
            !post.events.isNullOrEmpty() || !post.weather.isNullOrEmpty() || !post.position.isNullOrEmpty()
        )

        headerBinding.btnCity.text = post.position
        headerBinding.btnCity.isShow(!post.position.isNullOrEmpty())

        // 创建者
        post.creator?.let { user ->
            headerBinding.imageUser.loadImage(user.avatar, 20.dp, 20.dp)
            headerBinding.tvNickName.text = user.nickname
            // Both the nickname and the avatar lead to onClick's user-profile branch.
            headerBinding.tvNickName.setOnClickListener(this)
            headerBinding.imageUser.setOnClickListener(this)
        }

        // The free and paid expression layouts open the same web page, with the expression's
        // group_id appended as a query value.
        headerBinding.linearLayoutExpression.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString(
                    "url",
                    "https://h5.app.example/xq-diary/shop?group_id=" + post.expression?.group_id
                )
                .withString("title", "")
                .withBoolean("isShowRightBtn", false)
                .withInt("isInviteFriends",1)
                .navigation()
        }

        headerBinding.constraintLayoutExpression.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString(
                    "url",
                    "https://h5.app.example/xq-diary/shop?group_id=" + post.expression?.group_id
                )
                .withString("title", "")
                .withBoolean("isShowRightBtn", false)
                .withInt("isInviteFriends",1)
                .navigation()
        }

        // Draws the badge for the current status before its click handler is attached.
        setUpStatusView()

        // The badge toggles privacy through the server. post.status and the badge change only
        // after a 2000 response.
        headerBinding.tvStatus.setOnClickListener {
            Loader.showLoading(this)
            // "private" becomes "init"; any other status, "init" included, becomes "private".
            val newStatus = if (post.status == "private") "init" else "private"
            MainApplication.instance.apiService.updateDiaryStatus(
                post.uuid,
                newStatus
            )
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        Loader.stopLoading()
                        post.status = newStatus
                        setUpStatusView()
                    }
                })
        }

        binding.tvIsSensitive.isShow(post.is_sensitive)

        // 点赞、评论、分享
        binding.layoutLike.setOnClickListener(this)
        // The like, comment and share buttons all go to onClick, which tells them apart by view
        // identity.
        binding.layoutComment.setOnClickListener(this)
        binding.layoutShare.setOnClickListener(this)

        // Integer division gives the number of 21.pt columns that fit in the screen width minus
        // 40.pt. For example, if 40.pt were 120 px and 21.pt 63 px, a 1080 px screen gives 960 /
        // 63 = 15. GridLayoutManager rejects a span count below 1.
        val spanCount = (ScreenUtils.getScreenWidth() - 40.pt) / 21.pt
        var layoutManager = GridLayoutManager(this, spanCount)
        headerBinding.recyclerViewBg.layoutManager = layoutManager
        headerBinding.recyclerViewBg.adapter = adapterBg

        // Runs after layout so that the measured height is available.
        headerBinding.recyclerViewBg.post {
            val recyclerViewHeight = headerBinding.recyclerViewBg.height

            // Rows are counted as the height divided by 42.pt, plus one row to cover the
            // remainder. For example, a height of 300 px with 42.pt as 100 px gives 3 + 1 = 4
            // rows; with 15 columns that is 60 items, the values 0 to 59.
            val i = (recyclerViewHeight / 42.pt) + 1
            val allNum = i * spanCount
            var listOf = mutableListOf<Int>()
            repeat(allNum) {
                listOf.add(it)
            }
            adapterBg.setList(listOf)

            LogUtils.e("dao=recyclerViewHeight=>${recyclerViewHeight}==heightCount=>${i}=spanCount=>$spanCount=allNum==>$allNum")
        }

    }

    internal fun setUpStatusView(){
        val post = post ?: return

        // Only status "init" counts as public ("公开"); every other value shows as private ("私密").
        headerBinding.tvStatus.text =
            if (post.status == "init") "公开" else "私密"
        // The privacy badge is visible only to the diary's creator.
        headerBinding.tvStatus.isShow(AXUserManager.isMe(post.creator))
        headerBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                if (post.status == "init") {
                    com.renroria.lib_res.R.drawable.icon_diary_lock_open
                } else {
                    com.renroria.lib_res.R.drawable.icon_diary_lock
                }
            ), null, null, null
        )
    }

    override fun onInitStickyView(stickyView: View) {
        stickyBinding = LayoutStickyViewPostDetailBinding.bind(stickyView)
        // Forwards the first selected tab index to the detail layout. first() throws if the
        // selection list is ever empty.
        stickyBinding.commentTabLayout.configTabLayoutConfig {
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                binding.layoutDetail.selectTab(selectIndexList.first())
            }
        }
    }

    /**
     * No toolbar setup is needed here; the back button is wired in onCreate.
     */
    override fun onInitToolBar(toolbar: View) {

    }

    /**
     * Returns the fragment already built in setupComment for any position. It builds one here only
     * if none exists; by then post may be loaded, so creatorUuid can be filled.
     */
    override fun onInitPage(position: Int): Any {
        val current = this.commentFragment
        if (current != null) {
            return current
        }

        val fragment = ARouter.getInstance().build("/axe/fragmentDiaryComment")
            .withString("id", diaryId)
            .withString("creatorUuid", post?.creator?.uuid ?: "")
            .withString("sort", "hot")
            .navigation() as AXDiaryCommentFragment
        commentFragment = fragment
        return fragment
    }

    /**
     * Submitting does nothing while the diary is unloaded. The request runs only after the login
     * and bind-mobile interceptors let the chain through to its target.
     */
    override fun onSubmit(text: String) {
        val post = post ?: return
        InterceptorChain(this, LoginInterceptor(), BindMobileInterceptor())
            .setTarget {
                // Keeps onEndEdit from clearing the reply target while the request is in flight.
                // The flag is reset before endEdit, so that call does clear the target; a failed or
                // refused request resets it too, so a later endEdit clears the target.
                isSubmittingComment = true
                // An empty parent uuid posts a top-level comment; a non-null targetComment turns
                // the post into a reply to that comment.
                MainApplication.instance.apiService.createDiaryComment(post.uuid, targetComment?.uuid ?: "", text)
                    .enqueue(object : AXRetrofitCallback<AXResponse<AXComment>>() {
                        override fun onExecuted(call: Call<AXResponse<AXComment>>) {
                            isSubmittingComment = false
                        }

                        override fun onRspCode2001(rsp: AXResponse<AXComment>) {
                            isSubmittingComment = false
                        }

                        // The local comment count is increased by one instead of refetching the
                        // diary, and the fragment reloads its list so the new comment appears.
                        override fun onRspCode2000(rsp: AXResponse<AXComment>) {
                            isSubmittingComment = false
                            binding.commentView.endEdit()
                            post.cntComment += 1
                            setupInteractiveData()
                            commentFragment?.refreshFetchData()
                        }
                    })
            }
            .start()
    }

    override fun onBeginEdit() {
        // With no reply target, all three values are null, which matches a top-level comment.
        binding.commentView.setupCommentTargetView(
            targetComment?.creator?.avatar,
            targetComment?.creator?.nickname,
            targetComment?.content
        )
    }

    override fun onEndEdit() {
        // While a submission is in flight, the reply target survives the edit ending, so the
        // request keeps its parent.
        if (isSubmittingComment) {
            return
        }
        targetComment = null
        targetCommentPos = -1
    }

    /**
     * The menu lists Reply, Copy, then Delete for the user's own comment or Report for anyone
     * else's. The dialog returns position as contextItemPos to onMenuItemClick.
     */
    override fun onClickComment(position: Int, comment: AXComment) {
        val title = arrayListOf<String>()
        title.add(getString(R.string.reply))
        title.add(getString(R.string.copy))
        if (AXUserManager.isMe(comment.creator)) {
            title.add(getString(R.string.delete))
        } else {
            title.add(getString(R.string.report))
        }
        // The action sheet reports the tapped title together with DataType.Comment, which routes
        // it to the comment branch of onMenuItemClick.
        AXActionSheetTextDialog(this, DataType.Comment)
            .addItems(title)
            .setOnItemClickListener(this, position)
            .build()
            .show()
    }

    override fun onClickAiComment(position: Int, comment: AXAiComment) {
        val title = arrayListOf<String>()
        // Only the diary owner gets entries. "init" offers the "visible only to oneself" option
        // and any other status offers the "disclose" option, followed by Delete. For other users
        // the list stays empty.
        if (AXUserManager.isMe(post?.creator?.uuid)) {
            if (comment.status == "init") {
                title.add(getString(R.string.visible_only_to_oneself))
            } else {
                title.add(getString(R.string.disclosure))
            }
            title.add(getString(R.string.delete))
        }
         AXActionSheetTextDialog(this, DataType.AiComment)
            .addItems(title)
            .setOnItemClickListener(this, position)
            .build()
            .show()
    }


    override fun onClick(view: View) {
        val post = post ?: return
        // All clicks are ignored until the diary has loaded. Branch conditions are checked in
        // order, and each one compares the clicked view by identity.
        when(view) {
            //更多菜单
            binding.imvMoreMenu -> {
                // For example, an owner who is not a member, on a diary with can_comment "1" and
                // status "init", gets: diary_edit, "关闭评论" (close comments), "设置为私密" (set private),
                // Delete.
                val title = arrayListOf<String>()
                if (AXUserManager.isMe(post.creator)) {
                    if (AXUserManager.isMember()) {
                        title.add(getString(R.string.edit))
                    } else {
                        title.add(getString(R.string.diary_edit))
                    }

                    // Only "1" means comments are open; any other value offers to open them.
                    if (post.can_comment == "1") {
                        title.add("关闭评论")
                    } else {
                        title.add("打开评论")
                    }

                    title.add(if (post.status == "init") "设置为私密" else "设置为公开")

                    title.add(getString(R.string.delete))

                    AXActionSheetTextDialog(this, DataType.Post)
                        .addItems(title)
                        .setOnItemClickListener(this)
                        .build()
                        .show()
                } else {
                    title.add(getString(R.string.report))
                    AXActionSheetTextDialog(this, DataType.Post)
                        .addItems(title)
                        .setOnItemClickListener(this)
                        .build()
                        .show()
                }
            }
            //跳转用户主页
            headerBinding.tvNickName, headerBinding.imageUser -> {
                // Opens the creator's profile; a null creator sends a null id extra.
                ARouter.getInstance().build("/axe/user")
                    .withString("id", post.creator?.uuid)
                    .navigation(this)
            }
            //点赞
            binding.layoutLike -> {
                // Logged-out users are sent to the login route, and no like request is made.
                if (!AXUserManager.isLogin()) {
                    ARouter.getInstance().build("/axe/login").navigation(this)
                    return
                }
                // Liking sends +1 and unliking sends -1, chosen from the current state.
                var likeChange = 1
                if (post.isLiked) {
                    likeChange = -1
                }
                MainApplication.instance.apiService.likeDiary(post.uuid, likeChange)
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            // Applied only on success. For example, a liked diary with cntLike 5
                            // sends -1 and ends up unliked with cntLike 4.
                            post.isLiked = likeChange == 1
                            post.cntLike += likeChange
                            setupInteractiveData()
                        }
                    })
            }
            //分享记录
            binding.layoutShare -> {
                //评论
                val fragment = commentFragment ?: return
                // Collects at most the first three AXComment or AXAiComment rows from the
                // fragment's list; rows of other types are skipped.
                val comments = arrayListOf<Any>()
                //前三条评论
                fragment.adapter?.data?.forEach { model ->
                    if (comments.size >= 3) {
                        // This only skips the current element, so iteration continues but adds
                        // nothing once three rows are collected.
                        return@forEach
                    }
                    when (model) {
                        is AXComment, is AXAiComment -> {
                            comments.add(model)
                        }
                    }
                }

                // A non-empty cover picks the image share dialog; a null or empty cover picks the
                // text share dialog.
                if (!post.cover.isNullOrEmpty()) {
                    val shareDialog =
                        AXDiaryImageShareDialog(this, post, comments)
                    shareDialog.show()
                } else {
                    val shareDialog =
                        AXDiaryShareDialog(this, post, comments)
                    shareDialog.show()
                }
            }
            // 滚动到评论区
            binding.layoutComment -> {
                // Collapsing the app bar with animation scrolls the comment list into view.
                val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_detail)
                appBarLayout?.setExpanded(false, true)
            }
        }
    }

    override fun finish() {
        val intent = Intent()
        // Reports 1 if the diary ends liked, -1 if it ends unliked, and 0 if it never loaded. The
        // caller receives the final state, not the net change made here.
        val likeChange = post?.let { if (it.isLiked) 1 else -1 } ?: 0
        val cntComment = this.post?.cntComment
        intent.putExtra("position", position)
        intent.putExtra("likeChange", likeChange)
        intent.putExtra("cntComment", cntComment)
        // Runs on every exit path, including back, the toolbar button and a successful delete, so
        // the caller always gets RESULT_OK with these extras.
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches on requestCode only; resultCode is not checked.
        when (requestCode) {
            // Request code 3 carries an updated comment and its list index, which are merged into
            // the existing row instead of reloading.
            3 -> {
                val updateComment =
                    data?.getParcelableExtra<AXComment>("moodComment")
                val pos = data?.getIntExtra("moodCommentPos", -1)
                // Missing data, a missing comment or a negative index ends the merge without
                // changes.
                if (updateComment == null || pos == null || pos == -1 || pos < 0) {
                    return
                }
                // An index at or beyond the fragment's current row count is dropped, so a list
                // that changed meanwhile is not indexed out of range.
                val size = commentFragment?.adapter?.data?.size ?: 0
                if (pos >= size) {
                    return
                }
                // Only AXComment rows are updated; any other row type is just redrawn by
                // notifyItemChanged.
                val comment = commentFragment?.adapter?.getItem(pos) as? AXComment
                if (comment != null) {
                    comment.cntComment = updateComment.cntComment
                    // cntLike moves only when the liked flag differs. For example, local liked
                    // false with cntLike 2 and an update with liked true gives liked true and
                    // cntLike 3.
                    if (comment.isLiked != updateComment.isLiked){
                        comment.isLiked = updateComment.isLiked
                        if (comment.isLiked){
                            comment.cntLike += 1
                        }else{
                            comment.cntLike -= 1
                        }
                    }
                }
                commentFragment?.adapter?.notifyItemChanged(pos)
            }
            else -> {
                // Every other request code refetches the diary, including 1, the code used when
                // opening the editor.
                loadData()
            }
        }
    }

    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        val currentPost = this.post ?: return
        // Titles are matched against localized strings and literal labels, so the labels here must
        // stay identical to the ones built in onClick, onClickComment and onClickAiComment.
        when (dataType) {
            DataType.Post -> {
                when (title) {
                    // Members open the editor with request code 1, so returning from it reloads
                    // through onActivityResult. Non-members are logged to analytics and sent to
                    // the membership page.
                    getString(R.string.edit) -> {
                        if (AXUserManager.isMember()) {
                            ARouter.getInstance().build("/axe/releaseDiaryPage")
                                .withParcelable("diary", currentPost)
                                .withBoolean("isEdit", true)
                                .navigation(this, 1)
                        } else {
                            MobclickAgent.onEvent(this, "grp_member", "日记编辑")
                            ARouter.getInstance()
                                .build("/axe/webview")
                                .withString(
                                    "url",
                                    "https://h5.app.example/vipCentreNew?vipType=vip"
                                )
                                .withString("n2scene", "editDiary")
                                .withString("title", "会员中心")
                                .navigation()
                        }
                    }
                    // This label is shown only to non-members, so it always leads to the
                    // membership page.
                    getString(R.string.diary_edit) -> {
                        MobclickAgent.onEvent(this, "grp_member", "日记编辑")
                        ARouter.getInstance()
                            .build("/axe/webview")
                            .withString("url", "https://h5.app.example/vipCentreNew?vipType=vip")
                            .withString("n2scene", "editDiary")
                            .withString("title", "会员中心")
                            .navigation()
                    }
                    // Deletion happens only after the confirm button. A successful delete calls
                    // finish, which still returns the result extras.
                    getString(R.string.delete) -> {
                        AlertDialog.Builder(this)
                            .setMessage("确认是否删除该日记?")
                            .setPositiveButton("确认") { _, _ ->
                                MainApplication.instance.apiService.deleteDiary(currentPost.uuid)
                                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                                            finish()
                                        }
                                    })
                            }
                            .setNegativeButton("取消") { _, _ ->

                            }
                            .create().show()
                    }
                    "设置为公开" -> {
                        // The spinner is stopped only in the success callback.
                        Loader.showLoading(this)
                        MainApplication.instance.apiService.updateDiaryStatus(
                            currentPost.uuid,
                            "init"
                        )
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    Loader.stopLoading()
                                    currentPost.status = "init"
                                    setUpStatusView()
                                }
                            })
                    }
                    "设置为私密" -> {
                        Loader.showLoading(this)
                        MainApplication.instance.apiService.updateDiaryStatus(
                            currentPost.uuid,
                            "private"
                        )
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    Loader.stopLoading()
                                    currentPost.status = "private"
                                    setUpStatusView()
                                }
                            })
                    }
                    "打开评论" -> {
                        // Only members can change the comment setting. "1" opens comments, and
                        // setUpCommentView redraws the input bar from the new value.
                        if (AXUserManager.isMember()) {
                            Loader.showLoading(this)
                            MainApplication.instance.apiService.disableDiaryComment(currentPost.uuid,"1")
                                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                                        Loader.stopLoading()
                                        currentPost.can_comment = "1"
                                        setUpCommentView()
                                    }
                                })
                        }else{
                            MobclickAgent.onEvent(this, "grp_member", "日记打开评论")
                            ARouter.getInstance()
                                .build("/axe/webview")
                                .withString(
                                    "url",
                                    "https://h5.app.example/vipCentreNew?vipType=vip"
                                )
                                .withString("n2scene", "diaryOpenComment")
                                .withString("title", "会员中心")
                                .navigation()
                        }
                    }
                    "关闭评论" -> {
                        if (AXUserManager.isMember()) {
                            Loader.showLoading(this)
                            // "0" closes comments; the local value changes only after a 2000
                            // response.
                            MainApplication.instance.apiService.disableDiaryComment(currentPost.uuid,"0")
                                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                                        Loader.stopLoading()
                                        currentPost.can_comment = "0"
                                        setUpCommentView()
                                    }
                                })
                        }else{
                            MobclickAgent.onEvent(this, "grp_member", "日记打开评论")
                            ARouter.getInstance()
                                .build("/axe/webview")
                                .withString(
                                    "url",
                                    "https://h5.app.example/vipCentreNew?vipType=vip"
                                )
                                .withString("n2scene", "diaryOpenComment")
                                .withString("title", "会员中心")
                                .navigation()
                        }
                    }
                    // Reports the whole diary, with the Diary target type and the diary's uuid.
                    getString(R.string.report) -> {
                        val intent = Intent(this, AXReportActivity::class.java)
                        intent.putExtra("targetType", DataType.Diary.type)
                        intent.putExtra("targetId", currentPost.uuid)
                        startActivity(intent)
                    }
                }
            }
            DataType.Comment -> {
                // The row is fetched again by index, and the action is dropped if that index no
                // longer holds an AXComment.
                val comment =
                    commentFragment?.adapter?.getItemOrNull(contextItemPos) as? AXComment ?: return
                when (title) {
                    getString(R.string.reply) -> {
                        // Replying is allowed only while comments are open. beginEdit leads to
                        // onBeginEdit, which shows the targetComment just set.
                        if (currentPost.can_comment == "1") {
                            targetComment = comment
                            targetCommentPos = contextItemPos
                            binding.commentView.beginEdit()
                        } else {
                            toast("评论区已关闭")
                        }
                    }
                    getString(R.string.copy) -> {
                        CopyUtils.copySentence(this, comment.content, "", "", null)
                    }
                    getString(R.string.delete) -> {
                        // On success the row is removed by its original index and the local
                        // comment count goes down by one.
                        MainApplication.instance.apiService.removeDiaryComment(comment.uuid)
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    commentFragment?.removeItem(contextItemPos)
                                    MobclickAgent.onEvent(this@AXDiaryDetailActivity, "do_delete_mood_comment")
                                    currentPost.cntComment -= 1
                                    setupInteractiveData()
                                }
                            })
                    }
                    getString(R.string.report) -> {
                        val intent = Intent(this, AXReportActivity::class.java)
                        intent.putExtra("targetType", DataType.Comment.type)
                        intent.putExtra("targetId", comment.uuid)
                        startActivity(intent)
                    }
                }
            }
            DataType.AiComment -> {
                // The same index lookup as for comments, but the row must be an AXAiComment.
                val comment = commentFragment?.adapter?.getItemOrNull(contextItemPos) as? AXAiComment ?: return
                when (title) {
                    // Both visibility options reload the whole comment list, so the change shows
                    // in the rows.
                    getString(R.string.visible_only_to_oneself) -> {
                        MainApplication.instance.apiService.setAIComment(currentPost.uuid, comment.uuid, "private").enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                toast("设置成功，仅自己可见")
                                commentFragment?.refreshFetchData()
                            }

                        })
                    }
                    getString(R.string.disclosure) -> {
                        MainApplication.instance.apiService.setAIComment(currentPost.uuid, comment.uuid, "public").enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                toast("设置成功，已公开")
                                commentFragment?.refreshFetchData()
                            }

                        })
                    }
                    getString(R.string.delete) -> {
                        MainApplication.instance.apiService.removeDiaryComment(comment.uuid).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                commentFragment?.removeItem(contextItemPos)
                                MobclickAgent.onEvent(this@AXDiaryDetailActivity, "do_delete_mood_comment")
                                currentPost.cntComment -= 1
                                setupInteractiveData()
                            }
                        })
                    }
                }
            }
            else -> {
            }
        }
    }

    internal fun setUpCommentView() {
        val post = post ?: return
        // "1" shows the prompt "评论一下..." and the input. Any other value, null included, shows
        // "已关闭评论" (comments closed) and hides the input.
        if (post.can_comment == "1") {
            binding.commentBtn.text = "评论一下..."
            binding.commentView.isShow(true)
        }else{
            binding.commentBtn.text = "已关闭评论"
            binding.commentView.isShow(false)
        }

        // Passes the open or closed state to the fragment; here a null can_comment is treated as
        // "1".
        commentFragment?.apply {
            setIsCanComment((post.can_comment ?: "1") == "1")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops "edit_diary" events from reaching this destroyed activity.
        destroyAd()
        EventBus.getDefault().unregister(this)
    }
}
