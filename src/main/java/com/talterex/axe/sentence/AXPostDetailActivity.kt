/*
 * Shows one post fetched by the autowired id, with its text, covers, source, tags, related posts,
 * ads, counters and a comment tab. onCreate starts the fetch and builds the comment fragment and
 * guide. The response stores the post and refreshes the detail layout. The header setup in
 * onInitHeaderView then reads that post. The activity is the click listener, menu listener and
 * comment delegate, so user actions come back through onClick, onMenuItemClick and onSubmit. Those
 * handlers change the shared post, redraw the counters, and hand the final like, collect and cover
 * state to the caller through finish.
 */
package com.talterex.axe.sentence

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.getPlaceholder
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_common_ui.widget.CommentViewDelegate
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.renroria.lib_common_ui.widget.guide.NewbieGuide
import com.renroria.lib_common_ui.widget.guide.core.Controller
import com.renroria.lib_common_ui.widget.guide.model.GuidePage
import com.renroria.lib_common_ui.widget.guide.model.HighLight
import com.renroria.lib_common_ui.widget.guide.model.RelativeGuide
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewAdapter
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewHolder
import com.renroria.lib_common_ui.widget.labelsView.OnLabelClickListener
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
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXBooks
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPhoneticMineConfig
import com.talterex.axe.bean.AXPhoneticReading
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTag
import com.talterex.axe.common.bean.AXTheme
import com.talterex.axe.common.bean.AXWritingTipsItem
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.intercept.BindMobileInterceptor
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.create.AXReminderGeneralDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailPostBinding
import com.talterex.axe.databinding.LayoutHeaderPostDetailNewBinding
import com.talterex.axe.databinding.LayoutStickyViewPostDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.ListItemChangeEvent
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.main.dialog.AXSelectAIDialog
import com.talterex.axe.main.dialog.AXWritingTipsDialog
import com.talterex.axe.sentence.adapter.PostDetailsTagAdapter
import com.talterex.axe.sentence.dialog.AXAISelectReadAloudDialog
import com.talterex.axe.sentence.dialog.AXReportTagDialog
import com.talterex.axe.sentence.dialog.AXSaveCardTypeDialog
import com.talterex.axe.sentence.picture.AXPostCover
import com.talterex.axe.sentence.tag.AXRelatedTagAdapter
import com.talterex.axe.sentence.utils.AudioPlaybackUtil
import com.talterex.axe.system.APPRateUtil
import com.talterex.axe.system.AXReportActivity

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

/**
 * 展示一个句子内容。
 *
 * */
