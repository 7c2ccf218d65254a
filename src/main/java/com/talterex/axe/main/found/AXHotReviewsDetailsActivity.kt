/*
 * Shows one hot review by id: the header carries its text, an image carousel, the linked post and
 * a collect button, a single tab holds a comment-list fragment, and an ad sits in the header.
 * onCreate enqueues the detail request and then builds the comment fragment and delegates. A
 * successful response stores the ad bean, runs setupAd, stores hotReviews and refreshes
 * layoutDetail. Like, comment and delete callbacks change counters on hotReviews and then call
 * setupInteractiveData to redraw them. targetComment and targetCommentPos, set from the comment
 * action sheet, decide whether a submission is a top-level comment or a reply.
 */
package com.talterex.axe.main.found

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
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
import com.renroria.lib_base.utils.ExpandTextView
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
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
import com.talterex.axe.bean.AXHotCommentBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.intercept.BindMobileInterceptor
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.common.mixList.provider.AXCarouseImageItemAdapter
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailHotReviewsBinding
import com.talterex.axe.databinding.LayoutHeaderHotReviewsDetailBinding
import com.talterex.axe.databinding.LayoutStickyViewPostDetailBinding
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.main.home.square.adapter.InnerContainerAdapter
import com.talterex.axe.sentence.dialog.AXHotCommentShareDialog
import com.talterex.axe.system.AXReportActivity
import com.youth.banner.indicator.RectangleIndicator

import java.util.ArrayList

import retrofit2.Call

/**
 * One activity serves as delegate for layoutDetail, commentView, the comment fragment and the
 * action-sheet dialog, so all their callbacks read and write the same fields below.
 */
