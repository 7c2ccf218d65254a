/*
 * Shows the detail page of one mood post, with its header, a single comment tab, the like, comment
 * and share actions, and ad slots. onCreate requests the post by id_2 through a callback that is
 * given this activity and the root view, then builds the comment fragment before any response can
 * arrive. When the detail layout inflates its header it calls onInitHeaderView, which populates
 * everything from `post`. Action sheets for the post, comments and AI comments all come back to
 * onMenuItemClick, keyed by DataType and row position. Shared state is post, the reply target
 * fields, the grid adapter and commentFragment, and finish hands like, collect and comment state
 * back to the caller.
 */
package com.talterex.axe.sentence

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator

import com.alibaba.android.arouter.launcher.ARouter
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
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.CommentViewDelegate
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.renroria.lib_common_ui.widget.photoContents.NineGridLayoutManager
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
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.intercept.BindMobileInterceptor
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.create.AXReminderGeneralDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailMoodBinding
import com.talterex.axe.databinding.LayoutHeaderMoodDetailBinding
import com.talterex.axe.databinding.LayoutStickyViewPostDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.main.home.square.adapter.InnerContainerAdapter
import com.talterex.axe.main.home.square.dialog.RainbowFartRankDialog
import com.talterex.axe.shareOld.ShareUtil
import com.talterex.axe.system.AXReportActivity

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

import retrofit2.Call

/**
 * Acts as the delegate of the detail layout (header, sticky tabs, pages), the comment input, the
 * comment fragment, plain view clicks and the action-sheet dialog, so most of its methods are
 * called by those components rather than by itself.
 */