class AXPostDetailActivity : AXBaseActivity<ActivityDetailPostBinding>(),
        DetailPageTempViewDelegate, View.OnClickListener, AXActionSheetTextDialog.OnMenuItemClickListener, PostCommentDelegate, CommentViewDelegate {
    /**
     * Bound only in onInitHeaderView. setupAd, getAllImage and onClick all read it, so they need
     * that callback to have run first, or the lateinit access throws.
     */
    lateinit var headerBinding: LayoutHeaderPostDetailNewBinding
    private lateinit var stickyBinding: LayoutStickyViewPostDetailBinding
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailPostBinding = ActivityDetailPostBinding::inflate
    /**
     * True from just before the comment request until its onExecuted runs. onEndEdit checks it so
     * the reply target is not cleared while a submission is still in flight.
     */
    var isSubmittingComment = false
    override fun getSkinImmersionStatusBarColor(): Int =
            com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun getImmersionTitleBarId(): Int =
            R.id.toolbar


    /**
     * Created in setupComment through the router and returned as the only page by onInitPage.
     * Comment menu actions index into its adapter using the position the action sheet hands back.
     */
    lateinit var commentFragment: AXPostCommentFragment

    /**
     * Comes from the detail response's extra block. When it is null, setupAd hides the self-built
     * ad and falls through to the express list ad.
     */
    var adDataBean: SplashDataBean? = null

    @Autowired
    @JvmField
    var id_2 = ""

    /**
     * When non-empty, it replaces the cover of the fetched post before the post is stored, so the
     * header and the finish result both carry it.
     */
    @Autowired
    @JvmField
    var dailyCover = ""

    /**
     * Position of this post in the list that opened the page, or -1 when there is none. It is
     * returned from finish, and the comment-delete event is posted only when it is not -1.
     */
    @Autowired
    @JvmField
    var position = -1

    private var axBooksInfo: AXBooks? = null
    private var onePost: AXPost? = null

    /**
     * The single title makes getPageCount return 1, so index 0 is the only valid argument to
     * getPageTitle.
     */
    val PageTitles = arrayListOf("评论")

    private var workId = ""
    private var authorId = ""
    /**
     * Null until the first successful detail response. Every setter and handler returns early
     * while it is null, and the later !! reads rely on that check.
     */
    var post: AXPost? = null
    /**
     * Set by the Reply menu item. Its uuid becomes the parent id in onSubmit, and null means a
     * top-level comment. onEndEdit clears it together with targetCommentPos.
     */
    var targetComment: AXComment? = null
    var targetCommentPos = -1
    /**
     * Built in setupGuide during onCreate. setupContent shows it later on a 100 ms delay.
     */
    lateinit var likeGuideController: Controller

    val labelAdapter = AXRelatedTagAdapter()
    val labelPostAdapter = PostDetailsTagAdapter()
    /**
     * Filled by getAllImage with one item per cover URL. The share handler reads it to pick the
     * cover currently shown in the banner.
     */
    val carouselList = ArrayList<AXCarouselItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_sentenceDetailPage")
        // Registration lets onEvent receive BaseMessageEvent broadcasts such as login and cover
        // changes.
        EventBus.getDefault().register(this)
        APPRateUtil.recordOperation(
                context = this,
                operation = APPRateUtil.OPERATION_OPEN_DETAIL,
                count = 1
        )
        // The detail request is asynchronous, so setupComment and setupGuide always run before the
        // post arrives. Neither of them reads the post.
        loadData()
        setupComment()
        setupGuide()

        binding.imvBack.setOnClickListener { this.finish() }
        binding.tvDiscuss.setOnClickListener(this)

        // Elvis binds tighter than ==, so this reads (value ?: 1) == 1. A missing config or field
        // shows the button, 1 shows it, and any other value such as 0 hides it.
        if (AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.aiDiscussionShows ?: 1 == 1) {
            binding.tvDiscuss.isShow(true)
        } else {
            binding.tvDiscuss.isShow(false)
        }

        /*AI朗读*/
        binding.imvAiReadAloud.setOnClickListener (this)
        // A long press opens the voice picker for logged-in users and routes others to login.
        // Returning true consumes the gesture so the normal click handler does not also fire.
        binding.imvAiReadAloud.setOnLongClickListener {
            if (AXUserManager.isLogin()) {
                showAISelectReadAloudDialog()
            } else {
                ARouter.getInstance().build("/axe/login").navigation()
            }
            true
        }
    }

    /**
     * Cache of the AI config list shared by the AI comment dialog and the read-aloud picker. Empty
     * means it has not been fetched yet, and each dialog path fetches it on demand.
     */
    private var updateAiList: ArrayList<AXAiListConfig> = arrayListOf()
    // AI评论接口
    private fun loadAICommentConfig(isNeedShowDialog: Boolean = false) {
        // The dialog is shown only when the caller asked for it. The isFinishing and isStateSaved
        // checks stop a late response from committing a DialogFragment after the activity has
        // saved its state, which would throw.
        MainApplication.getInstance().apiService.getAICommentConfig().enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXAiListConfig>>>(){
            override fun onRspCode2000(rsp: AXResponse<ArrayList<AXAiListConfig>>) {
                updateAiList = rsp.data
                if (isNeedShowDialog && !isFinishing && !supportFragmentManager.isStateSaved) {
                    val bottomSheet = AXSelectAIDialog.newInstance(updateAiList, post, binding.toolbar.height)
                    bottomSheet.show(supportFragmentManager, "AXSelectAIDialog")
                }
            }
        })
    }

    /*AI朗读*/
    private var selectReadAloud = ""
    // 获取AI列表配置的接口
    private fun loadAISelectConfig() {
        // Stores the user's chosen voice model uuid from the phonetic config. The click handler
        // fetches the same value itself on every tap.
        MainApplication.getInstance().apiService.getPhonetiMineConfig().enqueue(object : AXRetrofitCallback<AXResponse<AXPhoneticMineConfig>>(){
            override fun onRspCode2000(rsp: AXResponse<AXPhoneticMineConfig>) {
                selectReadAloud = rsp.data.ai_bot_model_uuid
            }
        })
    }

    /*AI朗读*/
    fun playReadAloud() {
        // The spinner replaces the icon until playback reports back. An absent post sends an empty
        // uuid to the reading request.
        binding.aiReadAloudLoading.isShow(true)
        binding.imvAiReadAloud.isShow(false)
        MainApplication.getInstance().apiService.phoneticReading(post?.uuid ?: "").enqueue(object : AXRetrofitCallback<AXResponse<AXPhoneticReading>>(){
            override fun onRspCode2000(rsp: AXResponse<AXPhoneticReading>) {
                // The first lambda hides the spinner and restores the icon. The second resets the
                // icon image to the idle drawable. AudioPlaybackUtil decides when each one runs.
                AudioPlaybackUtil.playMusic(rsp.data.audio_url, {
                    binding.aiReadAloudLoading.isShow(false)
                    binding.imvAiReadAloud.isShow(true)
                }, {
                    binding.imvAiReadAloud.setImageResource(com.renroria.lib_res.R.drawable.icon_ai_read_aloud)
                })
            }

            // On failure the spinner is removed and the icon comes back, so the user can tap
            // again.
            override fun onFail(call: Call<AXResponse<AXPhoneticReading>>, t: Throwable?) {
                super.onFail(call, t)
                binding.aiReadAloudLoading?.isShow(false)
                binding.imvAiReadAloud?.isShow(true)
            }
        })
    }

    // 显示AI列表弹框（长按AI图标）
    private fun showAISelectReadAloudDialog() {
        // Fetches the AI list when the cache is empty, storing it for later calls, and otherwise
        // uses the cache directly. In both cases, choosing a voice in the picker starts
        // playReadAloud.
        if (updateAiList.isEmpty()) {
            MainApplication.getInstance().apiService.getAICommentConfig().enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXAiListConfig>>>(){
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXAiListConfig>>) {
                    updateAiList = rsp.data
                    if (isFinishing || supportFragmentManager.isStateSaved) {
                        return
                    }
                    val bottomSheet = AXAISelectReadAloudDialog(updateAiList) {
                        playReadAloud()
                    }
                    bottomSheet.show(supportFragmentManager, "AXAISelectReadAloudDialog")
                }
            })
        } else {
            val bottomSheet = AXAISelectReadAloudDialog(updateAiList) {
                playReadAloud()
            }
            bottomSheet.show(supportFragmentManager, "AXAISelectReadAloudDialog")
        }
    }

    /**
     * Two pages are shown in sequence: the like button, then the share button. Each is highlighted
     * with a circle padded by 8pt, and its hint layout is offset by 16pt, both converted to
     * pixels. The label keys the guide under guide_post_detail_like.
     */
    private fun setupGuide() {
        likeGuideController =
                NewbieGuide.with(this)
                        .setLabel("guide_post_detail_like")
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(binding.viewLikeHighlight, HighLight.Shape.CIRCLE, AutoSizeUtils.pt2px(this, 8f),
                                                object : RelativeGuide(R.layout.layout_guide_like_post, AutoSizeUtils.pt2px(this, 16f)) {})
                        )
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(binding.imvShare, HighLight.Shape.CIRCLE, AutoSizeUtils.pt2px(this, 8f),
                                                object : RelativeGuide(R.layout.layout_guide_share_post, AutoSizeUtils.pt2px(this, 16f)) {})
                        )
                        .build()
    }

    override fun onInitToolBar(toolbar: View) {
    }

    private fun loadData() {
        // One request per call. It runs on start, and again after an edit, a tag vote, a cover
        // result or a cover-change event.
        MainApplication.getInstance().apiService.postDetail(id_2).enqueue(object : AXRetrofitCallback<AXResponse<AXPost>>(contentView) {
            override fun onRspCode2000(rsp: AXResponse<AXPost>) {
                // The ad data is applied before the post is stored, so setupAd runs against the
                // header binding from the previous layout pass.
                adDataBean = rsp.extra?.n2ads
                setupAd()
                val post = rsp.data
                // 每日一句传入了封面时，使用该封面
                if (!TextUtils.isEmpty(dailyCover)) {
                    post.cover = dailyCover
                }
                this@AXPostDetailActivity.post = rsp.data
                // Stores nothing itself. The detail layout, whose delegate is this activity,
                // rebuilds its views, and the header setup reads the post stored just above.
                binding.layoutDetail.refresh()
            }

            // A 4004 response code closes the page. This goes through the overridden finish, so
            // the caller still receives a result intent.
            override fun onRspCode4004(rsp: AXResponse<AXPost>) {
                finish()
            }

            // Overridden without calling super, so the base callback's onExecuted behaviour is
            // skipped for this request.
            override fun onExecuted(call: Call<AXResponse<AXPost>>) {
            }
        })
    }

    /**
     * Only wires the button. The actual menu items are chosen in onClick at tap time, from whether
     * the current user created the post.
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

    private fun setupContent() {
        post ?: return
        // 设置摘录区域最小高度
        binding.toolbar.post {
            headerBinding.layoutContent.minimumHeight =
                    ScreenUtils.getScreenHeight() - binding.toolbar.height - binding.linearLayout.height - headerBinding.imvCover.height - AutoSizeUtils.pt2px(this, 10f)
        }

        // 如果上来有cover，展示即可
        if (!post!!.cover.isNullOrEmpty()) {
            // With a cover and at most one cover image, the single image view shows it and can
            // open the image viewer. With more than one, the banner below is used instead, and
            // this view's visibility is not set here.
            if (post!!.cntCover <= 1) {
                headerBinding.imvCover.visibility = View.VISIBLE
                headerBinding.layoutPostPic.visibility = View.GONE
                headerBinding.imvCover.loadImage(post!!.cover, imageUrlConverter = AXSDImageConverter)
                headerBinding.imvCover.enableImageViewer(post!!)
            }

        } else {
            // With no cover, a blank placeholder is shown together with the add-cover entry, which
            // opens the cover page in onClick.
            headerBinding.imvCover.visibility = View.VISIBLE
            headerBinding.layoutPostPic.visibility = View.VISIBLE
            headerBinding.imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_pic_blank_new)
        }

        headerBinding.imvCoverBanner.setIntercept(false)
        // The banner appears only for two or more covers. Its items arrive later from getAllImage.
        if (post!!.cntCover <= 1) {
            headerBinding.imvCoverBanner.isShow(false)
        } else {
            headerBinding.imvCoverBanner.isShow(true)
        }
        getAllImage()

        // Author and works rows are clickable only when the reference object exists, because
        // onClick dereferences them with !!.
        if (post!!.referAuthor != null) {
            headerBinding.tvAuthor.setOnClickListener(this)
        }
        if (post!!.referWorks != null) {
            headerBinding.tvWorks.setOnClickListener(this)
        }

        headerBinding.tvContent.text = post!!.content
        headerBinding.tvContent.inTypeFaceSong()
        // 长按复制和AI精选
        headerBinding.tvContent.setOnLongClickListener {
            // A long press copies the sentence with its author, works and id. It then opens the AI
            // selection dialog, fetching the list first when the cache is empty.
            CopyUtils.copySentence(this, post!!.content, post!!.referAuthorName, post!!.referWorksName, post!!.uuid)
            if (updateAiList.isEmpty()) {
                loadAICommentConfig(true)
            } else {
                val bottomSheet = AXSelectAIDialog.newInstance(updateAiList, post, binding.toolbar.height)
                bottomSheet.show(supportFragmentManager, "AXSelectAIDialog")
            }
            true
        }

        headerBinding.tvAuthor.text = getPlaceholder(post!!.referAuthorName) + post!!.referAuthorName
        headerBinding.tvWorks.text = post!!.referWorksName
        // Each source row and its container are hidden when the corresponding name is null or
        // empty.
        headerBinding.tvAuthor.isShow(!post!!.referAuthorName.isNullOrEmpty())
        headerBinding.tvAuthorLayout.isShow(!post!!.referAuthorName.isNullOrEmpty())
        headerBinding.tvWorks.isShow(!post!!.referWorksName.isNullOrEmpty())
        headerBinding.tvWorksLayout.isShow(!post!!.referWorksName.isNullOrEmpty())
        headerBinding.tvAuthor.inTypeFaceSong()
        headerBinding.tvWorks.inTypeFaceSong()

        // 作者和作品都为空时隐藏来源
        val authorNullAndWorkNull = post!!.referWorksName.isNullOrEmpty() && post!!.referAuthorName.isNullOrEmpty()
        // The whole source block is hidden only when both names are empty. One name alone keeps it
        // visible.
        headerBinding.tvSourceLayout.isShow(!authorNullAndWorkNull)


        // 设置点赞，评论，收藏，分享数据
        setupInteractiveData()

        // 设置创建者状态
        if (post!!.creator == null) {
            // Without a creator, the toolbar shows the plain title instead of the creator's
            // avatar, name and status.
            binding.layoutCreator.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.layoutCreator.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE

            binding.imvUserIdentification.isShow(post!!.creator?.isOfficial() == true)
            binding.imageUser.loadImage(post!!.creator?.avatar)
            binding.tvNickName.text = post!!.creator?.nickname
            binding.tvNickName.setOnClickListener(this)
            binding.imageUser.setOnClickListener(this)
            binding.tvStatus.text = post!!.status
        }

        // All click listeners route to onClick, which tells the views apart by identity.
        binding.layoutLike.setOnClickListener(this)
        binding.layoutCollect.setOnClickListener(this)
        binding.layoutComment.setOnClickListener(this)
        binding.layoutShare.setOnClickListener(this)
        headerBinding.layoutPostPic.setOnClickListener(this)
        headerBinding.layoutWritingTips.setOnClickListener(this)
        // A null has_post_writing leaves the writing-tips row at its layout visibility.
        post!!.has_post_writing?.let {
            headerBinding.layoutWritingTips.isShow(it)
        }

        // 检查新手引导
        Handler().postDelayed(
                {
                    // Runs 100 ms after setup so the highlighted views are laid out. Any exception
                    // from showing the guide is caught and printed rather than closing the page.
                    try {
                        likeGuideController.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, 100)
        //分享的新手指示view
        if (BadgeManager2.getBadgeView(this, "EndPostDetailShare") == null) {
            // The share badge is created only when none exists under this key for this activity.
            // The share handler marks it shown, and onDestroy deletes it.
            BadgeManager2.createBadgeView(this, "EndPostDetailShare")
                    .bindTarget(binding.layoutShare)
                    .setBadgeGravity(Gravity.END or Gravity.TOP)
        }
    }

    private fun getAllImage() {
        val post = post ?: return
        // Posts with no covers make no request. One cover still fills carouselList, although the
        // banner is fed only when there is more than one.
        if (post.cntCover < 1) {
            return
        }
        MainApplication.getInstance().apiService.getPostCoverList(post.uuid, "hot", "").enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCover>>>(headerBinding.layoutContent) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCover>>) {
                carouselList.clear()
                // Each cover URL becomes a carousel item with empty other fields. The list is
                // cleared first, so reloads replace rather than append.
                rsp.data.list?.forEach { carouselList.add(AXCarouselItem("", it.url, "")) }
                if (post.cntCover > 1) {
                    headerBinding.imvCoverBanner.setDatas(carouselList)
                }
            }
        })
    }

    /**
     * Hides the topic row when there is no topic id. Otherwise it keeps its layout visibility, and
     * onClick opens the topic by id and name.
     */
    private fun setupTopic() {
        post ?: return
        if (TextUtils.isEmpty(post!!.referTopicId)) {
            headerBinding.layoutTopic.visibility = View.GONE
        }
    }

    /**
     * With no tags, a single placeholder tag leads to tag voting, or the section is hidden. With
     * tags, each tag opens its scheme as a VIEW intent. Both paths fill the label view and the
     * recycler adapter.
     */
    private fun setupTag() {
        post ?: return
        if (post!!.relatedTags.isNullOrEmpty()) {
            // 未登录或可以添加标签时显示
            val user = AXUserManager.getLoginUser()
            // A logged-out user gives a null authority, so the add-tag prompt shows both to guests
            // and to users whose authority allows adding tags.
            val authority = user?.authority

            if (authority == null || authority.canAddPostTag) {
                headerBinding.layoutTag.visibility = View.VISIBLE
                headerBinding.labelsTags.setAdapter(labelAdapter)
                labelAdapter.clear()
                // Placeholder tag with zero counts and an empty scheme. Tapping it opens the vote
                // page instead of a scheme.
                labelAdapter.addData(AXTag("我来添加", 0, 0, 0, ""))
                labelAdapter.setOnLabelClickListener(object : OnLabelClickListener<AXTag, BaseLabelViewHolder> {
                    override fun onLabelClick(
                            adapter: BaseLabelViewAdapter<AXTag, BaseLabelViewHolder>,
                            data: AXTag,
                            position: Int
                    ) {
                        // Opened for a result with REQUEST_CODE_VOTE_TAG. An OK result makes
                        // onActivityResult reload the post.
                        ARouter.getInstance().build("/axe/tagVote")
                                .withParcelable("post", post)
                                .navigation(this@AXPostDetailActivity, REQUEST_CODE_VOTE_TAG)
                    }
                })

                headerBinding.recyclerViewTags.setAdapter(labelPostAdapter)
                labelPostAdapter.addData(AXTag("我来添加", 0, 0, 0, ""))
                labelPostAdapter.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance().build("/axe/tagVote")
                            .withParcelable("post", post)
                            .navigation(this@AXPostDetailActivity, REQUEST_CODE_VOTE_TAG)
                }
                headerBinding.tvTagVote.text = "暂无标签，我来添加"
                headerBinding.tvTagVote.setOnClickListener {
                    ARouter.getInstance().build("/axe/tagVote")
                            .withParcelable("post", post)
                            .navigation(this@AXPostDetailActivity, REQUEST_CODE_VOTE_TAG)
                }
            } else {
                headerBinding.layoutTag.visibility = View.GONE
            }
        } else {
            headerBinding.labelsTags.setAdapter(labelAdapter)
            labelAdapter.clear()
            labelAdapter.addData(post!!.relatedTags!!)
            labelAdapter.setOnLabelClickListener(object : OnLabelClickListener<AXTag, BaseLabelViewHolder> {
                override fun onLabelClick(
                        adapter: BaseLabelViewAdapter<AXTag, BaseLabelViewHolder>,
                        data: AXTag,
                        position: Int
                ) {
                    // A tag's scheme is opened as a VIEW Intent; one that no activity can handle
                    // opens nothing.
                    try {
                        this@AXPostDetailActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            })

            headerBinding.recyclerViewTags.setAdapter(labelPostAdapter)
            // setList replaces the adapter contents with the post's tags. In the empty-tag branch,
            // addData appends to what is already there.
            labelPostAdapter.setList(post!!.relatedTags!!)
            labelPostAdapter.setOnItemClickListener { adapter, view, position ->
                val tag = adapter.getItem(position) as AXTag
                // A scheme that no installed activity can handle throws ActivityNotFoundException,
                // which is caught so the tap does nothing.
                try {
                    this@AXPostDetailActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tag.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
            headerBinding.tvTagVote.text = "为标签投票"
            headerBinding.tvTagVote.setOnClickListener {
                ARouter.getInstance().build("/axe/tagVote")
                        .withParcelable("post", post)
                        .navigation(this@AXPostDetailActivity, REQUEST_CODE_VOTE_TAG)
            }
        }
    }

    private fun setupCollection() {
        post ?: return
        if (post!!.relatedCollections.isNullOrEmpty()) {
            headerBinding.layoutCollection.visibility = View.GONE
        } else {
            headerBinding.layoutCollection.visibility = View.GONE
            // Binds the related collections to a new adapter when the post has any.
            headerBinding.rvCollection.adapter = AXRelatedCollectionAdapter().also {
                it.setList(post!!.relatedCollections)
            }
        }
    }

    private fun setupPost() {
        post ?: return
        // The related-posts row is shown only when the list is non-empty, with a fresh adapter
        // each time.
        if (post!!.relatedPosts.isNullOrEmpty()) {
            headerBinding.layoutPost.visibility = View.GONE
        } else {
            headerBinding.layoutPost.visibility = View.VISIBLE
            headerBinding.rvPost.adapter = AXRelatedPostAdapter().also {
                it.setList(post!!.relatedPosts)
            }
        }
    }

    private fun setupComment() {
        // The fragment is built through the router with the post id and the "hot" sort. The cast
        // assumes this route yields an AXPostCommentFragment.
        commentFragment = ARouter.getInstance().build("/axe/fragmentPostComment")
                .withString("id", id_2)
                .withString("sort", "hot")
                .navigation() as AXPostCommentFragment
        // The fragment reports comment taps back through onClickComment and onClickAiComment. The
        // comment view reports onSubmit, onBeginEdit and onEndEdit.
        commentFragment.delegate = this
        binding.layoutDetail.setDelegate(this)
        // Tab 0 is the only page, the comment fragment.
        binding.layoutDetail.selectTab(0)
        binding.commentView.setDelegate(this)
    }

    override fun onInitHeaderView(headerView: View) {
        // Binding comes first because every setup call below writes to headerBinding. setupContent
        // also shows the guide and draws the counters.
        headerBinding = LayoutHeaderPostDetailNewBinding.bind(headerView)
        val contentView = binding.commentBtn
        if (contentView != null) {
            binding.commentBtn.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        }
        setupMoreMenu()
        setupContent()
        setupTopic()
        setAction()
        setupTag()
        setupCollection()
        setupPost()
    }

    private fun setupAd() {
        // The self-built ad is shown only when the bean has an ad and today's self-built count is
        // below the configured cap, which defaults to 10. For example, with a cap of 10, a count
        // of 3 shows it and raises the count to 4. A count of 10 falls back to the express list
        // ad.
        if (adDataBean != null) {
            if (adDataBean!!.isHaveAd) {
                val remoteConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
                val intValue = remoteConfig?.showSelfBuiltDetailAdTimes ?: 10
                if (AXPostDetailsDialogExpressAdLoader.todaySelfBuiltShowTimes >= intValue) {
                    headerBinding.layoutAd.isShow(false)
                    headerBinding.adLineBuildSelf.isShow(false)
                    showExpressList()
                } else {
                    SplashManager.onLog(AdLogType.Show, AdN2Type.INFO_AD, adDataBean!!)
                    headerBinding.layoutAd.setAdData(adDataBean!!, AdN2Type.INFO_AD)
                    headerBinding.layoutAd.setOnClose {
                        headerBinding.layoutAd.isShow(false)
                        headerBinding.adLineBuildSelf.isShow(false)
                    }
                    headerBinding.layoutAd.isShow(true)
                    headerBinding.adLineBuildSelf.isShow(true)
                    // The counter lives on the loader object, so every detail page in the process
                    // shares it.
                    AXPostDetailsDialogExpressAdLoader.todaySelfBuiltShowTimes++
                    headerBinding.layoutAdGromore.isShow(false)
                    headerBinding.layoutAdGromoreAll.isShow(false)
                    headerBinding.adLine.isShow(false)
                }
            } else {
                headerBinding.layoutAd.isShow(false)
                headerBinding.adLineBuildSelf.isShow(false)
                showExpressList()
            }
        } else {
            headerBinding.layoutAd.isShow(false)
            headerBinding.adLineBuildSelf.isShow(false)
            showExpressList()
        }
    }

    private fun showExpressList() {
        // Members get no express ad and no remove-ad prompt. The self-built slot has already been
        // hidden by the caller.
        if (AXUserManager.isMember()) {
            return
        } else {
            val remote = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
            // The button shows the configured member price text when present, and a fixed text
            // otherwise.
            headerBinding.rbMemberRemoveAd.setText(remote?.memberPrice ?: "永久VIP免广告")
            headerBinding.rbMemberRemoveAd.setOnClickListener {
                ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://h5.example/vipCentreNew?vipType=vip")
                        .withString("n2scene", "postDetailPageCenter")
                        .withString("title", "会员中心")
                        .navigation()
            }

            // The screen width is converted from pixels to dp for the ad size. Height 0f is passed
            // as given.
            val width: Int = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat())
            AdManager.loadExpressListAd(
                    this,
                    ExpressListAdConfig(width.toFloat(), 0f),
                    AXPostDetailsDialogExpressAdLoader,
                    object : ExpressListAdCallback {
                        override fun onLoaded(ad: BaseExpressListAd): Boolean {
                            headerBinding.layoutAdGromore.isShow(true)
                            headerBinding.layoutAdGromoreAll.isShow(true)
                            headerBinding.adLine.isShow(true)
                            ad.show(headerBinding.layoutAdGromore)
                            // The close listener is tied to this activity. Closing the ad hides
                            // its container, its wrapper and its divider together.
                            ad.setOnCloseListener(this@AXPostDetailActivity) {
                                headerBinding.layoutAdGromore.isShow(false)
                                headerBinding.layoutAdGromoreAll.isShow(false)
                                headerBinding.adLine.isShow(false)
                            }
                            return true
                        }
                    })
        }
    }

    override fun onInitStickyView(stickyView: View) {
        stickyBinding = LayoutStickyViewPostDetailBinding.bind(stickyView)
        // Only the first selected tab index is forwarded to the detail layout. With one tab, that
        // is always 0.
        stickyBinding.commentTabLayout.configTabLayoutConfig {
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                selectIndexList.firstOrNull()?.let { binding.layoutDetail.selectTab(it) }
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
        // Every position returns the same fragment instance created in setupComment.
        return commentFragment
    }

    private fun setAction() {
    }

    override fun onClick(v: View) {

        // Nothing here works until the post has loaded. Each branch returns after handling its
        // view, so at most one action runs per tap.
        val post = post ?: return
        // The creator gets a sheet with view-map, edit and delete, which onMenuItemClick handles
        // as DataType.Post. Everyone else gets the report-tag dialog for this post.
        if (v == binding.imvMoreMenu) {
            val title = arrayListOf<String>()
            if (AXUserManager.isMe(post.creator)) {
                title.add(getString(R.string.view_map))
                title.add(getString(R.string.edit))
                title.add(getString(R.string.delete))
                AXActionSheetTextDialog(this, DataType.Post)
                        .addItems(title)
                        .setOnItemClickListener(this)
                        .build()
                        .show()
            } else {
                AXReportTagDialog.newInstance(id_2, post).show(supportFragmentManager, "dialog")
            }


            return
        }
        //AI精选
        if (v == binding.tvDiscuss) {
            // Uses the cached AI list when present, and otherwise fetches it and opens the dialog
            // from the response.
            if (updateAiList.isEmpty()) {
                loadAICommentConfig(true)
            } else {
                val bottomSheet = AXSelectAIDialog.newInstance(updateAiList, post, binding.toolbar.height)
                bottomSheet.show(supportFragmentManager, "AXSelectAIDialog")
            }
            return
        }

        // AI朗读
        if (v == binding.imvAiReadAloud) {
            // Guests go to login. Non-super members always see the voice picker. Super members
            // fetch their saved voice on each tap: an empty uuid opens the picker, while a saved
            // one toggles between pausing current audio and starting a new reading.
            if (AXUserManager.isLogin()) {
                if (!AXUserManager.isSuperMember()) {
                    showAISelectReadAloudDialog()
                } else {
                    MainApplication.getInstance().apiService.getPhonetiMineConfig().enqueue(object : AXRetrofitCallback<AXResponse<AXPhoneticMineConfig>>() {
                        override fun onRspCode2000(rsp: AXResponse<AXPhoneticMineConfig>) {
                            selectReadAloud = rsp.data.ai_bot_model_uuid
                            if (selectReadAloud == "") {
                                showAISelectReadAloudDialog()
                            } else {
                                // 语音播放中，点击暂停
                                if (AudioPlaybackUtil.isPlaying()) {
                                    AudioPlaybackUtil.pauseMusic()
                                    binding.imvAiReadAloud.setImageResource(com.renroria.lib_res.R.drawable.icon_ai_read_aloud)
                                } else {
                                    playReadAloud()
                                }
                            }
                        }
                    })
                }
            } else {
                ARouter.getInstance().build("/axe/login").navigation()
            }

            return
        }

        if (v == headerBinding.layoutTopic) {
            // Opens the topic page with the post's topic id and name. Both may be empty if the
            // topic row was never hidden.
            ARouter.getInstance().build("/axe/topic")
                    .withString("id", post.referTopicId)
                    .withString("name", post.referTopicName)
                    .navigation(this)
            return
        }

        if (v == headerBinding.tvWorks) {
            // Safe to assert because the listener is attached only when referWorks is non-null.
            // Works marked not accessible ignore the tap.
            val id = post.referWorks!!.uuid

            if (!post.referWorks!!.canAccess) {
                return
            }

            ARouter.getInstance().build("/axe/works").withString("id", id).navigation()
            return
        }
        if (v == headerBinding.tvAuthor) {
            // Same rule as works: the listener exists only with referAuthor set, and canAccess
            // false ignores the tap.
            val id = post.referAuthor!!.uuid

            if (!post.referAuthor!!.canAccess) {
                return
            }

            ARouter.getInstance().build("/axe/author").withString("id", id).navigation()
            return
        }

        if (v == binding.tvNickName || v == binding.imageUser) {
            ARouter.getInstance().build("/axe/user").withString("id", post.creator?.uuid).navigation(this)
            return
        }
        if (v == binding.layoutLike) {
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation(this)
            } else {
                val postId = post.uuid
                // The delta is +1 to like and -1 to unlike, and it is applied only after success.
                // For example, a liked post with 5 likes becomes unliked with 4.
                var likeChange = 1
                if (post.isLiked) {
                    likeChange = -1
                }
                AXPostGatherHelper.likePost(this, postId, likeChange, object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                        post.isLiked = likeChange == 1
                        post.cntLike += likeChange
                        setupInteractiveData()
                    }
                })
            }
            return
        }

        if (v == binding.layoutShare) {
            // 分享的新手指示view点击之后隐藏
            BadgeManager2.hasShowForFirstTime("EndPostDetailShare")
            // Records the share with the current cover. The response is ignored, and the card
            // dialog opens without waiting for it.
            MainApplication.getInstance().apiService.postShare(post.uuid, post.cover ?: "", "点击分享按钮").enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                }
            })
            if (carouselList.isNotEmpty()) {
                // The banner's currentItem is used as one more than the carousel index. For
                // example, item 2 picks carouselList[1]. Any value outside the list leaves the
                // cover unchanged.
                if (headerBinding.imvCoverBanner.currentItem - 1 < carouselList.size && headerBinding.imvCoverBanner.currentItem - 1 >= 0) {
                    post.cover = carouselList[headerBinding.imvCoverBanner.currentItem - 1].cover
                }
            }
            // The cover chosen above is written into the post, so the card dialog and the finish
            // result both see it.
            AXSaveCardTypeDialog(this, AXPostDetailActivitySaveCardTypeAction(post, this)).show()
            return
        }
        if (v == binding.layoutCollect) {

            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation(this)
            } else {
                // The album collection runs on the collection view. Its callback arguments are
                // ignored, and only the counters and icons are redrawn.
                binding.collectionView.collectToAlbum(0, post, supportFragmentManager) { _: Int, _: AXPost ->
                    setupInteractiveData()
                }
            }
            return
        }

        if (v == binding.layoutCreator) {
            // Opens the logged-in user's page, passing an empty id when nobody is logged in.
            ARouter.getInstance().build("/axe/user").withString("id", AXUserManager.getLoginUser()?.uuid ?: "").navigation(this)
            return
        }

        //添加封面背景图
        if (v == headerBinding.layoutPostPic) {
            // Opens the cover page with the post parcelled. It is not started for a result here,
            // so a cover-change event is what triggers a reload.
            ARouter.getInstance().build("/axe/postCover").withParcelable("post", post).navigation()
            return
        }
        //写作技巧
        if (v == headerBinding.layoutWritingTips) {
            // Super members fetch this post's writing tips behind a loading indicator, which
            // onExecuted removes whether or not the request succeeds. Others see a dialog built
            // from fixed sample content.
            if (AXUserManager.isSuperMember()) {
                Loader.showLoading(this@AXPostDetailActivity)
                MainApplication.getInstance().apiService.getPostWriting(post.uuid).enqueue(object : AXRetrofitCallback<AXResponse<AXWritingTipsItem>>() {
                    override fun onExecuted(call: Call<AXResponse<AXWritingTipsItem>>) {
                        super.onExecuted(call)
                        Loader.stopLoading()
                    }

                    override fun onRspCode2000(rsp: AXResponse<AXWritingTipsItem>) {
                        // The dialog uses the top activity as its context rather than this one.
                        AXWritingTipsDialog(ActivityUtils.getTopActivity(), rsp.data).show()
                    }
                })
            } else {
                val sentence = "与其说“花开不只在春天”不如说“生命是一朵常青不败的花”"
                val zipped = "与其说**“花开不只在春天”，不如说“生命是一朵常青不败的花”**，而那烈日、寒风、雨雪便是滋润花的养分，没有挫折的花迟早都会枯萎，想要心中的戈壁荒原开满鲜花，只有在遭遇挫折时排遣痛苦，积蓄力量，为目标奋斗。还需要我的有变通之智、化苦水为美酒之诗意情怀。花开不只在春天，而在整个生命。与其说“花开不只在春天”，不如说“生命是一朵常青不败的花”，而那烈日、寒风、雨雪便是滋润花的养分，没有挫折的花迟早都会枯萎，想要心中的戈壁荒原开满鲜花，只有在遭遇挫折时排遣痛苦，积蓄力量，为目标奋斗。"
                val writingTipsItem = AXWritingTipsItem("", "", "", sentence, zipped, true, null, arrayListOf(AXTheme("", "直面挫折"), AXTheme("", "砥砺前行")))
                AXWritingTipsDialog(this, writingTipsItem).show()
            }
            return
        }
        if (v == binding.layoutComment) {
            // Collapsing the app bar scrolls the comments into view. A missing view does nothing.
            val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_detail)
            appBarLayout?.setExpanded(false, true)
        }

    }

    /**
     * Counts of zero or less show the plain label word instead of a number. For example, cntLike 0
     * shows 喜欢, while positive counts go through FormatUtil. Selected icons get a null tint to
     * keep their own colours, and unselected ones take the skin content colour.
     */
    fun setupInteractiveData() {
        val p = post
        p ?: return
        binding.tvLike.text = if (p.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(p.cntLike)
        binding.tvCommentPostList.text = if (p.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(p.cntComment)

        binding.tvCollect.text = if (p.cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(p.cntCollect)

        if (p.isLiked) {
            // 喜欢
            binding.imvPostDetailsLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_details)
            binding.imvPostDetailsLike.skinSetImageTintList(this, null)
        } else {
            // 不喜欢
            binding.imvPostDetailsLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_details)
            binding.imvPostDetailsLike.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_normal_color_1)
        }

        // 自己的摘录使用单独的收藏图标
        if (AXUserManager.isMe(p.creator)) {
            if (p.isCollected) {
                // 收藏
                binding.imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_details_mine)
                binding.imvCollect.skinSetImageTintList(this, null)
            } else {
                // 未收藏
                binding.imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_details_mine)
                binding.imvCollect.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_normal_color_1)
            }
        } else {
            if (p.isCollected) {
                // 收藏
                binding.imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_details)
                binding.imvCollect.skinSetImageTintList(this, null)
            } else {
                // 未收藏
                binding.imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_details)
                binding.imvCollect.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_normal_color_1)
            }
        }
    }

    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        // Items are matched by comparing the title with the resource strings, so labels must match
        // what the sheets added. contextItemPos is the position that onClickComment or
        // onClickAiComment passed to the sheet.
        val post = post ?: return

        if (dataType == DataType.Post) {
            if (title == getString(R.string.edit)) {
                // 进入编辑模式
                if (AXUserManager.isMember()) {
                    ARouter.getInstance().build("/axe/releasePost")
                            .withParcelable("post", post)
                            .withBoolean("isEdit", true)
                            .navigation(this, REQUEST_CODE_EDIT)
                } else {
                    AXReminderGeneralDialog(this, true, "「编辑摘录」为VIP功能。", "成为VIP可自由编辑已发布的摘录的句子，以及使用更多其他会员功能。") {
                        MobclickAgent.onEvent(this, "grp_member", "编辑摘录点击VIP去除广告")
                        ARouter.getInstance().build("/axe/webview")
                                .withString("url", "https://h5.example/vipCentreNew?vipType=vip")
                                .withString("n2scene", "editSentence")
                                .withString("title", "会员中心")
                                .navigation()
                    }
                            .show()
                }
                return
            }

            if (title == getString(R.string.delete)) {
                val id = post.uuid
                // After success, a delete_sentence_success event tells other pages, and finish
                // returns the result intent to the caller.
                MainApplication.getInstance().apiService.deletePost(id).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        MobclickAgent.onEvent(this@AXPostDetailActivity, "do_delete_sentence")
                        // 通知其他页面摘录已删除
                        EventBus.getDefault().post(BaseMessageEvent("delete_sentence_success", null))

                        ToastUtils.showShort("删除成功")
                        finish()
                    }
                })
                return
            }

            if (title == getString(R.string.view_map)) {
                ARouter.getInstance().build("/axe/postCover").withParcelable("post", post).navigation()
                return
            }

            if (title == getString(R.string.report)) {
                val intent = Intent(this, AXReportActivity::class.java)
                intent.putExtra("targetType", DataType.Post.type)
                intent.putExtra("targetId", id_2)
                startActivity(intent)
                return
            }

            if (title == "不感兴趣") {
                MainApplication.getInstance().apiService.dislikePost(post.uuid, 1).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                    }
                })
                return
            } else if (title == "取消不感兴趣") {
                MainApplication.getInstance().apiService.dislikePost(post.uuid, -1).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                    }
                })
                return
            }
        } else if (dataType == DataType.Comment) {
            // getItemOrNull with a safe cast returns quietly when the position is out of range or
            // holds another item type, for example after the list has changed.
            val comment = commentFragment.adapter.getItemOrNull(contextItemPos) as? AXComment
            comment ?: return

            if (title == getString(R.string.reply)) {
                // Stores the reply target and opens the editor. onBeginEdit then shows the
                // target's avatar, name and text.
                targetComment = comment
                targetCommentPos = contextItemPos
                binding.commentView.beginEdit()
                return
            }


            if (title == getString(R.string.copy)) {
                comment.content?.let { CopyUtils.copySentence(this, it, "", "", null) }
                return
            }

            if (title == getString(R.string.delete)) {
                MainApplication.getInstance().apiService.removeComment(comment.uuid).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // 在列表删除
                        commentFragment.removeItem(contextItemPos)
                        MobclickAgent.onEvent(this@AXPostDetailActivity, "do_delete_sentence_comment")
                        post.cntComment -= 1
                        // The list-change event is posted only when a caller position was passed
                        // in, so the opening list can decrement that row's count.
                        if (position != -1) {
                            EventBus.getDefault().post(ListItemChangeEvent(ListItemChangeEvent.Type.MeirishijuComment, -1, position))
                        }
                        setupInteractiveData()
                    }
                })
                return
            }

            if (title == getString(R.string.report)) {
                val intent = Intent(this, AXReportActivity::class.java)
                intent.putExtra("targetType", DataType.Comment.type)
                intent.putExtra("targetId", comment.uuid)
                startActivity(intent)
                return
            }
        } else if (dataType == DataType.AiComment) {
            val aiComment = commentFragment.adapter.getItemOrNull(contextItemPos) as? AXAiComment
            aiComment ?: return
            if (title == getString(R.string.visible_only_to_oneself)) {
                Loader.showLoading(this)
                // Sets the AI comment to private, then reloads the comment list. The loading
                // indicator is stopped both in onExecuted and on success.
                MainApplication.getInstance().apiService.setPostAIComment(post.uuid,aiComment.uuid,"private").enqueue(
                    object : AXRetrofitCallback<AXResponse<Any>>(){
                        override fun onExecuted(call: Call<AXResponse<Any>>) {
                            super.onExecuted(call)
                            Loader.stopLoading()
                        }
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            toast("设置成功，仅自己可见")
                            Loader.stopLoading()
                            commentFragment.refreshFetchData()
                        }
                    }
                )
                return
            }
            if (title == getString(R.string.disclosure)) {
                Loader.showLoading(this)
                // The same request with "public" makes the AI comment visible again, followed by
                // the same reload.
                MainApplication.getInstance().apiService.setPostAIComment(post.uuid,aiComment.uuid,"public").enqueue(
                    object : AXRetrofitCallback<AXResponse<Any>>(){
                        override fun onExecuted(call: Call<AXResponse<Any>>) {
                            super.onExecuted(call)
                            Loader.stopLoading()
                        }
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            toast("设置成功，已公开")
                            Loader.stopLoading()
                            commentFragment.refreshFetchData()
                        }
                    }
                )
                return
            }
            if (title == getString(R.string.delete)) {
                Loader.showLoading(this)
                // Deletes the AI comment through the ordinary comment removal call, then removes
                // it locally and lowers the count.
                MainApplication.getInstance().apiService.removeComment(aiComment.uuid).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        super.onExecuted(call)
                        Loader.stopLoading()
                    }
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // 在列表删除
                        commentFragment.removeItem(contextItemPos)
                        MobclickAgent.onEvent(this@AXPostDetailActivity, "do_delete_post_comment")
                        post.cntComment -= 1
                        setupInteractiveData()
                    }
                })
                return
            }
            return
        }
    }

    override fun onClickComment(position: Int, comment: AXComment) {
        // Reply and copy are always offered. Delete is offered to the comment's creator and report
        // to everyone else.
        val title = arrayListOf<String>()
        title.add(getString(R.string.reply))
        title.add(getString(R.string.copy))

        if (AXUserManager.isMe(comment.creator)) {
            title.add(getString(R.string.delete))
        } else {
            title.add(getString(R.string.report))
        }

        // The position passed here comes back as contextItemPos in onMenuItemClick.
        AXActionSheetTextDialog(this, DataType.Comment)
                .addItems(title)
                .setOnItemClickListener(this, position)
                .build()
                .show()
    }

    override fun onClickAiComment(position: Int, comment: AXAiComment) {
        val title = arrayListOf<String>()
        // 只有摘录作者可以设置AI评论的可见性或删除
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


    companion object {
        /**
         * Request codes that onActivityResult compares against. Edit, vote and cover results
         * reload the post when they come back OK.
         */
        const val REQUEST_CODE_EDIT = 1
        const val REQUEST_CODE_COLLECT = 2
        const val REQUEST_CODE_COMMENT = 3
        const val REQUEST_CODE_VOTE_TAG = 4
        const val REQUEST_CODE_POST_COVER = 5
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 编辑摘录
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            loadData()
            return
        }

        // 收藏
        if (requestCode == REQUEST_CODE_COLLECT) {
            // A missing extra counts as 0, which changes nothing.
            val change = data?.getIntExtra("collectChange", 0) ?: 0
            post ?: return
            // && binds before ||, so the flag flips only when the change is consistent with the
            // current state. For example, false with +1 becomes true and adds 1, while true with
            // +1 is ignored, so a count is never applied twice.
            if (post!!.isCollected && change == -1 || !post!!.isCollected && change == 1) {
                post!!.isCollected = !post!!.isCollected
                post!!.cntCollect += change
            }
            setupInteractiveData()
            return
        }

        // 评论
        if (requestCode == REQUEST_CODE_COMMENT) {
            val comment = data?.getParcelableExtra<AXComment>("postComment")
            val postCommentPos = data?.getIntExtra("postCommentPos", -1)
            // The result is used only when it carries both a comment and a position other than -1.
            if (comment == null || postCommentPos == null || postCommentPos == -1) {
                return
            }

            if (postCommentPos >= 0 && commentFragment.adapter.data.size > postCommentPos) {
            }
            return
        }

        // 投票
        if (requestCode == REQUEST_CODE_VOTE_TAG) {
            if (resultCode == Activity.RESULT_OK) {
                loadData()
            }
            return
        }

        // 封面
        if (requestCode == REQUEST_CODE_POST_COVER) {
            if (resultCode == Activity.RESULT_OK) {
                loadData()
            }
            return
        }
    }

    override fun finish() {
        val intent = Intent()
        // 列表中的位置
        intent.putExtra("position", position)
        // 点赞状态  0 -> 无数据  1 -> 已点赞  -1 -> 未点赞
        val likeChange = when (post?.isLiked) {
            true -> 1
            false -> -1
            else -> 0
        }
        intent.putExtra("likeChange", likeChange)
        intent.putExtra("cntLike", post?.cntLike ?: 0)
        intent.putExtra("cntCollect", post?.cntCollect ?: 0)
        intent.putExtra("cntComment", post?.cntComment)

        // 获取收藏数据
        val collectChange = when (post?.isCollected) {
            true -> 1
            false -> -1
            else -> 0
        }
        intent.putExtra("collectChange", collectChange)
        intent.putExtra("cover", post?.cover ?: "")
        // The result is always RESULT_OK, so the caller applies these extras whenever the page
        // closes, including on the 4004 path and after a delete.
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }


    override fun onSubmit(text: String) {
        val post = post ?: return
        // The login interceptor runs before the mobile-binding interceptor. The target block runs
        // only after both let the action through.
        InterceptorChain(this, arrayOf(
                LoginInterceptor(),
                BindMobileInterceptor())).setTarget {
            isSubmittingComment = true
            // The parent id is the reply target's uuid, or an empty string for a top-level
            // comment.
            MainApplication.getInstance().apiService.createSentenceComment(post.uuid, targetComment?.uuid ?: "", text)
                    .enqueue(object : AXRetrofitCallback<AXResponse<AXComment>>() {
                        override fun onExecuted(call: Call<AXResponse<AXComment>>) {
                            super.onExecuted(call)
                            isSubmittingComment = false
                        }

                        override fun onRspCode2000(rsp: AXResponse<AXComment>) {
                            // The server's returned comment goes into the fragment list, and the
                            // local count goes up by one before the counters are redrawn.
                            commentFragment.addComment(rsp.data)
                            post.cntComment += 1
                            setupInteractiveData()
                        }
                    })
        }.
        start()
    }

    override fun onBeginEdit() {
        // All three values are null for a top-level comment. They are set when a reply target was
        // chosen from the menu.
        binding.commentView.setupCommentTargetView(targetComment?.creator?.avatar, targetComment?.creator?.nickname, targetComment?.content)
    }


    override fun onEndEdit() {
        // 如果正在提交数据，不能直接清理数据，需要等待后续操作
        if (isSubmittingComment) return
        targetComment = null
        targetCommentPos = -1
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // A login re-checks tag authority, so the add-tag prompt can appear or hide. A
        // cover-diagram change fetches the post again.
        when (event.type) {
            "user_login_event" -> setupTag()
            "changes_to_the_sentence_diagram"  -> loadData()
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pausing stops shared playback from outliving the page. destroyAd comes from the base
        // activity, and the share badge is removed for this activity.
        AudioPlaybackUtil.pauseMusic()
        destroyAd()
        BadgeManager2.deleteBadgeView(this)
    }
}
