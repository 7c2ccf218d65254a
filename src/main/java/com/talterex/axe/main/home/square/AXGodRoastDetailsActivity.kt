/*
 * Shows one god-roast post, fetched by id_2, together with a header (cover image, counts, author
 * and follow button), an ad slot and a comment list held by a fragment built through ARouter.
 * onCreate starts the detail request and wires the comment fragment and the layoutDetail delegate,
 * and a successful response stores the post and refreshes layoutDetail. The header callbacks then
 * bind the views and run initView, setAction and setupMoreMenu. Likes, follows, new comments and
 * deletions update the in-memory post and the logged-in user's counters, then redraw through
 * setupInteractiveData. finish() hands the like, collect and comment state back to the caller as
 * the activity result.
 */
package com.talterex.axe.main.home.square

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.CommentViewDelegate
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXPostDetailsDialogExpressAdLoader
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.intercept.BindMobileInterceptor
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailGodRoastBinding
import com.talterex.axe.databinding.LayoutHeaderGodRoastDetailBinding
import com.talterex.axe.databinding.LayoutStickyViewGodRoastDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.main.home.square.adapter.InnerContainerAdapter
import com.talterex.axe.shareOld.ShareUtil
import com.talterex.axe.system.AXReportActivity
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class AXGodRoastDetailsActivity : AXBaseActivity<ActivityDetailGodRoastBinding>(), DetailPageTempViewDelegate, CommentViewDelegate, View.OnClickListener, GodRoastCommentDelegate, AXActionSheetTextDialog.OnMenuItemClickListener {

    /**
     * Post id, written from the "id" intent extra by the ARouter Autowired injector; it is used
     * for the detail request, the comment fragment, new comments and post reports.
     */
    @kotlin.jvm.JvmField
    var id_2: String = ""

    /**
     * Index of this post in the caller's list, -1 when no extra is passed; finish() sends it back
     * unchanged so the caller knows which row to update.
     */
    @kotlin.jvm.JvmField
    var position = -1

    /**
     * Null until the detail request succeeds, so every handler below wrapped in post?.let does
     * nothing before the data arrives.
     */
    var post: AXPost? = null

    /**
     * Assigned in setupComment during onCreate; onInitStickyView, onInitPage and every comment
     * handler read it and would throw if it were still unset.
     */
    lateinit var commentFragment: AXGodRoastDetailsFragment

    /**
     * Holds a single title, so getPageCount returns 1 and onInitPage always returns the same
     * comment fragment.
     */
    private val PageTitles = arrayListOf("评论")

    var adapter: InnerContainerAdapter? = null

    lateinit var headerBinding: LayoutHeaderGodRoastDetailBinding

    private lateinit var stickyBinding: LayoutStickyViewGodRoastDetailBinding

    /**
     * Comment being replied to; null means the next submission is a top-level comment on the post.
     */
    var targetComment: AXComment? = null
    /**
     * Adapter position of targetComment, -1 when there is no reply target; onEndEdit resets both
     * together.
     */
    var targetCommentPos = -1

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailGodRoastBinding =
        ActivityDetailGodRoastBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this,"open_GodRoastDetailPage")
        binding.imvBack.setOnClickListener {
            finish()
        }

        // loadData only enqueues the request, and setupComment runs synchronously afterwards, so
        // commentFragment is assigned before any response callback can use it.
        loadData()
        setupComment()
    }

    /**
     * Ad data taken from the detail response's extra; null or isHaveAd false makes setupAd fall
     * back to the express list ad.
     */
    var adDataBean: SplashDataBean? = null
    private fun loadData() {
        MainApplication.getInstance().apiService.godFunnyDetail(id_2).enqueue(object :
            AXRetrofitCallback<AXResponse<AXPost>>(binding.root) {
            // Ad data is applied first, then post is stored before refresh so the header callbacks
            // that read post find the loaded data.
            override fun onRspCode2000(rsp: AXResponse<AXPost>) {
                adDataBean = rsp.extra?.n2ads
                setupAd()
                post = rsp.data
                binding.layoutDetail.refresh()
            }

            // A 4004 response closes the page; finish() still posts a result carrying position.
            override fun onRspCode4004(rsp: AXResponse<AXPost>) {
                finish()
            }

            override fun onExecuted(call: Call<AXResponse<AXPost>>) {}
        })
    }

    private fun setupComment() {
        // The route receives the post id and the initial sort "hot", which matches tab index 0 in
        // onInitStickyView; the cast throws if the route yields another type.
        commentFragment = ARouter.getInstance().build("/axe/fragmentGodRoastComment")
            .withString("id", id_2)
            .withString("sort", "hot")
            .navigation() as AXGodRoastDetailsFragment
        commentFragment.setDelegate(this)


        // Makes this activity the source of pages, header and sticky views, then selects the first
        // tab so the list opens on the "hot" order.
        binding.layoutDetail.setDelegate(this)
        binding.layoutDetail.selectTab(0)

        binding.commentView.setDelegate(this)
    }

    /**
     * Fills the header from post: the cover loads only when there is one image URL and
     * cover_detail is present, sized by newWidthDetail and maxHeight, and its visibility follows
     * isHaveOneImage.
     */
    private fun initView() {
        setupInteractiveData()

        post?.let {
            val oneImageUrl = it.getOneImageUrl()
            if (oneImageUrl != null) {
                it.cover_detail?.also { imageDetail ->
                    headerBinding.imvCover.loadImage(
                        oneImageUrl, imageDetail.newWidthDetail, imageDetail.maxHeight
                    )
                }
            }
            headerBinding.imvCover.isShow(it.isHaveOneImage())
            headerBinding.imvCover.enableImageViewer()

            // For example, cntComment 12 and cntView 340 give "12条吐槽·340个浏览".
            headerBinding.info.text =
                "${it.cntComment}条吐槽·${it.cntView}个浏览"

            it.creator?.let { user ->
                binding.imageUser.loadImage(user.avatar)
                binding.tvNickName.text = user.nickname
                binding.tvNickName.setOnClickListener(this)
                binding.imageUser.setOnClickListener(this)

                // The follow button is hidden when the author is the logged-in user.
                binding.moodUserFocusOn.isShow(!AXUserManager.isMe(user.uuid))

                binding.tvStatus.text = "${it.createdAt?.timeToRough()}${it.status}"
            }

            binding.layoutComment.setOnClickListener(this)
            binding.layoutShare.setOnClickListener(this)
            binding.layoutLike.setOnClickListener(this)
        }
    }

    /**
     * Follow toggling sits behind LoginInterceptor; value is 1 to follow and -1 to unfollow,
     * chosen from creator.isFollowed at click time.
     */
    private fun setAction() {
        post?.let { data ->

            data.creator?.let { creator ->
                getActionStatus()

                binding.moodUserFocusOn.setOnClickListener(LoginInterceptor()) {
                    var value = 1
                    if (creator.isFollowed == true) {
                        value = -1
                    }
                    // The button is disabled while the request runs and re-enabled in onExecuted,
                    // so repeated taps cannot send overlapping follow requests.
                    binding.moodUserFocusOn.isClickable = false
                    MainApplication.getInstance().apiService.followUser(creator.uuid, value)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                // Adds value to the logged-in user's following count, for example
                                // 5 becomes 6 on a follow and 4 on an unfollow.
                                AXUserManager.loginUser!!.cntFollowing =
                                    AXUserManager.loginUser!!.cntFollowing!! + value
                                // Flips the cached follow flag to match the server;
                                // getActionStatus then restyles the button from the new flag, and
                                // the event lets other screens reload user info.
                                if (creator.isFollowed != true) {
                                    binding.moodUserFocusOn.text = "已关注"
                                    creator.isFollowed = true
                                } else {
                                    binding.moodUserFocusOn.text = "+关注"
                                    creator.isFollowed = false
                                }
                                getActionStatus()
                                EventBus.getDefault().post(
                                    BaseMessageEvent(
                                        "user_info_updated_event", null
                                    )
                                )
                            }

                            override fun onExecuted(call: Call<AXResponse<Any>>) {
                                binding.moodUserFocusOn.isClickable = true
                            }
                        })
                }
            }
        }
    }

    /**
     * Any isFollowed value other than true, null included, is shown as not followed with positive
     * styling.
     */
    private fun getActionStatus() {
        post?.creator?.let { creator ->
            if (creator.isFollowed == true) {
                binding.moodUserFocusOn.text = "已关注"
                binding.moodUserFocusOn.setPositive(false)
            } else {
                binding.moodUserFocusOn.text = "+关注"
                binding.moodUserFocusOn.setPositive(true)
            }
        }
    }

    override fun onInitToolBar(toolbar: View) {
    }

    /**
     * initView, setAction and setupMoreMenu all read headerBinding, so they must run after the
     * bind below.
     */
    override fun onInitHeaderView(headerView: View) {
        // stickyBinding is lateinit: setDelegate runs onInitStickyView before this callback.
        headerBinding = LayoutHeaderGodRoastDetailBinding.bind(headerView)


        stickyBinding.tvTitleComment.inTypeFaceSong()
        binding.commentBtn.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        initView()
        setAction()
        setupMoreMenu()
    }

    /**
     * Chooses a single ad for the header. With no ad bean or isHaveAd false, the self-built slot
     * is hidden and the express list ad loads. Otherwise today's self-built count is compared with
     * the configured limit: with limit 10, a count of 10 loads the express list, while a count of
     * 3 shows the self-built ad and raises the count to 4.
     */
    private fun setupAd() {
        adDataBean?.apply {
            if (isHaveAd) {
                // App config comes from the memory store, else the MMKV cache, else its registered data source
                val global = AppGlobal
                val keys = GlobalKeys.APP_CONFIG
                global.checkHasInit()
                var config: Any? = global.mStore.getData(keys.name)
                try {
                    if (config == null && mmkv.containsKey(keys.name)) {
                        val cached = GsonUtils.fromJson<AXAppConfig>(
                            mmkv.decodeString(keys.name), object : TypeToken<AXAppConfig>() {}.type
                        )
                        global.mStore.addData(keys.name, cached as Any)
                        config = cached
                    }
                    if (config == null && global.mDataSource.containsKey(keys.name)) {
                        val created = (global.mDataSource[keys.name] as (() -> Any?)?)?.invoke()
                        if (created != null) {
                            global.put(keys, created)
                            config = created as AXAppConfig
                        }
                    }
                } catch (e: Exception) {
                    global.remove(keys)
                }
                val showSelfBuiltDetailAdTimes =
                    (config as AXAppConfig?)?.showSelfBuiltDetailAdTimes ?: 10
                // The counter lives on the AXPostDetailsDialogExpressAdLoader object, so every
                // screen that increments it draws on the same limit.
                if (AXPostDetailsDialogExpressAdLoader.todaySelfBuiltShowTimes >= showSelfBuiltDetailAdTimes) {
                    headerBinding.layoutAd.isShow(false)
                    showExpressList()
                } else {
                    // Logs the show for INFO_AD, then binds the ad data to the slot; the close
                    // callback only hides the slot.
                    SplashManager.onLog(
                        AdLogType.Show, AdN2Type.INFO_AD, this
                    )
                    headerBinding.layoutAd.setAdData(
                        this, AdN2Type.INFO_AD
                    )

                    headerBinding.layoutAd.setOnClose() {
                        headerBinding.layoutAd.isShow(false)
                    }

                    headerBinding.layoutAd.isShow(true)
                    AXPostDetailsDialogExpressAdLoader.todaySelfBuiltShowTimes += 1

                    // The express list slot is hidden so that only the self-built ad is visible.
                    headerBinding.layoutAdGromore.isShow(false)
                }
            } else {
                headerBinding.layoutAd.isShow(false)
                showExpressList()
            }
        } ?: let {
            headerBinding.layoutAd.isShow(false)
            showExpressList()
        }
    }

    /**
     * Members get no express list ad. Width is the screen width converted from px to dp, and 0f is
     * passed as the second config value.
     */
    private fun showExpressList() {
        if (AXUserManager.isMember()) {
            return
        }
        val widthDp = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat()
        AdManager.loadExpressListAd(
            this, ExpressListAdConfig(
                widthDp, 0f
            ), AXPostDetailsDialogExpressAdLoader,
            object : ExpressListAdCallback {
                // On load the slot is shown and the ad renders into it, and closing the ad hides
                // the slot; returning true is the callback's result to AdManager.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    headerBinding.layoutAdGromore.isShow(true)
                    ad.show(headerBinding.layoutAdGromore)
                    ad.setOnCloseListener(this@AXGodRoastDetailsActivity) {
                        headerBinding.layoutAdGromore.isShow(false)
                    }
                    return true
                }
            })
    }

    override fun onInitStickyView(stickyView: View) {
        stickyBinding = LayoutStickyViewGodRoastDetailBinding.bind(stickyView)
        stickyBinding.commentTabLayout.configTabLayoutConfig {
            // Index 0 sorts comments by "hot" and any other index by "time".
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                if (selectIndexList.first() == 0) {
                    commentFragment.sort("hot")
                } else {
                    commentFragment.sort("time")
                }
            }
        }
    }

    override fun getPageCount(): Int {
        return PageTitles.size
    }

    override fun getPageTitle(position: Int): String {
        return PageTitles[position]
    }

    override fun onInitPage(position: Int): Any {

        return commentFragment
    }

    /**
     * Posting passes the login check and then the bind-mobile check before the target runs, and
     * empty text only shows a toast. targetComment's uuid, or an empty id for a top-level comment,
     * tells the server what is being answered.
     */
    override fun onSubmit(text: String) {
        post?.let { data ->
            InterceptorChain(this, arrayOf(LoginInterceptor(), BindMobileInterceptor())).setTarget {
                if (text.isEmpty()) {
                    ToastUtils.showShort("请输入评论")
                } else {
                    Loader.showLoading(this)
                    MainApplication.getInstance().apiService.createGodFunnyComment(
                        id_2, targetComment?.uuid ?: "", text
                    ).enqueue(object : AXRetrofitCallback<AXResponse<AXComment>>() {
                        override fun onExecuted(call: Call<AXResponse<AXComment>>) {
                            Loader.stopLoading()
                        }

                        override fun onRspCode2000(rsp: AXResponse<AXComment>) {

                            // A top-level comment goes to position 0 of the list and raises the
                            // post's count, for example from 3 to 4, before the like and comment
                            // labels are redrawn.
                            if (targetComment?.uuid.isNullOrEmpty()) {
                                commentFragment.insertItem(0, rsp.data)
                                MobclickAgent.onEvent(this@AXGodRoastDetailsActivity,"do_comment_godroast")
                                data.cntComment += 1
                                setupInteractiveData()
                            } else {

                                // A reply updates the target comment in place. If the comment at
                                // position 2 has cntComment 4 and one sub-comment, it ends with 5
                                // and two; a null or empty subComment list is replaced by a new
                                // list that holds the reply.
                                if (targetCommentPos != -1) {
                                    commentFragment.adapter.getItem(targetCommentPos).also { any ->
                                        (any as? AXComment)?.takeIf {
                                            it.cntComment += 1
                                            if (it.subComment?.isNotEmpty() == true) {
                                                it.subComment?.add(rsp.data)
                                            } else {
                                                val list = arrayListOf<AXComment>()
                                                list.add(rsp.data)
                                                it.subComment = list
                                            }
                                            // takeIf is used only for its side effects and returns
                                            // true; its result is discarded.
                                            true
                                        }
                                    }
                                    commentFragment.adapter.notifyDataSetChanged()
                                }
                                MobclickAgent.onEvent(this@AXGodRoastDetailsActivity,"do_comment_godroast_comment")
                            }

                            binding.commentView.endEdit()
                        }

                        // A 2001 response runs the base handling and also closes the editor.
                        override fun onRspCode2001(rsp: AXResponse<AXComment>) {
                            super.onRspCode2001(rsp)
                            binding.commentView.endEdit()
                        }
                    })
                }
            }.start()
        }
    }

    /**
     * Shows the reply target's avatar, nickname and text in the editor; all three are null when
     * replying to the post itself.
     */
    override fun onBeginEdit() {
        binding.commentView.setupCommentTargetView(
            targetComment?.creator?.avatar,
            targetComment?.creator?.nickname,
            targetComment?.content
        )
    }

    /**
     * Clearing the target here makes the next submission a top-level comment again.
     */
    override fun onEndEdit() {
        targetComment = null
        targetCommentPos = -1
    }

    /**
     * Counts of 0 or less show the plain labels "喜欢" and "评论"; other counts go through FormatUtil.
     * A liked post uses the selected icon with no tint, while an unliked one is tinted with the
     * skin content colour.
     */
    private fun setupInteractiveData() {
        post?.let { data ->
            binding.tvLike.text = if (data.cntLike <= 0) {
                "喜欢"
            } else {
                FormatUtil.IntegerToStringZeroEmpty(data.cntLike)
            }

            binding.commentView.setText(
                if (data.cntComment <= 0) {
                    "评论"
                } else {
                    FormatUtil.IntegerToStringZeroEmpty(data.cntComment)
                }
            )

            if (data.isLiked) {
                binding.imvMoodDetailsLike.setImageResource(com.renroria.lib_res.R.drawable.ic_mood_like_select)
                binding.imvMoodDetailsLike.skinSetImageTintList(this, null)
            } else {
                binding.imvMoodDetailsLike.setImageResource(com.renroria.lib_res.R.drawable.ic_mood_like_unselect)
                binding.imvMoodDetailsLike.skinSetImageTintList(
                    this, com.renroria.lib_res.R.color.skin_content_normal_color_1
                )
            }
        }
    }

    private fun setupMoreMenu() {
        post?.apply {

            val titleList by lazy {
                ArrayList<String>()
            }
            if (AXUserManager.isMe(creator)) {
                titleList.add(getString(R.string.delete))
            } else {
                titleList.add(getString(R.string.report))
            }

            // The menu items are built when the button is clicked, in onClick, from the author
            // check made at that moment.
            binding.imvMoreMenu.setOnClickListener(this@AXGodRoastDetailsActivity)
        }
    }

    /**
     * Offers reply and copy, then delete for the user's own comment or report for anyone else's;
     * position is passed on as contextItemPos to onMenuItemClick.
     */
    override fun onClickComment(position: Int, comment: AXComment) {
        val titleList by lazy {
            ArrayList<String>()
        }
        titleList.add(getString(R.string.reply))
        titleList.add(getString(R.string.copy))
        if (AXUserManager.isMe(comment.creator)) {
            titleList.add(getString(R.string.delete))
        } else {
            titleList.add(getString(R.string.report))
        }

        AXActionSheetTextDialog(
            this, DataType.Comment
        ).addItems(titleList).setOnItemClickListener(
            this, position
        ).build().show()
    }

    /**
     * Every branch runs inside post?.let, so clicks before the post loads are ignored.
     */
    override fun onClick(v: View?) {
        post?.let { data ->
            when (v) {
                binding.imvMoreMenu -> {
                    val titleList by lazy {
                        ArrayList<String>()
                    }
                    if (AXUserManager.isMe(data.creator)) {
                        titleList.add(getString(R.string.delete))
                        AXActionSheetTextDialog(this@AXGodRoastDetailsActivity,DataType.Post).addItems(titleList)
                            .setOnItemClickListener(this@AXGodRoastDetailsActivity)
                            .build().show()
                    } else {
                        titleList.add(getString(R.string.report))
                        AXActionSheetTextDialog(this@AXGodRoastDetailsActivity,DataType.Post).addItems(titleList)
                            .setOnItemClickListener(this@AXGodRoastDetailsActivity)
                            .build().show()
                    }
                }
                binding.tvNickName, binding.imageUser -> {
                    // The creator uuid is passed even when it is null; the route receives whatever
                    // value is present.
                    ARouter.getInstance().build("/axe/user")
                        .withString("id", data.creator?.uuid).navigation(this@AXGodRoastDetailsActivity)
                }
                binding.layoutLike -> {
                    // Logged-out users are sent to the login route instead of liking.
                    if (!AXUserManager.isLogin()) {
                        ARouter.getInstance().build("/axe/login").navigation(this@AXGodRoastDetailsActivity)
                    } else {
                        // value is 1 to like and -1 to unlike. On success, an unliked post with
                        // cntLike 7 becomes liked with 8, and the logged-in user's like count
                        // moves by the same 1.
                        val value = if (data.isLiked) {
                            -1
                        } else {
                            1
                        }
                        MainApplication.getInstance().apiService.likeFunny(data.uuid, value)
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    if (value == 1) {
                                        MobclickAgent.onEvent(this@AXGodRoastDetailsActivity, "do_likeGodRoast")
                                        AXUserManager.loginUser!!.cntLike =
                                            AXUserManager.loginUser!!.cntLike!! + 1
                                        data.isLiked = true
                                    } else {
                                        data.isLiked = false
                                        AXUserManager.loginUser!!.cntLike =
                                            AXUserManager.loginUser!!.cntLike!! - 1
                                    }
                                    data.cntLike += value
                                    setupInteractiveData()
                                    EventBus.getDefault().post(
                                        BaseMessageEvent(
                                            "user_info_updated_event", ""
                                        )
                                    )
                                }
                            })
                    }
                }
                binding.layoutShare -> {
                    // Shares the post uuid and cover, with the first comment's text as the
                    // description, or an empty string when there are no comments.
                    ShareUtil.shareUrl(
                        this@AXGodRoastDetailsActivity, data.uuid,
                        data.cover ?: "",
                        data.comments?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            it[0].content
                        } ?: "", "", dataType = DataType.GodRoast
                    )
                }
                binding.layoutComment -> {
                    // Collapses the app bar with animation so the comment list moves into view.
                    findViewById<AppBarLayout>(R.id.app_bar_detail)?.setExpanded(
                        false, true
                    )
                }
            }
        }
    }

    /**
     * The caller always gets RESULT_OK, including after a delete or a 4004 response. likeChange
     * and collectChange are 1 when the flag is set and -1 when it is not, and stay 0 only when the
     * flag or post is null; cntComment may be null when post is.
     */
    override fun finish() {
        var post_like = 0
        var post_cntComment = post?.cntComment
        var post_collect = 0

        post?.isLiked?.apply {
            post_like = if (this) {
                1
            } else {
                -1
            }
        }

        post?.isCollected?.apply {
            post_collect = if (this) {
                1
            } else {
                -1
            }
        }


        setResult(RESULT_OK, Intent().apply {
            putExtra("position", position)
            putExtra("likeChange", post_like)
            putExtra("cntComment", post_cntComment)
            putExtra("collectChange", post_collect)
        })
        super.finish()
    }


    /**
     * Request code 3 carries a comment edited on another screen back into the list. Its position
     * must lie inside the adapter's data before the comment count is copied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3) {
            val mood =
                data?.getParcelableExtra<AXComment>("moodComment")
            val pos = data?.getIntExtra("moodCommentPos", -1)

            if (mood != null && pos != null && pos != -1 && pos >= 0 && pos < commentFragment.adapter.data.size) {
                commentFragment.adapter.getItem(pos).also { any ->
                    (any as? AXComment)?.takeIf {
                        it.cntComment = mood.cntComment

                        // The like count moves by one only when the liked state changed, for
                        // example unliked with 4 becomes liked with 5; an unchanged state keeps
                        // the local count.
                        if (it.isLiked != mood.isLiked) {
                            it.isLiked = mood.isLiked
                            if (it.isLiked) {
                                it.cntLike += 1
                            } else {
                                it.cntLike -= 1
                            }
                        }
                        true
                    }
                }
                commentFragment.adapter.notifyItemChanged(pos)
            }
        }
    }

    /**
     * contextItemPos is the position captured when the sheet opened; getItemOrNull returns null
     * for a position that no longer exists, and then nothing is done.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        post?.let { data ->
            when (dataType) {
                DataType.Comment -> {
                    val comment = commentFragment.adapter.getItemOrNull(contextItemPos) as? AXComment
                    comment?.also {
                        when (title) {

                            getString(R.string.reply) -> {
                                // Saves the reply target before opening the editor, so onBeginEdit
                                // and onSubmit both see it.
                                targetComment = comment
                                targetCommentPos = contextItemPos
                                binding.commentView.beginEdit()
                            }

                            getString(R.string.report) -> {
                                val intent = Intent(this@AXGodRoastDetailsActivity, AXReportActivity::class.java)
                                intent.putExtra(
                                    "targetType", DataType.Comment.type
                                )
                                intent.putExtra("targetId", it.uuid)
                                startActivity(intent)
                            }

                            getString(R.string.copy) -> {
                                CopyUtils.copySentence(this@AXGodRoastDetailsActivity, comment.content, "", "", null)
                            }

                            // The item at contextItemPos is removed only after the server
                            // confirms, and the post's comment count falls by one.
                            getString(R.string.delete) -> {
                                MainApplication.getInstance().apiService.removeGodFunnyComment(it.uuid)
                                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                                            commentFragment.removeItem(contextItemPos)
                                            MobclickAgent.onEvent(this@AXGodRoastDetailsActivity,"do_delete_godroast_comment")
                                            data.cntComment -= 1
                                            setupInteractiveData()
                                        }
                                    })
                            }
                        }
                    }
                }

                DataType.Post -> {
                    when (title) {

                        // After a successful delete the page closes through finish(), which still
                        // returns the result extras.
                        getString(R.string.delete) -> {
                            MainApplication.getInstance().apiService.deleteGodFunny(data.uuid)
                                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                                        MobclickAgent.onEvent(this@AXGodRoastDetailsActivity,"do_delete_godroast")
                                        ToastUtils.showShort("删除成功")
                                        finish()
                                    }
                                })
                        }

                        // A post report uses the GodRoast type and id_2, while a comment report
                        // uses the Comment type and the comment uuid.
                        getString(R.string.report) -> {
                            val intent = Intent(this@AXGodRoastDetailsActivity, AXReportActivity::class.java)
                            intent.putExtra(
                                "targetType", DataType.GodRoast.type
                            )
                            intent.putExtra("targetId", id_2)
                            startActivity(intent)
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroyAd runs after the base class teardown.
        destroyAd()
    }
}