class AXMoodDetailActivity : AXBaseActivity<ActivityDetailMoodBinding>(),
    DetailPageTempViewDelegate, CommentViewDelegate, View.OnClickListener,
    MoodCommentDelegate, AXActionSheetTextDialog.OnMenuItemClickListener {

    /**
     * The base activity uses this factory to inflate `binding`, so `binding` is ready by the time
     * onCreate's body runs.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailMoodBinding {
        return ActivityDetailMoodBinding::inflate
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * loadData only enqueues the request, so setupComment still runs first and commentFragment
     * exists before the response handler or the header callbacks use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MobclickAgent.onEvent(this, "open_modeDetailPage")

        binding.imvBack.setOnClickListener { finish() }

        loadData()
        setupComment()
    }

    private fun loadData() {
        val root = binding.root
        // The response is handled by a separate callback class that receives this activity and the
        // root view; this method is also the reload path used by the rainbow dialog and
        // onActivityResult.
        MainApplication.instance.apiService.moodDetail(id_2).enqueue(AXMoodDetailActivityLoadDataCallback(this, root))
    }

    /**
     * Post id used for the detail request, the comment fragment route and report targets; it stays
     * empty unless set from outside.
     */
    var id_2 = ""

    /**
     * Bound only in onInitHeaderView; initView, setupTopic, setupAd and showExpressList read it,
     * so they must run after that callback or the lateinit access throws.
     */
    lateinit var headerBinding : LayoutHeaderMoodDetailBinding

    private lateinit var stickyBinding: LayoutStickyViewPostDetailBinding

    /**
     * Created once in setupComment and returned for every page; onActivityResult and
     * onMenuItemClick read its adapter to find comment rows by position.
     */
    lateinit var commentFragment : AXMoodCommentFragment
    /**
     * Not changed here; finish echoes it back so the caller can find the list row it opened, with
     * -1 as the default.
     */
    var position = -1

    /**
     * Null until loaded; nearly every UI and action method is wrapped in post?.let, so before
     * loading they do nothing.
     */
    var post:AXPost? = null

    private fun setupComment() {
        // The comment fragment is built through the router with the post id and a "hot" sort, then
        // cast to the concrete fragment type.
        commentFragment = ARouter.getInstance().build("/axe/fragmentMoodComment")
            .withString("id",id_2).withString("sort","hot").navigation() as AXMoodCommentFragment
        commentFragment.setDelegate(this)
        // Registering the delegate makes the layout call back for header, sticky view and pages;
        // selectTab(0) picks the only page.
        binding.layoutDetail.setDelegate(this)
        binding.layoutDetail.selectTab(0)
        binding.commentView.setDelegate(this)
    }

    private fun initView() {
        setupInteractiveData()

        post?.let {
            // The wow section is shown only when cntWow parses to a positive number, e.g. "0"
            // hides it and "3" shows it; null or empty also hides it.
            if (it.cntWow.isNullOrEmpty()) {
                headerBinding.rainbowLayout.isShow(false)
            }else{
                headerBinding.rainbowLayout.isShow(it.cntWow?.toInt()!! > 0)
            }
            // Closing with the dialog's callback reloads the post, so the wow count and header
            // refresh from the server.
            headerBinding.rainbowLayout.setOnClickListener { _ ->
                RainbowFartRankDialog(it.uuid) { loadData() }
                    .show(supportFragmentManager, "RainbowFartRankDialog")
            }

            headerBinding.wowRainbow.text = "${it.cntWow}个夸夸"

            val cover = it.getOneImageUrl()
            // The single cover image is loaded only when both the URL and its size details exist,
            // and is sized from maxWidth and newHeight.
            if (cover != null && it.cover_detail != null) {
                headerBinding.imvCover.loadImage(cover,it.cover_detail!!.maxWidth,it.cover_detail!!.newHeight)
            }

            // The grid adapter is created on the first header build and only updated on later
            // reloads, so repeated initView calls reuse one adapter.
            if (it.covers != null && it.covers!!.size > 1) {
                headerBinding.imvCoverLayout.setLayoutManager(NineGridLayoutManager(8))
                if (adapter == null){
                    adapter = InnerContainerAdapter(this, it.covers!!)
                    headerBinding.imvCoverLayout.setAdapter(adapter)
                }else{
                    adapter?.updateData(it.covers!!)
                }
            }

            headerBinding.imvCover.isShow(it.isHaveOneImage())
            headerBinding.imvCoverLayout.isShow(it.isHaveMoreImage())
            headerBinding.imvCover.enableImageViewer()

            // Text-only posts get a 100dp minimum content height; this applies only when covers is
            // an empty list, not when it is null.
            if (it.cover.isNullOrEmpty() && it.covers != null && it.covers!!.isEmpty()) {
                headerBinding.tvContent.minHeight = 100.getDp()
            }

            // The circle badge needs a non-empty circle id and a circle with a non-empty cover;
            // otherwise it is hidden.
            if (null != it.referCircleUuid && it.referCircleUuid!!.isNotEmpty() && it.circle != null && !it.circle!!.cover.isNullOrEmpty()) {
                headerBinding.circleImage.loadImage(it.circle?.cover,16.getDp(),16.getDp())
                headerBinding.circleName.text = it.referCircleName

                headerBinding.circle.isShow(true)
                // The click reads post at click time, so after a reload it navigates to the
                // current circle id.
                headerBinding.circle.setOnClickListener {
                    ARouter.getInstance().build("/axe/CircleDetails")
                        .withString("id",post!!.referCircleUuid)
                        .navigation(this@AXMoodDetailActivity)
                }
            } else {
                headerBinding.circle.isShow(false)
            }

            // The bottom wow button goes through LoginInterceptor and then reuses the header's
            // click, so both open the same rank dialog.
            binding.wowBtn.setOnClickListener(LoginInterceptor()) {
                headerBinding.rainbowLayout.performClick()
            }

            headerBinding.tvContent.text = it.content
            // Long-press copies the content together with author, work and id, read from post at
            // press time; returning true consumes the press.
            headerBinding.tvContent.setOnLongClickListener {
                CopyUtils.copySentence(this,post!!.content,post!!.referAuthorName,post!!.referWorksName,post!!.uuid)
                return@setOnLongClickListener true
            }
            if (null != it.creator) {
                binding.imageUser.loadImage(it.creator?.avatar)
                binding.tvNickName.text = it.creator?.nickname
                // The inner `it` is the official flag; the badge is updated only when that flag is
                // non-null.
                it.creator?.isOfficial()?.let {
                    binding.imvUserIdentification.isShow(it)
                }

                binding.tvNickName.setOnClickListener(this)

                binding.imageUser.setOnClickListener(this)

                // The follow button is hidden on the user's own post.
                binding.moodUserFocusOn.isShow(!AXUserManager.isMe(it.creator?.uuid))
                // The rough relative time and the status text are joined with no separator.
                binding.tvStatus.text = "${it.createdAt?.timeToRough()}${it.status}"
            }

            // These three views share onClick, which tells them apart by identity.
            binding.layoutLike.setOnClickListener(this)
            binding.layoutComment.setOnClickListener(this)
            binding.layoutShare.setOnClickListener(this)
        }

    }

    /**
     * Slides the wow banner in from the left over 500ms while fading it in, then hides it 2000ms
     * after the animation ends.
     */
    internal fun showWowText(text: String) {
        binding.wowImage.loadImage(AXUserManager.getLoginUser()?.avatar)
        binding.wowText.text = text

        // Slide in from the left, then hide again two seconds after the animation ends
        binding.wowLayout.translationX = -(binding.wowLayout.width.toFloat())
        binding.wowLayout.alpha = 0f
        val activity = this
        binding.wowLayout.animate()
            .withStartAction {
                activity.binding.wowLayout?.visibility = View.VISIBLE
            }
            .withEndAction {
                // Handler() binds to the calling thread's looper, so the delayed hide is posted
                // back to that thread.
                Handler().postDelayed({
                    activity.binding.wowLayout?.visibility = View.GONE
                },2000)
            }
            .setInterpolator(AccelerateInterpolator())
            .setDuration(500)
            .translationX(0F)
            .alpha(1f)
            .start()
    }

    /**
     * The topic chip is shown only when referTopicId is non-empty; its click opens the topic page
     * with the id and name.
     */
    private fun setupTopic() {
        post?.let {
            if (TextUtils.isEmpty(it.referTopicId)) {
                headerBinding.btTopic.visibility = View.GONE
            } else {
                headerBinding.btTopic.visibility = View.VISIBLE
                headerBinding.btTopic.text = "#${it.referTopicName}"
                headerBinding.btTopic.setOnClickListener { _ ->
                    ARouter.getInstance().build("/axe/topic")
                        .withString("id",it.referTopicId)
                        .withString("name",it.referTopicName)
                        .navigation(this)
                }
            }
        }
    }

    /**
     * Sets up following only when the post has a creator: it refreshes the button state, and
     * clicks pass LoginInterceptor before the follow action runs.
     */
    private fun setAction() {
        post?.let {
            it.creator?.let {creator ->
                getActionStatus()

                binding.moodUserFocusOn.setOnClickListener(LoginInterceptor(), routeTarget = AXMoodDetailActivityFollowAction(creator, this))
            }
        }
    }

    /**
     * Internal so other code can refresh the button; a null isFollowed counts as not followed, and
     * setPositive(true) marks the follow-able state.
     */
    internal fun getActionStatus() {
        post?.creator?.let {
            if (it.isFollowed == true) {
                binding.moodUserFocusOn.text = "已关注"
                binding.moodUserFocusOn.setPositive(false)
            } else {
                binding.moodUserFocusOn.text = "+关注"
                binding.moodUserFocusOn.setPositive(true)
            }
        }
    }

    /**
     * The header binding must be assigned before the populate steps below, since all of them read
     * headerBinding.
     */
    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderMoodDetailBinding.bind(headerView)
        binding.commentBtn.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)

        initView()
        setupTopic()
        setAction()
        setupMoreMenu()

    }

    /**
     * Ad data read by setupAd; when it is null the express list ad is used instead.
     */
    var adDataBean: SplashDataBean? = null
    /**
     * Multi-image grid adapter, kept across reloads so it can be updated in place.
     */
    var adapter: InnerContainerAdapter? = null

    /**
     * Chooses one ad slot. With no bean, or a bean without an ad, it hides the self-built slot and
     * tries the express list. Otherwise it compares the shared daily counter with the configured
     * limit (10 when config is missing). Example: limit 10 and counter 10 falls back to the
     * express list, while counter 9 shows the self-built ad and raises the counter to 10.
     */
    internal fun setupAd() {
        val adDataBean = this.adDataBean
        if (adDataBean != null) {
            if (adDataBean.isHaveAd) {
                val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
                val limitCount = config?.showSelfBuiltDetailAdTimes ?: 10

                // Daily limit of self-built ads reached: fall back to the express list ad
                if (limitCount <= AXPostDetailsDialogExpressAdLoader.todaySelfBuiltShowTimes) {
                    headerBinding.layoutAd.isShow(false)

                    showExpressList()

                    return
                }

                // The show is logged before the ad view gets its data.
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFO_AD, adDataBean)
                headerBinding.layoutAd.setAdData(adDataBean, AdN2Type.INFO_AD)
                headerBinding.layoutAd.setOnClose {
                    headerBinding.layoutAd.isShow(false)
                }
                headerBinding.layoutAd.isShow(true)

                // The counter lives on the shared loader object, so every detail page using that
                // loader counts against the same limit.
                AXPostDetailsDialogExpressAdLoader.todaySelfBuiltShowTimes += 1
                // Hides the express container so the two ad types never show together.
                headerBinding.layoutAdGromore.isShow(false)

            }else{
                headerBinding.layoutAd.isShow(false)
                showExpressList()
            }
        }else{
            headerBinding.layoutAd.isShow(false)
            showExpressList()
        }
    }

    private fun showExpressList() {
        // Members get no express list ad.
        if (AXUserManager.isMember()) return

        // The ad width is the screen width converted to dp; the height of 0 is passed as given.
        val flowViewWidth = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat()
        AdManager.loadExpressListAd(
            this,
            ExpressListAdConfig(flowViewWidth, 0f),
            loader = AXPostDetailsDialogExpressAdLoader, callback = object : ExpressListAdCallback {
                override fun onLoaded(baseExpressFlowAd: BaseExpressListAd): Boolean {
                    // The container becomes visible only once an ad has loaded, and the ad's close
                    // listener hides it again.
                    headerBinding.layoutAdGromore.isShow(true)
                    baseExpressFlowAd.show(headerBinding.layoutAdGromore)
                    baseExpressFlowAd.setOnCloseListener(this@AXMoodDetailActivity) {
                        headerBinding.layoutAdGromore.isShow(false)
                    }

                    return true
                }

            }
        )
    }

    /**
     * The sticky tab bar forwards the first selected index to the detail layout so both stay on
     * the same page.
     */
    override fun onInitStickyView(stickyView: View) {
        stickyBinding = LayoutStickyViewPostDetailBinding.bind(stickyView)
        stickyBinding.commentTabLayout.configTabLayoutConfig {
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                binding.layoutDetail.selectTab(selectIndexList.first())
            }
        }
    }

    /**
     * A single title means one page, so getPageTitle is only asked for index 0.
     */
    private val PageTitles = arrayListOf("评论")
    override fun getPageCount(): Int {
        return PageTitles.size
    }

    override fun getPageTitle(position: Int): String {
        return PageTitles[position]
    }

    /**
     * Every position returns the same fragment created in setupComment.
     */
    override fun onInitPage(position: Int): Any {
        return commentFragment
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun onInitToolBar(toolbar: View) {

    }

    /**
     * Submitting requires a login and a bound mobile number before the comment is sent.
     */
    override fun onSubmit(text: String) {
        // Nothing is sent when no post is loaded. Otherwise the chain runs the login check, then
        // the mobile-binding check, and only then the submit action with the text and post.
        post?.let {
            InterceptorChain(this, arrayOf<MyRouteInterceptor>(LoginInterceptor(), BindMobileInterceptor()))
                .setTarget(AXMoodDetailActivitySubmitAction(text, this, it))
                .start()
        }
    }

    /**
     * Shows the reply target's avatar, name and text; for a plain comment targetComment is null
     * and all three are null.
     */
    override fun onBeginEdit() {
        binding.commentView.setupCommentTargetView(targetComment?.creator?.avatar, targetComment?.creator?.nickname, targetComment?.content)
    }

    /**
     * Reply target chosen from the comment menu, with its row position; -1 means no row.
     */
    var targetComment: AXComment? = null
    var targetCommentPos = -1
    /**
     * While this is true, onEndEdit keeps the reply target so an in-flight submission can still
     * use it.
     */
    var isSubmittingComment = false

    /**
     * Closing the editor outside a submission clears the reply target, so the next edit is a plain
     * comment.
     */
    override fun onEndEdit() {
        if (!isSubmittingComment) {
            targetComment = null
            targetCommentPos = -1
        }
    }

    /**
     * Internal so response handlers can refresh the bar; counts of 0 or less show the plain label
     * instead of a number.
     */
    internal fun setupInteractiveData() {
        post?.let {
            binding.tvLike.text = if (it.cntLike <= 0) "点赞" else FormatUtil.IntegerToStringZeroEmpty(it.cntLike)
            binding.tvCommentMood.text = if (it.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(it.cntComment)

            // The liked icon has its tint cleared, while the default icon takes the skin content
            // tint.
            if (it.isLiked) {
                binding.imvMoodDetailsLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                binding.imvMoodDetailsLike.skinSetImageTintList(this, null)
            } else {
                binding.imvMoodDetailsLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                binding.imvMoodDetailsLike.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_normal_color_1)
            }
        }
    }

    /**
     * Registers the more-menu click; the menu entries actually shown are chosen when it is
     * clicked, in onClick.
     */
    private fun setupMoreMenu() {
        post?.let {
            val items = ArrayList<String>()
            if (AXUserManager.isMe(it.creator)) {
                items.add(getString(R.string.delete))
            } else {
                items.add(getString(R.string.report))
            }
            binding.imvMoreMenu.setOnClickListener(this)
        }
    }

    /**
     * Offers reply and copy, plus delete for the comment's author or report for anyone else. The
     * row position is passed to the dialog so onMenuItemClick gets it back as contextItemPos.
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
        AXActionSheetTextDialog(this, DataType.Comment).addItems(items).setOnItemClickListener(this, position).build().show()
    }

    /**
     * Only the post's author gets options: a comment whose status is "init" offers making it
     * private, any other status offers making it public, and delete is always added. Others get an
     * empty sheet.
     */
    override fun onClickAiComment(position: Int, comment: AXAiComment) {
        val items = ArrayList<String>()

        if (AXUserManager.isMe(post?.creator?.uuid)) {
            if (comment.status == "init") {
                items.add(getString(R.string.visible_only_to_oneself))
            }else{
                items.add(getString(R.string.disclosure))
            }
            items.add(getString(R.string.delete))
        }

        AXActionSheetTextDialog(this, DataType.AiComment).addItems(items).setOnItemClickListener(this, position).build().show()
    }

    /**
     * Every branch needs a loaded post; clicks before loading are ignored.
     */
    override fun onClick(v: View?) {
        post?.let {
            if (v == binding.imvMoreMenu) {
                val items = ArrayList<String>()
                if (AXUserManager.isMe(it.creator)) {
                    items.add(getString(R.string.edit))
                    items.add(getString(R.string.delete))
                    // The privacy toggle label depends on the current status text.
                    items.add(if (it.status == "仅自己可见") "设置为公开" else "设置为私密")
                } else {
                    items.add(getString(R.string.report))
                }
                AXActionSheetTextDialog(this, DataType.Post).addItems(items).setOnItemClickListener(this).build().show()
            } else if (v == binding.tvNickName || v == binding.imageUser) {
                ARouter.getInstance().build("/axe/user").withString("id",it.creator?.uuid).navigation(this)
            } else if (v == binding.layoutLike) {
                // Likes check login directly and open the login page instead of going through an
                // interceptor.
                if (!AXUserManager.isLogin()) {
                    ARouter.getInstance().build("/axe/login").navigation(this)
                    return
                }
                // The same ±1 is sent to the server and added to the local count, e.g. a liked
                // post with 5 likes sends -1 and drops to 4 unliked. Local state changes only on a
                // 2000 response code.
                val isLike = if (it.isLiked) -1 else 1
                MainApplication.instance.apiService.likeMood(it.uuid, isLike).enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        it.isLiked = isLike == 1
                        it.cntLike += isLike
                        setupInteractiveData()
                    }
                })
            } else if (v == binding.layoutShare) {
                // The share is reported to the server with its result ignored, and the share sheet
                // opens at once without waiting for it.
                MainApplication.instance.apiService.moodShare(it.uuid, it.cover ?: "", "点击分享按钮").enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                    }
                })
                ShareUtil.shareUrl(this, it.uuid, it.cover ?: "", it.content, "", DataType.Mood)
            } else if (v == binding.layoutComment) {
                // Collapsing the app bar brings the comment list into view.
                val appBarLayout: AppBarLayout? = findViewById<AppBarLayout>(R.id.app_bar_detail)
                appBarLayout?.setExpanded(false, true)
            }
        }
    }

    /**
     * Sets the result on every exit, including after a successful delete, so the caller always
     * gets its row position and the post's state.
     */
    override fun finish() {
        val intent = Intent()
        // 1 / -1 report the current state, 0 means the post was never loaded
        val likeChange = 1.takeIf { post?.isLiked ?: false } ?: (-1).takeIf { post != null } ?: 0
        // cntComment is null when no post is loaded; the Serializable cast picks the putExtra
        // overload that accepts a nullable Int.
        val cntComment = post?.cntComment
        val collectChange = 1.takeIf { post?.isCollected ?: false } ?: (-1).takeIf { post != null } ?: 0
        intent.putExtra("position", position)
        intent.putExtra("likeChange", likeChange)
        intent.putExtra("cntComment", cntComment as Serializable?)
        intent.putExtra("collectChange", collectChange)
        setResult(Activity.RESULT_OK,intent)
        super.finish()
    }

    /**
     * Request code 3 patches one comment row from the returned comment. Any other code, or a
     * missing adapter, reloads the whole post.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3) {
            val adapter = commentFragment.adapter
            if (null != adapter) {
                val moodComment = data?.getParcelableExtra<AXComment>("moodComment")
                val moodCommentPos = data?.getIntExtra("moodCommentPos", -1)
                // The row is patched only when the returned position is inside the adapter's data.
                if (null != moodComment && null != moodCommentPos && moodCommentPos != -1 && moodCommentPos >= 0 && moodCommentPos < adapter.data.size) {
                    adapter.data[moodCommentPos].let {
                        if (it is AXComment) {
                            it.cntComment = moodComment.cntComment
                            // The like count moves only when the like state differs. Example: the
                            // row is unliked with 4 likes and the returned comment is liked, so
                            // the row becomes liked with 5.
                            if (it.isLiked != moodComment.isLiked) {
                                it.isLiked = moodComment.isLiked
                                if (it.isLiked) {
                                    it.cntLike += 1
                                }else{
                                    it.cntLike -= 1
                                }
                            }
                        }
                    }

                    adapter.notifyItemChanged(moodCommentPos)
                }
                // Returning here skips the full reload, even when no row was patched.
                return
            }

            loadData()
        } else {
            loadData()
        }
    }

    /**
     * Matches the tapped text against the same strings the sheets used, then acts on the post, a
     * comment or an AI comment; nothing happens when no post is loaded.
     */
    override fun onMenuItemClick(text: String, dataType: DataType, contextItemPos: Int) {
        post?.let {
            when (dataType) {
                DataType.Post -> {
                    if (text == getString(R.string.edit)) {
                        if (AXUserManager.isMember()) {
                            // Members open the editor with the post and edit flag, using request
                            // code 1; non-members get a VIP reminder whose button opens the member
                            // centre page.
                            ARouter.getInstance().build("/axe/editMood").withParcelable("post", it).withBoolean("isEdit",true).navigation(this, 1)
                        }else{
                            AXReminderGeneralDialog(this, true, "「编辑动态」为VIP功能。", """成为VIP可自由编辑已发布的动态，以及使用更多其他会员功能。""", reviewOnClick = {
                                MobclickAgent.onEvent(this, "grp_member","编辑动态点击VIP去除广告")
                                ARouter.getInstance().build("/axe/webview").withString("url","https://apph5.app.example/vipCentreNew?vipType=vip").withString("n2scene","editDynamicState").withString("title","会员中心").navigation()
                            }).show()
                        }
                    } else if (text == getString(R.string.delete)) {
                        // On success it notifies listeners with a "delete_mood" event and
                        // finishes, and finish still reports the post's state.
                        MainApplication.instance.apiService.deleteMood(it.uuid).enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                MobclickAgent.onEvent(this@AXMoodDetailActivity, "do_delete_mood")
                                ToastUtils.showShort("删除成功")
                                EventBus.getDefault().post(BaseMessageEvent("delete_mood", null))
                                finish()
                            }
                        })
                    } else if (text == getString(R.string.report)) {
                        val intent = Intent(this, AXReportActivity::class.java)
                        intent.putExtra("targetType", DataType.Mood.type)
                        intent.putExtra("targetId", id_2)
                        startActivity(intent)
                    } else if (text == "不感兴趣") {
                        // Marks the post not interesting with 1 and undoes it with -1; the
                        // response is not used.
                        MainApplication.instance.apiService.dislikePost(it.uuid, 1).enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                            }
                        })
                    } else if (text == "取消不感兴趣") {
                        MainApplication.instance.apiService.dislikePost(it.uuid, -1).enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                            }
                        })
                    } else if (text == "设置为公开") {
                        // Visibility changes send "public" or "private"; the response is not used
                        // and the local post is not changed.
                        MainApplication.instance.apiService.updateShowStatus(it.uuid, "public").enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                            }
                        })
                    } else if (text == "设置为私密") {
                        MainApplication.instance.apiService.updateShowStatus(it.uuid, "private").enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                            }
                        })
                    }
                }
                DataType.Comment -> {
                    // The row is looked up by the position captured when the sheet opened; if it
                    // is missing or not an AXComment, nothing happens.
                    val comment = commentFragment.adapter?.getItemOrNull(contextItemPos) as? AXComment ?: return
                    if (text == getString(R.string.reply)) {
                        // The target is stored before beginEdit so onBeginEdit can show it.
                        targetComment = comment
                        targetCommentPos = contextItemPos
                        binding.commentView.beginEdit()
                    } else if (text == getString(R.string.copy)) {
                        CopyUtils.copySentence(this, comment.content, "", "", null)
                    } else if (text == getString(R.string.delete)) {
                        MainApplication.instance.apiService.removeMoodComment(comment.uuid).enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                // On success the row at the captured position is removed and the
                                // post's local comment count drops by one.
                                commentFragment.removeItem(contextItemPos)
                                MobclickAgent.onEvent(this@AXMoodDetailActivity, "do_delete_mood_comment")
                                it.cntComment -= 1
                                setupInteractiveData()
                            }
                        })
                    } else if (text == getString(R.string.report)) {
                        val intent = Intent(this, AXReportActivity::class.java)
                        intent.putExtra("targetType", DataType.Comment.type)
                        intent.putExtra("targetId", comment.uuid)
                        startActivity(intent)
                    }

                }
                DataType.AiComment -> {
                    // Same lookup for AI comments; a missing row or another type ends the
                    // handling.
                    val comment = commentFragment.adapter?.getItemOrNull(contextItemPos) as? AXAiComment ?: return
                    if (text == getString(R.string.visible_only_to_oneself)) {
                        // The loading indicator is stopped in onExecuted rather than in the
                        // success handler.
                        Loader.showLoading(this)
                        MainApplication.instance.apiService.setMoodAIComment(it.uuid, comment.uuid, "private").enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                            override fun onExecuted(call: Call<AXResponse<Any>>) {
                                super.onExecuted(call)
                                Loader.stopLoading()
                            }
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                "设置成功，仅自己可见".toast()

                                // After a visibility change the fragment refetches its list
                                // instead of editing the row in place.
                                commentFragment.refreshFetchData()
                            }

                        })
                    } else if (text == getString(R.string.disclosure)) {
                        Loader.showLoading(this)
                        MainApplication.instance.apiService.setMoodAIComment(it.uuid, comment.uuid, "public").enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                            override fun onExecuted(call: Call<AXResponse<Any>>) {
                                super.onExecuted(call)
                                Loader.stopLoading()
                            }
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                "设置成功，已公开".toast()

                                commentFragment.refreshFetchData()
                            }

                        })
                    } else if (text == getString(R.string.delete)) {
                        Loader.showLoading(this)
                        // AI comments are deleted through the same endpoint as normal comments,
                        // and the row and local count are updated the same way.
                        MainApplication.instance.apiService.removeMoodComment(comment.uuid).enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                            override fun onExecuted(call: Call<AXResponse<Any>>) {
                                super.onExecuted(call)
                                Loader.stopLoading()
                            }
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                commentFragment.removeItem(contextItemPos)
                                MobclickAgent.onEvent(this@AXMoodDetailActivity, "do_delete_mood_comment")
                                it.cntComment -= 1
                                setupInteractiveData()
                            }

                        })
                    }

                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyAd()
    }
}
