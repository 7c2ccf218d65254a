/*
 * Shows one topic's detail page. `loadData` fetches the topic by `topicId`, then uses its
 * `isSentenceShow` value to pick one of three layouts: mood, sentence or comment-only. `initData`
 * fills `fragments` with that layout's two pages. The `layoutDetail` container reads pages,
 * titles, header and toolbar back through the delegate callbacks below. Action-sheet choices from
 * the toolbar, mood lists and comments all come back into `onMenuItemClick`, keyed by `DataType`.
 * Comment composing shares `targetComment`, `targetCommentPos` and `isSubmittingComment` across
 * `onClickComment`, `onBeginEdit`, `onEndEdit` and `onSubmit`. The activity is registered on
 * EventBus from `onCreate` until `onDestroy`.
 */
package com.talterex.axe.topic

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ExpandTextView
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.numConversion
import com.renroria.lib_base.utils.kts.replaceLast
import com.renroria.lib_common_ui.widget.CommentViewDelegate
import com.renroria.lib_res.R as SkinR
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXTopicPageDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.FollowResult
import com.talterex.axe.collection.view.AXCollectionSucView
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.intercept.BindMobileInterceptor
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailTopicBinding
import com.talterex.axe.databinding.LayoutHeaderTopicDetailBinding
import com.talterex.axe.databinding.LayoutToolbarTopicDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.navigation
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.main.dialog.AXInterstitialAdDialog
import com.talterex.axe.main.home.square.AXCircleDetailsFragment
import com.talterex.axe.shareOld.ShareUtil
import com.talterex.axe.system.AXReportActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.jessyan.autosize.utils.AutoSizeUtils
import retrofit2.Call
import kotlin.math.abs

/**
 * Implements the page-container, comment-input and discussion-list delegate interfaces itself, so
 * each of those views calls back into this activity.
 */
class AXDetailTopicActivity : AXBaseActivity<ActivityDetailTopicBinding>(), AXActionSheetTextDialog.OnMenuItemClickListener, DetailPageTempViewPager2Delegate, CommentViewDelegate, TopicCommentDelegate {
    /**
     * Set by `showMoodMenu` from its `id` argument. The `CircleDynamic` branch of
     * `onMenuItemClick` later reports or deletes this mood.
     */
    var uuidMood: String = ""

    @JvmField
    @Autowired(name = "id")
    var topicId: String = ""

    /**
     * Stays null until `loadData` succeeds. The header, toolbar and response-button code return
     * early while it is null.
     */
    var topic: AXTopic? = null
    /**
     * Both mode flags are overwritten by `loadData`. When neither is true, the page runs in
     * comment-only mode.
     */
    private var isMoodShow: Boolean = true
    private var isSentenceShow = false
    private var toolbarBinding: LayoutToolbarTopicDetailBinding? = null
    private var headerBinding: LayoutHeaderTopicDetailBinding? = null
    private val carouselList = ArrayList<String>()
    /**
     * Each title list has two entries, indexed by page position, which matches the fixed
     * `getPageCount` of 2.
     */
    private var pageTitles: ArrayList<String> = arrayListOf<String>("美句", "讨论")
    private var pageTitlesOnlyComment: ArrayList<String> = arrayListOf<String>("热门评论", "最新评论")
    private var moodPageTitlesNew: ArrayList<String> = arrayListOf<String>("热门", "最新")
    private var topicMoodFragment: AXCircleDetailsFragment? = null
    private var topicMoodNewFragment: AXCircleDetailsFragment? = null
    /**
     * Rebuilt by `initData`. The order of insertion is the page order that `onInitPage`,
     * `onSubmit` and `onActivityResult` index into.
     */
    private var fragments = ArrayList<Fragment>()

    /**
     * Each fragment below is created once per activity and reused if `initData` runs again.
     */
    private var topicTalkHotFragment: Fragment? = null
    private var topicTalkNewFragment: Fragment? = null
    private var topicTalkFragment: Fragment? = null
    private var topicPostFragment: Fragment? = null
    /**
     * Updated in `onPageSelected`. It picks the release route in the response button and the list
     * the `Comment` menu acts on.
     */
    private var selectTabIndex = 0