class AXHotReviewsDetailsActivity : com.talterex.axe.base.activity.AXBaseActivity<ActivityDetailHotReviewsBinding>(), DetailPageTempViewDelegate, CommentViewDelegate, View.OnClickListener, HotReviewsCommentDelegate, AXActionSheetTextDialog.OnMenuItemClickListener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailHotReviewsBinding = ActivityDetailHotReviewsBinding::inflate
    override fun getSkinImmersionStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_1
    override fun getImmersionTitleBarId() = R.id.toolbar

    // 由 AXHotReviewsDetailsActivity$$ARouter$$Autowired 注入
    @JvmField
    var id: String = ""

    /**
     * Stays -1 when the launching intent carries no "position" extra.
     */
    @JvmField
    var position: Int = -1

    /**
     * Null until the detail request returns code 2000. Every method that needs it returns early
     * while it is null.
     */
    var hotReviews: AXHotCommentBean? = null
    private var headerBinding: LayoutHeaderHotReviewsDetailBinding? = null
    private var stickyBinding: LayoutStickyViewPostDetailBinding? = null

    /**
     * One title, so getPageCount returns 1 and the only page is commentFragment.
     */
    private val PageTitles = arrayListOf("评论")
    /**
     * Reused across header setups and cleared before it is refilled, so items do not pile up.
     */
    private val carouselList = ArrayList<AXCarouselItem>()
    var adapter: InnerContainerAdapter? = null

    var adDataBean: SplashDataBean? = null
    /**
     * Null means the next submission is a top-level comment. A value means it is a reply to that
     * comment.
     */
    var targetComment: AXComment? = null
    /**
     * Adapter index of targetComment, or -1 when there is no reply target.
     */
    var targetCommentPos = -1
    /**
     * True while a comment request is in flight, so that onEndEdit keeps the reply target until
     * the response is handled.
     */
    internal var isSubmittingComment: Boolean = false

    /**
     * Assigned in setupComment during onCreate. Later callbacks and menu handlers assume it is
     * already set.
     */
    lateinit var commentFragment: AXHotReviewsDetailsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this,"open_HotReviewsDetailPage")

        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.toolbarTitleTv.inTypeFaceSong()

        binding.tvMoreExcerpt.setOnClickListener {
            ARouter.getInstance().build("/axe/hotReviews").navigation()
        }

        //加载详情
        loadData()
        //评论view
        setupComment()
    }

    /**
     * Fetches the review by id. Code 4004 closes the page. Code 2000 stores the ad bean and runs
     * setupAd, then stores the review and refreshes the detail layout.
     */
    private fun loadData() {
        MainApplication.instance.apiService.trendingReviewsDetail(id)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXHotCommentBean>>(binding.root) {
                override fun onExecuted(call: Call<AXResponse<AXHotCommentBean>>) {
                }

                override fun onRspCode4004(rsp: AXResponse<AXHotCommentBean>) {
                    finish()
                }

                override fun onRspCode2000(rsp: AXResponse<AXHotCommentBean>) {
                    // n2ads may be null, and setupAd then hides the self-built ad and tries the
                    // express list ad instead.
                    adDataBean = rsp.extra?.n2ads
                    setupAd()
                    hotReviews = rsp.data
                    // Refreshes only after hotReviews is set, so header setup done from this
                    // refresh can read the review.
                    binding.layoutDetail.refresh()
                }
            })
    }

    private fun setupComment() {
        // The unchecked cast throws if the route yields anything other than
        // AXHotReviewsDetailsFragment. The fragment starts with sort "hot", matching tab 0.
        commentFragment =
            ARouter.getInstance().build("/axe/fragmentHotReviewsComment")
                .withString("id", id)
                .withString("sort", "hot")
                .navigation() as AXHotReviewsDetailsFragment
        //设置代理
        commentFragment.setDelegate(this)
        binding.layoutDetail.setDelegate(this)
        // Selects tab 0, the only page.
        binding.layoutDetail.selectTab(0)
        binding.commentView.setDelegate(this)
    }

    /**
     * Redraws the counters first. If the review has not loaded, it stops before touching any
     * header view.
     */
    private fun initView() {
        setupInteractiveData()
        val hotReviews = this.hotReviews ?: return
        headerBinding?.tvTitle?.text = hotReviews.title
        headerBinding?.tvInfo?.text = hotReviews.description
        // Joins creator and derivation with a slash, for example "A/B".
        headerBinding?.tvWork?.text = "${hotReviews.review_creator}/${hotReviews.review_derivation}"

        val text = hotReviews.description
        // Folds the description to three lines behind expand and collapse labels. It relies on
        // headerBinding being non-null, which holds because onInitHeaderView assigns it before
        // calling here.
        ExpandTextView(this)
            .setMaxLine(3)
            .setMargin(32)
            .setColorStr("#7AB4FF")
            .setFoldStr("收起")
            .setExpandStr("展开")
            .show(headerBinding!!.tvInfo,text)

        headerBinding?.imageCoverBanner?.setIntercept(false)
        hotReviews.pics?.let {
            if (it.isNotEmpty()) {
                carouselList.clear()
                for (e in it) {
                    // The check passes while the size is 0 through 9, so at most 10 pictures are
                    // kept. With 12 pics, items 11 and 12 are dropped.
                    if (carouselList.size <= 9) {
                        carouselList.add(AXCarouselItem("", e.cover, ""))
                    }
                }
                // The banner is bound to this activity's lifecycle and gets an adapter only when
                // there is at least one picture.
                headerBinding?.imageCoverBanner?.addBannerLifecycleObserver(this)?.setAdapter(
                    AXCarouseImageItemAdapter(
                        items = carouselList
                    )
                )
                    ?.setIndicator(RectangleIndicator(this))
            }
        }
        headerBinding?.tvSentence?.text = hotReviews.post?.content
        headerBinding?.tvSentence?.inTypeFaceSong()

        headerBinding?.tvTag?.setOnClickListener {
            // Opens source_from with a VIEW intent. When no app can handle it,
            // ActivityNotFoundException is caught and the tap does nothing.
            try {
                startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse(hotReviews.source_from))
                )
            } catch (e: ActivityNotFoundException) {
            }
        }
        // Opens the linked post's own detail page by its uuid.
        headerBinding?.constraintLayoutSentence?.setOnClickListener {
            ARouter.getInstance().build("/axe/detail")
                .withString("id", hotReviews.post?.uuid)
                .navigation()
        }

        // A guest is sent to login. Otherwise the post is collected, and the callback redraws the
        // collect count and icon.
        headerBinding?.imvCollectLayout?.setOnClickListener {
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation(this)
                return@setOnClickListener
            }
            binding.collectionView.collectToAlbum(
                0, hotReviews.post, supportFragmentManager
            ) { _, _ ->
                setupInteractiveData()
            }
        }

        // All three bottom-bar buttons route to onClick, which chooses by view.
        binding.layoutComment.setOnClickListener(this)
        binding.layoutShare.setOnClickListener(this)
        binding.layoutLike.setOnClickListener(this)
    }


    /**
     * Binds the header, then fills it. The binding must be set before initView, which uses it
     * directly.
     */
    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderHotReviewsDetailBinding.bind(headerView)
        binding.commentBtn.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        initView()
    }

    override fun onInitStickyView(stickyView: View) {
        stickyBinding = LayoutStickyViewPostDetailBinding.bind(stickyView)
        // Sort tab switch: index 0 asks the fragment for "hot" order and any other index for
        // "time" order.
        stickyBinding?.commentTabLayout?.configTabLayoutConfig {
            setOnSelectIndexChange { tabIndex, selectIndexList, allSelect, viewClick ->
                if (selectIndexList.first() == 0) {
                    commentFragment.sort("hot")
                } else {
                    commentFragment.sort("time")
                }
            }
        }
    }

    override fun getPageTitle(position: Int) = PageTitles[position]
    override fun getPageCount() = PageTitles.size

    /**
     * Returns the same fragment instance for every position.
     */
    override fun onInitPage(position: Int): Any = commentFragment

    /**
     * Needs a loaded review. The send block is handed to an InterceptorChain built with the login
     * and bind-mobile interceptors, and start() launches it.
     */
    override fun onSubmit(text: String) {
        val post = this.hotReviews ?: return
        InterceptorChain(this, LoginInterceptor(), BindMobileInterceptor())
        .setTarget {
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入评论")
                return@setTarget
            }
            // Set before the request so that an end-edit during the call does not clear the reply
            // target.
            isSubmittingComment = true
            Loader.showLoading(this)
            // An empty comment uuid is sent when there is no reply target.
            MainApplication.instance.apiService.createHotReviewsComment(
                id, targetComment?.uuid ?: "", text
            )
                .enqueue(object : AXRetrofitCallback<AXResponse<AXComment>>() {
                    override fun onExecuted(call: Call<AXResponse<AXComment>>) {
                        // Runs after the request finishes, closing the loading view it opened.
                        Loader.stopLoading()
                    }

                    // For code 2001, the base handling runs first, then the flag is cleared and
                    // editing ends.
                    override fun onRspCode2001(rsp: AXResponse<AXComment>) {
                        super.onRspCode2001(rsp)
                        isSubmittingComment = false
                        binding.commentView.endEdit()
                    }

                    override fun onRspCode2000(rsp: AXResponse<AXComment>) {
                        // An empty target uuid means a top-level comment: it is inserted at index
                        // 0, and the review's comment count rises by one and is redrawn.
                        if (TextUtils.isEmpty(targetComment?.uuid)) {
                            commentFragment.insertItem(0, rsp.data)
                            MobclickAgent.onEvent(this@AXHotReviewsDetailsActivity,"do_comment_godroast")
                            post.cnt_comment += 1
                            setupInteractiveData()
                        } else {
                            // For a reply, the parent's count rises by one and the reply is
                            // appended to its sub-comments. A missing or empty list is replaced
                            // with a new one-item list.
                            if (targetCommentPos != -1) {
                                val comment =
                                    commentFragment.adapter.getItem(targetCommentPos) as? AXComment
                                comment?.let {
                                    it.cntComment += 1
                                    if (it.subComment?.isNotEmpty() == true) {
                                        it.subComment?.add(rsp.data)
                                    } else {
                                        it.subComment = arrayListOf(rsp.data)
                                    }
                                }

                                // Redraws the whole list, since only the parent's fields changed
                                // in place.
                                commentFragment.adapter.notifyDataSetChanged()
                            }
                            MobclickAgent.onEvent(this@AXHotReviewsDetailsActivity,"do_comment_hotreviews_comment")
                        }
                        // Cleared before endEdit so that onEndEdit, if it runs, resets the reply
                        // target.
                        isSubmittingComment = false
                        binding.commentView.endEdit()
                    }

                    // On failure only the flag is cleared. The editor stays open and the reply
                    // target is kept.
                    override fun onFail(call: Call<AXResponse<AXComment>>, t: Throwable?) {
                        super.onFail(call, t)
                        isSubmittingComment = false
                    }
                })
        }.start()
    }

    /**
     * Shows the reply target's avatar, nickname and text. With no target, all three arguments are
     * null.
     */
    override fun onBeginEdit(){
        binding.commentView.setupCommentTargetView(
            targetComment?.creator?.avatar,
            targetComment?.creator?.nickname,
            targetComment?.content
        )
    }

    /**
     * Redraws like, comment and collect counts and icons from hotReviews. A count of 0 or less
     * shows the label instead: cnt_like 0 shows "喜欢", cnt_like 12 shows the formatted 12.
     */
    internal fun setupInteractiveData() {
        val hotReviews = this.hotReviews ?: return
        binding.tvLike.text = if (hotReviews.cnt_like <= 0) "喜欢"
        else FormatUtil.IntegerToStringZeroEmpty(hotReviews.cnt_like)

        binding.tvComment.text = if (hotReviews.cnt_comment <= 0) "评论"
        else FormatUtil.IntegerToStringZeroEmpty(hotReviews.cnt_comment)

        headerBinding?.tvCollect?.text =
            if (hotReviews.post?.cntCollect ?: 0 > 0) {
                FormatUtil.IntegerToStringZeroEmpty(hotReviews.post?.cntCollect ?: 0)
            } else {
                "收藏"
            }

        // The liked icon has its tint cleared to null. The default icon gets the skin content
        // colour.
        if (hotReviews.is_liked) {
            binding.imvMoodDetailsLike
                .setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            binding.imvMoodDetailsLike.skinSetImageTintList(this, null)
        } else {
            binding.imvMoodDetailsLike
                .setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            binding.imvMoodDetailsLike
                .skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_normal_color_1)

        }

        if (hotReviews.post?.isCollected == true) {
            headerBinding?.imvCollect?.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_details)
        } else {
            headerBinding?.imvCollect?.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_details)
        }

    }


    /**
     * Builds the menu of reply, copy, then delete for the user's own comment or report for anyone
     * else's. The adapter position travels with the dialog back to onMenuItemClick.
     */
    override fun onClickComment(position: Int, comment: AXComment) {
        val onlineList = arrayListOf<String>()
        onlineList.add(getString(R.string.reply))
        onlineList.add(getString(R.string.copy))
        if (AXUserManager.isMe(comment.creator)) {
            onlineList.add(getString(R.string.delete))
        } else {
            onlineList.add(getString(R.string.report))
        }
        AXActionSheetTextDialog(this@AXHotReviewsDetailsActivity, DataType.Comment)
            .addItems(onlineList)
            .setOnItemClickListener(this@AXHotReviewsDetailsActivity, position)
            .build()
            .show()
    }

    /**
     * Bottom-bar clicks are ignored until the review has loaded.
     */
    override fun onClick(v: View) {
        val post = this.hotReviews ?: return
        when (v) {
            //喜欢
            binding.layoutLike -> {
                // Liking requires login. Guests are sent to the login page.
                if (!AXUserManager.isLogin()) {
                    ARouter.getInstance().build("/axe/login").navigation(this)
                    return
                }

                // Holds the delta sent to the server and read back in the callback: +1 to like, -1
                // to unlike an already liked review.
                val ref = intArrayOf(1)
                if (post.is_liked) {
                    ref[0] = -1
                }
                MainApplication.instance.apiService.likeHotReviews(
                    post.uuid,
                    ref[0]
                ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {

                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        if (ref[0] == 1) {
                            MobclickAgent.onEvent(this@AXHotReviewsDetailsActivity,"do_likeGodRoast")
                            post.is_liked = true
                        } else {
                            post.is_liked = false
                        }
                        // Applies the same delta locally. For example, unliking at cnt_like 5
                        // gives 4.
                        post.cnt_like = post.cnt_like + ref[0]
                        setupInteractiveData()
                    }
                })
            }
            //转发
            binding.layoutShare -> {
                AXHotCommentShareDialog(this,post).show()
            }
            //评论
            binding.layoutComment -> {
                // The comment button collapses the app bar with animation, bringing the comment
                // list up.
                val appBarLayout: AppBarLayout? = findViewById(R.id.app_bar_detail)
                appBarLayout?.setExpanded(false, true)
            }
            else -> {
            }
        }
    }

    /**
     * For requestCode 3, it copies the updated child count and like state from the returned
     * comment into the list item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //更新心情评论的状态
        if (requestCode == 3) {
            val updateComment = data?.getParcelableExtra<AXComment>("moodComment")
            val position = data?.getIntExtra("moodCommentPos", -1)
            // position is null when no data came back, and -1 when the extra was missing. Either
            // case skips the update.
            if (updateComment != null && position != null && position != -1) {
                // Bounds check against the adapter data so getItem cannot go out of range.
                if (position>=0 && position < commentFragment.adapter.data.size) {
                    var originComment = commentFragment.adapter.getItem(position) as? AXComment
                    if (originComment is AXComment) {
                        originComment.let {
                            it.cntComment = updateComment.cntComment
                            // cntLike changes by one only when the like state actually flipped.
                            // For example, going from unliked to liked at 3 gives 4.
                            if (it.isLiked != updateComment.isLiked) {
                                it.isLiked = updateComment.isLiked
                                if (it.isLiked) {
                                    ++it.cntLike
                                } else {
                                    --it.cntLike
                                }
                            }
                        }
                    }
                    commentFragment.adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Menu titles are matched against the same string resources used in onClickComment. An index
     * with no AXComment ends the handler.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        val post = hotReviews ?: return
        when (dataType) {
            DataType.Comment -> {
                val comment =
                    commentFragment.adapter.getItemOrNull(contextItemPos) as? AXComment ?: return
                when (title) {
                    getString(R.string.reply) -> {
                        // Remembers the reply target and its index for onSubmit and onBeginEdit,
                        // then opens the editor.
                        targetComment = comment
                        targetCommentPos = contextItemPos
                        binding.commentView.beginEdit()
                    }
                    getString(R.string.copy) -> {
                        CopyUtils.copySentence(this, comment.content, "", "", null)
                    }
                    // Deletes on the server. On success it removes the item at the index captured
                    // when the menu opened, and lowers the comment count by one.
                    getString(R.string.delete) -> MainApplication.instance.apiService.removeHotReviewsComment(
                        id, comment.uuid
                    ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            commentFragment.removeItem(contextItemPos)
                            MobclickAgent.onEvent(this@AXHotReviewsDetailsActivity,"do_delete_godroast_comment")
                            post.cnt_comment -= 1
                            setupInteractiveData()
                        }
                    })
                    // Opens the report page with the comment type and uuid.
                    getString(R.string.report) -> {
                        Intent(this, AXReportActivity::class.java)
                            .apply {
                                putExtra("targetType", DataType.Comment.type)
                                putExtra("targetId", comment.uuid)
                                startActivity(this)
                            }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Picks the header ad. With no ad bean, or a bean without an ad, the self-built slot is hidden
     * and the express list ad is tried. Otherwise a daily cap decides between the self-built ad
     * and the express list ad.
     */
    internal fun setupAd() {
        val adDataBean = this.adDataBean
        if (adDataBean != null) {
            if (adDataBean.isHaveAd) {
                //读取应用配置：依次查内存、MMKV 缓存、数据源
                val key = GlobalKeys.APP_CONFIG
                AppGlobal.checkHasInit()
                // Reads the app config from the in-memory store first.
                var data: Any? = AppGlobal.mStore.getData(key.name)
                try {
                    // If it is not in memory, the JSON cached in MMKV is decoded and put back into
                    // the memory store.
                    if (data == null && mmkv.containsKey(key.name)) {
                        val cached = GsonUtils.fromJson<AXAppConfig>(
                            mmkv.decodeString(key.name),
                            object : TypeToken<AXAppConfig>() {}.type
                        )
                        AppGlobal.mStore.addData(key.name, cached as Any)
                        data = cached
                    }
                    // If it is still missing, the registered source function is invoked and a
                    // non-null result is stored through AppGlobal.put.
                    if (data == null && AppGlobal.mDataSource.containsKey(key.name)) {
                        val source = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                        val value = source?.invoke()
                        if (value != null) {
                            AppGlobal.put(key, value)
                            data = value as AXAppConfig
                        }
                    }
                } catch (e: Exception) {
                    // Any failure during lookup removes the key, so a bad cached value is not read
                    // again.
                    AppGlobal.remove(key)
                }
                val config = data as AXAppConfig?
                val showSelfBuiltDetailAdTimes = config?.showSelfBuiltDetailAdTimes ?: 10
                // Once today's self-built shows reach the cap, for example 10 of 10, the
                // self-built ad is hidden and the express list ad is tried.
                if (AXPostDetailsDialogExpressAdLoader.todaySelfBuiltShowTimes >=
                    showSelfBuiltDetailAdTimes
                ) {
                    //超出广告展示次数
                    headerBinding?.layoutAd?.isShow(false)
                    showExpressList()
                    return
                }
                // Logs the show, binds the ad, and lets its close action hide the slot.
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFO_AD, adDataBean)
                headerBinding?.layoutAd?.setAdData(adDataBean, AdN2Type.INFO_AD)
                headerBinding?.layoutAd?.setOnClose {
                    headerBinding?.layoutAd?.isShow(false)
                }
                headerBinding?.layoutAd?.isShow(true)
                // Counts this show against the daily cap. The express list container is hidden so
                // only one ad shows.
                AXPostDetailsDialogExpressAdLoader.todaySelfBuiltShowTimes++
                headerBinding?.layoutAdGromore?.isShow(false)
            } else {
                headerBinding?.layoutAd?.isShow(false)
                showExpressList()
            }
        } else {
            headerBinding?.layoutAd?.isShow(false)
            showExpressList()
        }
    }


    /**
     * Members get no express list ad. The width is the screen width converted from px to dp, and
     * the height is passed as 0.
     */
    private fun showExpressList() {
        if (AXUserManager.isMember())
            return
        val expressWidth = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat()
        AdManager.loadExpressListAd(
            this,
            ExpressListAdConfig(expressWidth, 0f),
            loader = AXPostDetailsDialogExpressAdLoader,
            callback = object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    headerBinding?.layoutAdGromore?.isShow(true)
                    // Shows the loaded ad in the header container, and its close listener hides
                    // the container.
                    ad.show(headerBinding!!.layoutAdGromore)
                    ad.setOnCloseListener(this@AXHotReviewsDetailsActivity) {
                        headerBinding?.layoutAdGromore?.isShow(false)
                    }
                    return true
                }
            }
        )
    }

    /**
     * Ad cleanup runs after the base activity's destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyAd()
    }

    /**
     * Keeps the reply target while a submission is in flight. Otherwise it clears the target so
     * the next comment is top-level.
     */
    override fun onEndEdit(){
        if (isSubmittingComment){
            return
        }
        targetComment = null
        targetCommentPos = -1
    }

    override fun onInitToolBar(toolbar: View) {}
}