    /**
     * The comment being replied to. While null, `onSubmit` sends an empty parent uuid, which makes
     * a top-level comment.
     */
    var targetComment: AXComment? = null

    var targetCommentPos: Int = -1
    var isSubmittingComment: Boolean = false

    /**
     * Refreshes the participation line when a comment-count event arrives. This happens only
     * outside sentence mode and only once the topic is loaded. The posted count replaces the post
     * count, while the view count still comes from the topic.
     */
    @Subscribe
    fun onEvent(baseMessageEvent: BaseMessageEvent) {
        if ("topic_for_comment_number" == baseMessageEvent.type) {
            if (!isSentenceShow && topic != null) {
                if (baseMessageEvent.data != null) {
                    val cmntNum = baseMessageEvent.data as Int?
                    headerBinding?.tvParticipate?.setText(getParticipateContext(cmntNum!!, topic!!.cntView))
                }
            }
        }
    }


    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailTopicBinding {
        return ActivityDetailTopicBinding::inflate
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return SkinR.color.skin_background_normal_color_1
    }

    /**
     * EventBus registration and `initView` happen before the topic request, so the button handlers
     * and comment delegate are in place when data arrives. Ads show only for non-members. If the
     * config flag is exactly false, the list-ad dialog opens directly. If the flag is true or the
     * config is missing, `FlowAdManager`'s dialog runs first and opens the list ad in its
     * callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        this.beforeInit()
        this.initView()
        this.loadData()

        if (!AXUserManager.isMember()) {
            var appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
            if (appConfig?.isShowSelfBuiltFirstHomeAd == false){
                showTopicExpressListDialog()
            }else{
                FlowAdManager.showDialogAd(this) {
                    showTopicExpressListDialog()
                }
            }


        }
    }

    /**
     * Requests an express list ad sized to 80% of the screen width, converted to dp. For example,
     * a 1080 px screen gives 864 px, which is 288 dp at density 3.0. The height and count
     * arguments are left at 0. When an ad loads it is shown in an interstitial dialog, and `true`
     * is returned.
     */
    private fun showTopicExpressListDialog() {
        val screenWidth =
            (ScreenUtils.getScreenWidth() * 0.8).toInt()
        val width = ConvertUtils.px2dp(screenWidth.toFloat())
        AdManager.loadExpressListAd(this, ExpressListAdConfig(width.toFloat(), 0f, 0, AdLogNewType.TopicDetails.tName), AXTopicPageDialogExpressAdLoader, object : ExpressListAdCallback {
            override fun onError() {
                super.onError()
            }

            override fun onLoaded(nativeAdData: BaseExpressListAd): Boolean {
                val expressAdDialog = AXInterstitialAdDialog(this@AXDetailTopicActivity, nativeAdData)
                expressAdDialog.show()
                return true
            }
        })
    }

    /**
     * Records the page-open analytics event before any view setup.
     */
    fun beforeInit() {
        MobclickAgent.onEvent(this, "open_topicDetailPage")
    }

    /**
     * Pushes the detail layout below the status bar by 45 pt converted to px. The response button
     * opens a release screen chosen by mode and tab. When fragments exist, the first or second
     * page fragment is passed as the result receiver with request code 2. Otherwise plain
     * navigation is used. In comment-only mode the button does nothing, and `onPageSelected` also
     * hides it there.
     */
    fun initView() {
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45f))
        binding.btResponse.setOnClickListener {
            val topic = topic ?: return@setOnClickListener

            // In mood mode, tabs 0 and 1 open the mood release screen with the first fragment as
            // receiver. Any other index opens the post release screen with the second fragment.
            if (isMoodShow) {
                if (selectTabIndex == 0 || selectTabIndex == 1) {
                    if (!fragments.isEmpty()) {
                        val postcard = ARouter.getInstance().build("/axe/releaseMood").withParcelable("topic", topic)
                        postcard.navigation(fragments[0], 2)
                    } else {
                        ARouter.getInstance().build("/axe/releaseMood").withParcelable("topic", topic).navigation()
                    }
                } else {
                    if (!fragments.isEmpty()) {
                        val postcard = ARouter.getInstance().build("/axe/releasePost").withParcelable("topic", topic)
                        postcard.navigation(fragments[1], 2)
                    } else {
                        ARouter.getInstance().build("/axe/releasePost").withParcelable("topic", topic).navigation()
                    }
                }
            }
            // Sentence mode always opens the post release screen, with the first (post list)
            // fragment as receiver.
            if (isSentenceShow) {
                if (!fragments.isEmpty()) {
                    val postcard = ARouter.getInstance().build("/axe/releasePost").withParcelable("topic", topic)
                    postcard.navigation(fragments[0], 2)
                } else {
                    ARouter.getInstance().build("/axe/releasePost").withParcelable("topic", topic).navigation()
                }
            }
        }
        // Makes the comment input route submit, begin-edit and end-edit events to this activity.
        binding.commentView.setDelegate(this)
    }

    /**
     * Clears and refills `fragments` with exactly two pages for the current mode. Mood mode uses
     * two circle-detail lists, sorted "hot" then "new". Sentence mode uses the post list, then a
     * hot discussion list that is not comment-only. Comment-only mode uses hot and newest
     * discussion lists. Discussion fragments get this activity as their delegate, so comment taps
     * reach `onClickComment`. The layout's delegate is set last.
     */
    fun initData() {
        if (isMoodShow) {
            fragments.clear()
            if (topicMoodNewFragment == null) {
                topicMoodNewFragment = ARouter.getInstance().build("/axe/fragmentCircleDetails")
                    .withString("topicId", topicId).withString("sort", "hot").withBoolean("isTopic", true)
                    .navigation() as AXCircleDetailsFragment
            }
            if (topicMoodFragment == null) {
                topicMoodFragment = ARouter.getInstance().build("/axe/fragmentCircleDetails")
                    .withString("topicId", topicId).withString("sort", "new").withBoolean("isTopic", true)
                    .navigation() as AXCircleDetailsFragment
            }
            // `topicMoodNewFragment` holds the "hot" list and is added first. Both lists route
            // their more-button to the same menu.
            topicMoodNewFragment?.moreClick = { id: String, uuid: String ->
                showMoodMenu(id, uuid)
            }

            topicMoodFragment?.moreClick = { id: String, uuid: String ->
                showMoodMenu(id, uuid)
            }

            topicMoodNewFragment?.let { fragments.add(it) }
            topicMoodFragment?.let { fragments.add(it) }
        } else if (isSentenceShow) {
            fragments.clear()
            if (topicPostFragment == null) {
                topicPostFragment = ARouter.getInstance().build("/axe/fragmentTopicPost").withString("id", topicId)
                    .navigation() as Fragment
            }
            if (topicTalkFragment == null) {
                topicTalkFragment = ARouter.getInstance().build("/axe/fragmentTopicDiscuss").withString("id", topicId)
                    .withString("sort", "hot").withBoolean("isOnlyComment", false)
                    .navigation() as AXTopicDiscussFragment
                (topicTalkFragment as AXTopicDiscussFragment).delegate = this
            }
            topicPostFragment?.let { fragments.add(it) }
            topicTalkFragment?.let { fragments.add(it) }
        } else {
            fragments.clear()
            if (topicTalkHotFragment == null) {
                topicTalkHotFragment = ARouter.getInstance().build("/axe/fragmentTopicDiscuss").withString("id", topicId)
                    .withString("sort", "hot").withBoolean("isOnlyComment", true)
                    .navigation() as AXTopicDiscussFragment
                (topicTalkHotFragment as AXTopicDiscussFragment).delegate = this
            }
            if (topicTalkNewFragment == null) {
                topicTalkNewFragment = ARouter.getInstance().build("/axe/fragmentTopicDiscuss").withString("id", topicId)
                    .withString("sort", "newest").withBoolean("isOnlyComment", true)
                    .navigation() as AXTopicDiscussFragment
                (topicTalkNewFragment as AXTopicDiscussFragment).delegate = this
            }
            topicTalkHotFragment?.let { fragments.add(it) }
            topicTalkNewFragment?.let { fragments.add(it) }
        }
        binding.layoutDetail.setDelegate(this)
    }

    /**
     * The mood's creator is offered delete only. Anyone else is offered the topic-unrelated report
     * item plus the regular report item. The dialog is tagged `CircleDynamic`, so choices land in
     * that branch of `onMenuItemClick`.
     */
    private fun showMoodMenu(id: String, uuid: String) {
        this.uuidMood = id
        val items = ArrayList<String>()
        if (AXUserManager.isMe(uuid)) {
            items.add(getString(R.string.delete))
        } else {
            items.add("与话题内容无关")
            items.add(getString(R.string.report))
        }
        AXActionSheetTextDialog(this, DataType.CircleDynamic).addItems(items).setOnItemClickListener(this).build().show()
    }

    /**
     * A topic with `isSentenceShow` 1 selects sentence mode, and 2 selects mood mode. Any other
     * value, such as 0, leaves both flags false and selects comment-only pages. The order matters:
     * `refresh` runs first, then `initData` rebuilds the list, and `notifyPageChanged` comes last
     * so `onInitPage` reads the new fragments.
     */
    private fun loadData() {
        MainApplication.instance.apiService.getTopic(this.topicId)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXTopic>>(contentView) {
                public override fun onRspCode2000(rsp: AXResponse<AXTopic>) {
                    topic = rsp.data
                    isSentenceShow = (rsp.data.isSentenceShow == 1)
                    isMoodShow = rsp.data.isSentenceShow == 2
                    binding.layoutDetail.refresh()
                    initData()
                    binding.layoutDetail.notifyPageChanged()
                }

                public override fun onExecuted(call: Call<AXResponse<AXTopic>>) {
                }
            })
    }


    /**
     * Mood mode is checked first, then sentence mode. Comment-only titles are the fallback.
     * `index` must be 0 or 1.
     */
    override fun getPageTitle(index: Int): String {
        if (isMoodShow) {
            return moodPageTitlesNew[index]
        } else if (isSentenceShow) {
            return pageTitles[index]
        }
        return pageTitlesOnlyComment[index]
    }

    /**
     * Relies on `initData` having placed two fragments. An index past the list size throws.
     */
    override fun onInitPage(index: Int): Any {
        return fragments[index]
    }

    /**
     * The comment input is shown only on discussion pages: page 1 in sentence mode, and both pages
     * in comment-only mode. On every other page the response button shows instead.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        LogUtils.e("onPageSelected $position")
        selectTabIndex = position
        when (position) {
            0 -> if (isMoodShow) {
                binding.commentView.setVisibility(View.GONE)
                binding.btResponse.setVisibility(View.VISIBLE)
            } else if (isSentenceShow) {
                binding.commentView.setVisibility(View.GONE)
                binding.btResponse.setVisibility(View.VISIBLE)
            } else {
                binding.commentView.setVisibility(View.VISIBLE)
                binding.btResponse.setVisibility(View.GONE)
            }

            1 -> if (isMoodShow) {
                binding.commentView.setVisibility(View.GONE)
                binding.btResponse.setVisibility(View.VISIBLE)
            } else {
                binding.commentView.setVisibility(View.VISIBLE)
                binding.btResponse.setVisibility(View.GONE)
            }
        }
    }

    /**
     * The toolbar binding is kept even before the topic loads. A null `bg_color` leaves the
     * toolbar background unchanged. A value starting with "#" is parsed. Any other non-null value,
     * empty included, uses the fixed fallback color. The title starts fully transparent and is
     * faded in by `onOffsetChanged`. The more-menu always offers share, and offers report only
     * when the current user is not the creator.
     */
    override fun onInitToolBar(toolbar: View) {
        toolbarBinding = LayoutToolbarTopicDetailBinding.bind(toolbar)

        val topic = this.topic ?: return

        val bgColor = topic.bg_color
        if (bgColor != null) {
            if (bgColor.isNotEmpty() && bgColor.startsWith("#")) {
                toolbar.setBackgroundColor(Color.parseColor(bgColor))
            } else {
                toolbar.setBackgroundColor(Color.parseColor("#6FABAB"))
            }
        }
        toolbarBinding!!.toolbarBack.setOnClickListener { finish() }
        toolbarBinding!!.toolbarTitle.text = topic.title
        toolbarBinding!!.toolbarTitle.alpha = 0f
        toolbarBinding!!.toolbarMoreMenu.setOnClickListener {
            val items = ArrayList<String>()
            items.add(getString(R.string.share))
            if (!AXUserManager.isMe(topic.creator)) {
                items.add(getString(R.string.report))
            }
            AXActionSheetTextDialog(this@AXDetailTopicActivity, DataType.Topic).addItems(items)
                .setOnItemClickListener(this@AXDetailTopicActivity).build().show()
        }
    }

    override fun onInitStickyView(stickyView: View) {
    }

    /**
     * Applies the same background-color rule as the toolbar to both the container and the header.
     * It then fills the creator, circle, announcement, image carousel, title, participation line,
     * body text and follow button from the loaded topic.
     */
    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderTopicDetailBinding.bind(headerView)

        val topic = this.topic ?: return
        val bgColor = topic.bg_color
        if (bgColor != null) {
            if (bgColor.isNotEmpty() && bgColor.startsWith("#")) {
                binding.layoutDetail.setLayoutBackground(Color.parseColor(bgColor))
                headerBinding!!.headerLayout.setBackgroundColor(Color.parseColor(bgColor))
            } else {
                binding.layoutDetail.setLayoutBackground(Color.parseColor("#6FABAB"))
                headerBinding!!.headerLayout.setBackgroundColor(Color.parseColor("#6FABAB"))
            }
        }

        headerBinding!!.imvAvatar.loadImage(topic.creator?.avatar)
        headerBinding!!.imvUserIdentification.isShow(topic.creator?.isOfficial() ?: false)

        //置顶
        val adapter = AXTopicToppingAdapter()
        headerBinding!!.toppingRecycleviewLayout.setAdapter(adapter)
        // The announcement list is hidden when announcements are null or empty. Otherwise the
        // adapter receives them.
        if (topic.announcements == null) {
            headerBinding!!.toppingRecycleviewLayout.isShow(false)
        } else {
            headerBinding!!.toppingRecycleviewLayout.isShow(!topic.announcements.isNullOrEmpty())
            adapter.setList(topic.announcements)
        }

        // `carouselList` is cleared and refilled only when covers exist. The image card stays
        // hidden when there are none.
        if (!topic.content_covers.isNullOrEmpty()) {
            topic.content_covers?.let {
                carouselList.clear()
                for (covers in it) {
                    carouselList.add(covers.cover)
                }
            }
        }
        headerBinding!!.imageCardView.isShow(!topic.content_covers.isNullOrEmpty())

        headerBinding!!.circleLayout.isShow(topic.circle != null)
        headerBinding!!.circleLayout.setOnClickListener {
            ARouter.getInstance().build("/axe/CircleDetails")
                .withString("id", topic.circle?.uuid).navigation()
        }
        if (topic.circle != null) {
            headerBinding!!.circleImage.loadImage(topic.circle!!.cover)
            headerBinding!!.circleName.text = topic.circle!!.name
            headerBinding!!.circleNum.text = topic.circle!!.cntFoodie.numConversion() + "人加入"
        }

        // A horizontal list with a `PagerSnapHelper` settles on one image per swipe.
        val pictureAdapter = AXTopicPictureAdapter()
        var messageDateHelper = PagerSnapHelper()
        messageDateHelper.attachToRecyclerView(headerBinding!!.imageRecycleView)
        var mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        headerBinding!!.imageRecycleView.setLayoutManager(mLayoutManager)
        headerBinding!!.imageRecycleView.setAdapter(pictureAdapter)
        pictureAdapter.setList(carouselList)

        headerBinding!!.layoutCreator.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/user").withString("id", topic.creator?.uuid ?: "").navigation()
        }
        headerBinding!!.tvNickName.text = topic.creator?.nickname

        headerBinding!!.tvTitle.text = topic.title

        // Starts from the topic's post count. `onEvent` may later replace the count with a posted
        // comment count.
        headerBinding!!.tvParticipate.text = this.getParticipateContext(topic.cntPost, topic.cntView)

        //文本内容
        if (topic.complex_content_show_status != null && topic.complex_content_show_status == 1) {
            topic.complex_content?.let {
                headerBinding!!.tvContent.text = HtmlCompat.fromHtml(
                    it.replaceLast("</p>","").replaceLast("<p>",""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        } else {
            topic.intro?.let {
                ExpandTextView(this).setMaxLine(5).setMargin(32).setColorStr("#7AB4FF").setFoldStr("收起").setExpandStr("展开")
                    .show(headerBinding!!.tvContent, it)
            }
        }

        // Positive means "not yet followed". So a click sends 1 (follow) from the positive state
        // and -1 (unfollow) otherwise. For example, on an unfollowed topic the button is positive,
        // the request sends 1, and a reply of "follow" marks the topic followed and flips the
        // button. A null body, or any status other than "follow" or "unfollow", is logged, shown
        // as an error, and leaves the button unchanged. The click first passes `LoginInterceptor`.
        headerBinding!!.cbFollow.setPositive(!topic.isFollowed)
        headerBinding!!.cbFollow.text = if (topic.isFollowed) "已关注" else "关注"
        headerBinding!!.cbFollow.setOnClickListener(LoginInterceptor()) {
            MainApplication.instance.apiService.followTopic(
                this.topicId,
                if (headerBinding!!.cbFollow.isPositive()) 1 else -1
            )
                .enqueue(object : AXRetrofitCallback<AXResponse<FollowResult>>() {
                    public override fun onRspCode2000(rsp: AXResponse<FollowResult>) {
                        if (rsp.data == null || (!TextUtils.equals(rsp.data.follow_status, "follow") && !TextUtils.equals(
                                rsp.data.follow_status,
                                "unfollow"
                            ))
                        ) {
                            val msg =
                                "follow" + topic.isFollowed + ":" + if (headerBinding!!.cbFollow.isPositive()) "取消关注" else "关注" + " TOPIC 话题失败 status:" + if (rsp.data == null) "null" else rsp.data.follow_status
                            LogUtils.e(msg)
                            ToastUtils.showError(msg)
                        } else if (TextUtils.equals(rsp.data.follow_status, "follow")) {
                            topic.isFollowed = true
                            headerBinding!!.cbFollow.setPositive(false)
                            headerBinding!!.cbFollow.setText("已关注")
                        } else if (TextUtils.equals(rsp.data.follow_status, "unfollow")) {
                            topic.isFollowed = false
                            headerBinding!!.cbFollow.setPositive(true)
                            headerBinding!!.cbFollow.setText("关注")
                        }
                    }

                    override fun onRspCode2001(rsp: AXResponse<FollowResult>) {
                    }
                })
        }
    }

    /**
     * Picks the unit word for the participation line: one word in sentence mode, another in every
     * other mode.
     */
    private fun getParticipateType(): String {
        return if (isSentenceShow) "句子" else "动态"
    }

    /**
     * Joins the formatted post count, a unit, the type word, a separator, and the formatted view
     * count with its suffix.
     */
    private fun getParticipateContext(postNum: Int, viewNum: Int): String {
        return FormatUtil.IntegerToString(postNum) + "条" + getParticipateType() + " · " + FormatUtil.IntegerToString(
            viewNum
        ) + "次浏览"
    }

    /**
     * Title opacity is the scroll distance divided by the collapsible range. For example, with
     * header 600 and toolbar 150, an offset of -225 gives 225/450 = 0.5, and -450 gives fully
     * opaque.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        toolbarBinding?.toolbarTitle?.alpha =
            abs(offset) / (binding.layoutDetail.headerHeight.toFloat() - binding.layoutDetail.toolbarHeight)
    }

    /**
     * Dispatches action-sheet choices by the `DataType` the dialog was built with. Items are
     * matched against the same string resources and literals the menus were built from.
     */
    override fun onMenuItemClick(menuItem: String, dataType: DataType, contextItemPos: Int) {
        when (dataType) {
            DataType.Topic -> {
                if (menuItem == getString(R.string.report)) {
                    ARouter.getInstance().build("/axe/report").withString("targetType", DataType.Topic.type)
                        .withString("targetId", this.topicId).navigation()
                } else if (menuItem == getString(R.string.share)) {
                    ShareUtil.shareUrl(this, topicId, topic?.cover ?: "", topic?.title, topic?.intro, dataType)
                }
            }

            // Acts on the list at the current tab, using the position `onClickComment` passed to
            // the dialog. It returns quietly if that row is not an `AXComment`.
            DataType.Comment -> {
                val currentFragment =
                    this.fragments[this.selectTabIndex] as AXTopicDiscussFragment
                val comment =
                    currentFragment.adapter.getItemOrNull(contextItemPos) as? AXComment ?: return
                // Reply stores the target before `beginEdit`, so `onBeginEdit` can show its
                // preview and `onSubmit` can send its uuid as the parent.
                if (menuItem == getString(R.string.reply)) {
                    this.targetComment = comment
                    this.targetCommentPos = contextItemPos
                    binding.commentView.beginEdit()
                } else if (menuItem == getString(R.string.copy)) {
                    CopyUtils.copySentence(this, comment.content, "", "", null)
                } else if (menuItem == getString(R.string.delete)) {
                    MainApplication.instance.apiService.removeTopicComment(comment.uuid)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            public override fun onRspCode2000(rsp: AXResponse<Any>) {
                                // After removal, every later row is rebound from the removed
                                // index. For example, deleting position 3 of 10 leaves 9 items and
                                // refreshes 6 rows starting at 3.
                                currentFragment.adapter.removeAt(contextItemPos)
                                currentFragment.adapter.notifyItemRangeChanged(
                                    contextItemPos,
                                    currentFragment.adapter.itemCount - contextItemPos
                                )
                            }
                        })
                } else if (menuItem == getString(R.string.report)) {
                    // Comment reports open `AXReportActivity` directly with an Intent. Topic and
                    // mood reports go through the ARouter route.
                    val intent = Intent(this, AXReportActivity::class.java)
                    intent.putExtra("targetType", DataType.Comment.type)
                    intent.putExtra("targetId", comment.uuid)
                    startActivity(intent)
                }
            }

            DataType.CircleDynamic -> {
                // The topic-unrelated item files a "mood" report on `uuidMood` without opening a
                // screen, and toasts on success.
                if (menuItem == "与话题内容无关") {
                    MainApplication.instance.apiService.doReport(
                        "mood",
                        this.uuidMood,
                        12,
                        "",
                        "与话题内容无关"
                    ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        public override fun onRspCode2000(rsp: AXResponse<Any>) {
                            ToastUtils.showShort("举报成功")
                        }
                    })
                } else if (menuItem == getString(R.string.report)) {
                    ARouter.getInstance()
                        .build("/axe/report").withString("targetType", DataType.Mood.type)
                        .withString("targetId", this.uuidMood).navigation()
                } else if (menuItem == getString(R.string.delete)) {
                    // After a successful mood delete, logs an analytics event and posts a
                    // "publish_mood" event with no data for EventBus subscribers.
                    MainApplication.instance.apiService.deleteMood(this.uuidMood)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            public override fun onRspCode2000(rsp: AXResponse<Any>) {
                                MobclickAgent.onEvent(
                                    this@AXDetailTopicActivity,
                                    "do_delete_mood"
                                )
                                ToastUtils.showShort("删除成功")
                                EventBus.getDefault().post(
                                    BaseMessageEvent(
                                        "publish_mood",
                                        null
                                    )
                                )
                            }
                        })
                }
            }

            else -> {}
        }
    }

    /**
     * New comments always go to the second page's discussion list. The body runs as the target of
     * a login-then-bind-mobile interceptor chain. Trimming drops leading and trailing characters
     * up to and including space. Input left empty shows a toast and returns without ending the
     * edit.
     */
    override fun onSubmit(content: String) {
        val currentFragment = this.fragments[1] as AXTopicDiscussFragment

        InterceptorChain(this, LoginInterceptor(), BindMobileInterceptor())
            .setTarget {
                val targetContent = content.trim { it <= ' ' }
                if (TextUtils.isEmpty(targetContent)) {
                    ToastUtils.showShort("请输入评论内容")
                    return@setTarget
                }
                // The flag is set before `endEdit`, because `onEndEdit` would otherwise clear
                // `targetComment` before the request reads its uuid on the next lines.
                isSubmittingComment = true
                binding.commentView.endEdit()
                MainApplication.instance.apiService.createTopicComment(
                    topicId,
                    targetComment?.uuid ?: "",
                    targetContent
                )
                    .enqueue(object : AXRetrofitCallback<AXResponse<AXComment>>(contentView) {
                        override fun onRspCode2001(rsp: AXResponse<AXComment>) {
                            isSubmittingComment = false
                            ToastUtils.showError(rsp.message)
                        }

                        // A successful reply is appended as the last row and announced at index
                        // `itemCount - 1`, then the page scrolls to the bottom.
                        public override fun onRspCode2000(rsp: AXResponse<AXComment>) {
                            isSubmittingComment = false
                            currentFragment.adapter.addData(rsp.data)
                            currentFragment.adapter.notifyItemInserted(currentFragment.adapter.itemCount - 1)
                            binding.layoutDetail.scrollToBottom()
                        }

                        // Runs on completion of the call, so the reply target and flag are cleared
                        // whatever the outcome.
                        override fun onExecuted(call: Call<AXResponse<AXComment>>) {
                            isSubmittingComment = false
                            targetComment = null
                            targetCommentPos = -1
                        }
                    })
            }.start()
    }

    /**
     * Shows the reply target's avatar, nickname and text. With no target, all three arguments are
     * null.
     */
    override fun onBeginEdit() {
        binding.commentView.setupCommentTargetView(
            targetComment?.creator?.avatar,
            targetComment?.creator?.nickname,
            targetComment?.content
        )
    }

    /**
     * While a submit is in flight, the target is kept for `onSubmit` and cleared later by its
     * `onExecuted`. Otherwise, closing the input drops the reply target.
     */
    override fun onEndEdit() {
        if (isSubmittingComment) {
            return
        }
        this.targetComment = null
        this.targetCommentPos = -1
    }

    /**
     * Builds the comment action sheet: reply and copy, then delete for the user's own comments or
     * report for anyone else's. The row position rides along as `contextItemPos`.
     */
    override fun onClickComment(position: Int, comment: AXComment) {
        val items = ArrayList<String>()
        items.add(getString(R.string.reply))
        items.add(getString(R.string.copy))
        if (AXUserManager.isMe(comment.creator)) {
            items.add(getString(R.string.delete))
        } else {
            items.add(getString(R.string.report))
        }
        AXActionSheetTextDialog(this, DataType.Comment)
            .addItems(items)
            .setOnItemClickListener(this, position)
            .build()
            .show()
    }

    /**
     * Applies a returned comment's counts to the matching row of the second page's list.
     * Out-of-range or -1 positions, and missing data, are ignored. The comment count is copied as
     * is. The like count moves by one only when the like state changed. For example, 5 likes and
     * not liked, returned as liked, becomes 6.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_COMMENT) {
            val fragment = fragments[1] as? AXTopicDiscussFragment ?: return
            val comment = data?.getParcelableExtra<AXComment?>("topicComment")
            val commentPos = data?.getIntExtra("topicCommentPos", -1)
            if (comment != null && commentPos != null && commentPos != -1 && commentPos >= 0 && commentPos < fragment.adapter.data.size) {
                val targetComment = fragment.adapter.getItem(commentPos)
                (targetComment as? AXComment)?.let {
                    it.cntComment = comment.cntComment
                    if (it.isLiked != comment.isLiked) {
                        it.isLiked = comment.isLiked
                        if (it.isLiked) {
                            it.cntLike += 1
                        } else {
                            it.cntLike -= 1
                        }
                    }
                }
                fragment.adapter.notifyItemChanged(commentPos)
            }
        }
    }

    /**
     * Looks up the collection-success view by id in the activity's layout.
     */
    fun getCollectView(): AXCollectionSucView {
        return findViewById<AXCollectionSucView>(R.id.topic_collection_view)
    }

    /**
     * Pairs with the registration in `onCreate`, so events stop reaching this activity once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fixed at two pages. Every mode's fragment list and title list hold exactly two entries.
     */
    override fun getPageCount(): Int {
        return 2
    }

    /**
     * The qualified `super` call selects `DetailPageTempViewPager2Delegate`'s own implementation
     * of this method.
     */
    override fun onInitPageName(position: Int): String {
        return super<DetailPageTempViewPager2Delegate>.onInitPageName(position)
    }

    override fun isInterstitialAdEnable(): Boolean = true

    companion object {
        /**
         * Matched against `requestCode` in `onActivityResult` before the returned comment is
         * applied.
         */
        const val REQUEST_CODE_COMMENT: Int = 0
    }
}
