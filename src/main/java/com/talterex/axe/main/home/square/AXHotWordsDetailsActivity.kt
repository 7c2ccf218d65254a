/*
 * Shows one hot word's detail page: it fetches the word by hotWordId, fills a header with its
 * cover, text and creator, and hosts a comment fragment under a sticky tab that switches sort
 * order. The network reply fills post and adDataBean, and the header, follow, like, menu and
 * submit handlers read post and return early while it is still null. New comments go through the
 * bottom comment view, where targetComment and targetCommentPos decide between a top-level comment
 * and a reply, and both are reset when editing ends. Likes, follows, deletions and new comments
 * change the local model and then redraw the counters through setupInteractiveData or
 * getActionStatus. On finish, the caller gets back its list position and a like delta.
 */
package com.talterex.axe.main.home.square

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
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
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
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
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.intercept.BindMobileInterceptor
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityHotWordsDetailsBinding
import com.talterex.axe.databinding.LayoutHeaderHotWordsDetailBinding
import com.talterex.axe.databinding.LayoutStickyViewGodRoastDetailBinding
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.hotWords.AXHotWordMeaning
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.main.home.square.adapter.InnerContainerAdapter
import com.talterex.axe.main.home.square.dialog.AXShareHotWordsDialog
import com.talterex.axe.system.AXReportActivity
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * Acts as its own delegate for the detail layout, the comment input, the comment fragment's item
 * clicks and the action-sheet menu, so all of these callbacks share post and the reply target
 * fields.
 */
class AXHotWordsDetailsActivity :
    AXBaseActivity<ActivityHotWordsDetailsBinding>(),
    DetailPageTempViewDelegate,
    CommentViewDelegate, View.OnClickListener,
    HotWordsCommentDelegate,
    AXActionSheetTextDialog.OnMenuItemClickListener {

    /**
     * Filled from the "id" intent extra by the ARouter autowired injector, and used as the key for
     * the detail request, the comment fragment, comment creation and reports.
     */
    @JvmField
    var hotWordId: String = ""

    /**
     * The caller's list index, filled from the "position" extra and returned unchanged in finish
     * so the caller can find the row to update.
     */
    @JvmField
    var position = -1

    var post: AXHotWordMeaning? = null
    var adDataBean: SplashDataBean? = null
    /**
     * Reply target set from the comment menu; while it is null, onSubmit posts a top-level comment
     * with an empty parent uuid.
     */
    var targetComment: AXComment? = null
    /**
     * Adapter index of targetComment, or -1 when there is no reply target; onSubmit only updates
     * an adapter row when this is not -1.
     */
    var targetCommentPos = -1

    /**
     * Holds one title, so the detail layout gets a single page, and that page is always
     * commentFragment.
     */
    private val PageTitles = arrayListOf("评论")

    private lateinit var headerBinding: LayoutHeaderHotWordsDetailBinding
    private lateinit var stickyBinding: LayoutStickyViewGodRoastDetailBinding
    var adapter: InnerContainerAdapter? = null
    override fun getBindingInflater(): (LayoutInflater) -> ActivityHotWordsDetailsBinding =
        ActivityHotWordsDetailsBinding::inflate
    lateinit var commentFragment: AXHotWordsDetailsFragment
    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1
    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(baseContext, "open_HotWordsDetailPage")
        binding.imvBack.setOnClickListener { finish() }
        // Starts the detail request before the fragment is built, but the reply arrives
        // asynchronously, so setupComment still runs before any reply handler reads the fragment.
        loadData()
        setupComment()
    }

    private fun loadData() {
         MainApplication.getInstance().getApiService().godWordDetail(hotWordId)
             .enqueue(object :AXRetrofitCallback<AXResponse<AXHotWordMeaning>>(contentView){
                 override fun onExecuted(call: Call<AXResponse<AXHotWordMeaning>>) { }

                 override fun onRspCode2000(rsp: AXResponse<AXHotWordMeaning>) {
                     // Reads the ad data before post is assigned, so the ad header is decided from
                     // this reply's extra even when data is null.
                     adDataBean = rsp.extra?.n2ads
                     setupAd()
                     post = rsp.data
                     binding.layoutDetail.refresh()
                 }

                 // A 4004 reply closes the page, which also sends the result built in finish with
                 // a like delta of 0, because post is still null.
                 override fun onRspCode4004(rsp: AXResponse<AXHotWordMeaning>) {
                    finish()
                 }
             })
    }

    private fun setupComment() {
        // The fragment comes from an ARouter route and is cast, so the route must resolve to
        // AXHotWordsDetailsFragment; it starts sorted by "hot" to match tab 0.
        commentFragment = ARouter.getInstance().build("/axe/fragmentHotWordsComment")
            .withString("id", hotWordId)
            .withString("sort", "hot")
            .navigation() as AXHotWordsDetailsFragment
        commentFragment.setDelegate(this)
        binding.layoutDetail.setDelegate(this)
        // Selects the only page, index 0, which onInitPage answers with commentFragment.
        binding.layoutDetail.selectTab(0)
        binding.commentView.setDelegate(this)
    }

    private fun initView() {
        // Draws the counters first; like every other step here, it does nothing until post is
        // loaded.
        setupInteractiveData()
        val data = post?: return
        // The cover is loaded only when both cover and cover_detail exist, but its visibility
        // below depends on cover alone, so a cover without details shows an empty image view.
        data.cover?.let { cover ->
            data.cover_detail?.let { coverDetail ->
                headerBinding.imvCover.loadImage(cover,coverDetail.maxWidth,coverDetail.newHeight)
            }
        }
        headerBinding.imvCover.isShow(!data.cover.isNullOrEmpty())
        headerBinding.imvCover.enableImageViewer()
        headerBinding.wordText.text = data.wordName
        headerBinding.tvContent.text=data.content
        // With no creator, the user row is replaced by the plain title, and setAction later
        // returns early, so no follow handler is attached.
        if (data.creator == null) {
            binding.userLayout.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.userLayout.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
            binding.imageUser.loadImage(data.creator?.avatar)
            binding.tvNickName.text = data.creator?.nickname
            binding.tvNickName.setOnClickListener(this)
            binding.imageUser.setOnClickListener(this)
            // Hides the follow button when the creator uuid belongs to the logged-in user.
            binding.moodUserFocusOn.isShow(!AXUserManager.isMe(data.creator?.uuid))
            binding.tvStatus.text = data.createAt?.timeToRough().toString()
        }
        binding.layoutComment.setOnClickListener(this)
        binding.layoutShare.setOnClickListener(this)
        binding.layoutLike.setOnClickListener(this)
    }

    private fun setAction() {
        val data = post?: return
        val creator = data.creator?: return
        getActionStatus()
        // The LoginInterceptor gates the click. The value is -1 to unfollow or 1 to follow, and
        // the same value is sent to the server and added to the user's following count.
        binding.moodUserFocusOn.setOnClickListener(LoginInterceptor()) {
            val value = if (creator.isFollowed == true) {
                -1
            } else {
                1
            }
            // Blocks repeated taps while the request is in flight; onExecuted makes the button
            // clickable again.
            binding.moodUserFocusOn.isClickable = false
            MainApplication.getInstance().getApiService().followUser(creator.uuid,value)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        binding.moodUserFocusOn.isClickable = true
                    }
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // Assumes a logged-in user with a non-null following count, which the
                        // login gate should ensure. For example, a count of 12 with value 1
                        // becomes 13.
                        AXUserManager.getLoginUser()!!.cntFollowing = AXUserManager.getLoginUser()!!.cntFollowing!! + value
                        if (creator.isFollowed != true) {
                            binding.moodUserFocusOn.text = ("已关注")
                            creator.isFollowed = (true)
                        } else {
                            binding.moodUserFocusOn.text = ("+关注")
                            creator.isFollowed = (false)
                        }
                        getActionStatus()
                        // Tells other screens, through EventBus, that the user's follow data
                        // changed.
                        EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event",null))
                    }
                })
        }
    }

    /**
     * Syncs the follow button label and its positive style with creator.isFollowed, treating a
     * null value as not followed.
     */
    internal fun getActionStatus() {
        val data = post?: return
        data.creator?.let { creator ->
            if (creator.isFollowed == true) {
                binding.moodUserFocusOn.text = ("已关注")
                binding.moodUserFocusOn.setPositive(false)
            } else {
                binding.moodUserFocusOn.text = ("+关注")
                binding.moodUserFocusOn.setPositive(true)
            }
        }
    }

    override fun onInitToolBar(toolbar: View) {
    }

    /**
     * Relies on stickyBinding already being bound by onInitStickyView, because reading a lateinit
     * field before that throws.
     */
    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderHotWordsDetailBinding.bind(headerView)
        stickyBinding.tvTitleComment.inTypeFaceSong()
        binding.commentBtn.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        initView()
        setAction()
        setupMoreMenu()
    }

    /**
     * Chooses the header ad. With no ad data, or data whose isHaveAd is false, it shows the
     * express list. If isHaveAd is true but today's self-built count has reached the cap (the
     * config value, or 10 without config), it also falls back to the express list; for example,
     * count 10 with cap 10 gives the express list. Otherwise it shows the self-built ad and hides
     * the express container.
     */
    private fun setupAd() {
        adDataBean?.let { adDataBean ->
            if (adDataBean.isHaveAd) {
                val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
                val showSelfBuiltAdTimes = config?.showSelfBuiltDetailAdTimes ?: 10
                if (AXPostDetailsDialogExpressAdLoader.todaySelfBuiltShowTimes>=showSelfBuiltAdTimes) {
                    headerBinding.layoutAd.isShow(false)
                    showExpressList()
                    return
                }
                SplashManager.onLog(AdLogType.Show,AdN2Type.INFO_AD,adDataBean)
                headerBinding.layoutAd.setAdData(adDataBean,AdN2Type.INFO_AD)
                headerBinding.layoutAd.setOnClose {
                    headerBinding.layoutAd.isShow(false)
                }
                headerBinding.layoutAd.isShow(true)
                //统计自建广告展示次数
                AXPostDetailsDialogExpressAdLoader.todaySelfBuiltShowTimes += 1
                headerBinding.layoutAdGromore.isShow(false)
            } else {
                headerBinding.layoutAd.isShow(false)
                showExpressList()
            }
        } ?: let {
            headerBinding.layoutAd.isShow(false)
            showExpressList()
        }
    }

    private fun showExpressList() {
        // Members get no express ads.
        if (AXUserManager.isMember()) return
        // The ad width is the screen width converted from pixels to dp; a height of 0f is passed,
        // which leaves the height to the ad config.
        val screenWidthDp = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat())
        AdManager.loadExpressListAd(
            this,
            ExpressListAdConfig(
                screenWidthDp.toFloat(),
                0f,
            ),
            AXPostDetailsDialogExpressAdLoader,
            object : ExpressListAdCallback{
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    headerBinding.layoutAdGromore.isShow(true)
                    ad.show(headerBinding.layoutAdGromore)
                    ad.setOnCloseListener(this@AXHotWordsDetailsActivity){
                        headerBinding.layoutAdGromore.isShow(false)
                    }
                    // Returning true reports that the loaded ad was used; its close listener, tied
                    // to this activity, hides the container again.
                    return true
                }
            }
        )
    }

    override fun onInitStickyView(stickyView: View) {
        stickyBinding = LayoutStickyViewGodRoastDetailBinding.bind(stickyView)
        // Tab index 0 sorts comments by "hot", and any other index sorts them by "time".
        stickyBinding.commentTabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                if(selectIndexList.first()==0) {
                    commentFragment.sort("hot")
                }else{
                    commentFragment.sort("time")
                }
            }
        }
    }

    override fun getPageCount(): Int = PageTitles.size

    override fun getPageTitle(position: Int): String = PageTitles[position]

    override fun onInitPage(position: Int): Any = commentFragment

    /**
     * Runs the submit only after both the login and bind-mobile interceptors pass; empty text
     * shows a toast and sends nothing.
     */
    override fun onSubmit(text: String) {
        val post = this.post?: return
        InterceptorChain(this,LoginInterceptor(),BindMobileInterceptor())
            .setTarget {
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入评论")
                } else {
                    Loader.showLoading(this)
                    MainApplication.getInstance().getApiService()
                        .createWordResponseComment(hotWordId,targetComment?.uuid?:"",text)
                        .enqueue(object : AXRetrofitCallback<AXResponse<AXComment>>() {
                            override fun onExecuted(call: Call<AXResponse<AXComment>>) {
                                Loader.stopLoading()
                            }

                            override fun onRspCode2000(rsp: AXResponse<AXComment>) {
                                // A top-level comment is inserted at the top of the list, and the
                                // post's comment count goes up and is redrawn.
                                if (TextUtils.isEmpty(targetComment?.uuid)) {
                                    commentFragment.insertItem(0, rsp.data)
                                        MobclickAgent.onEvent(this@AXHotWordsDetailsActivity,"do_comment_HotWords")
                                    post.cntComment++
                                    setupInteractiveData()
                                } else {
                                    if (targetCommentPos != -1) {
                                        (commentFragment.adapter.getItem(targetCommentPos) as? AXComment)?.let {
                                            it.cntComment++
                                            if (it.subComment?.isNotEmpty() == true) {
                                                it.subComment?.add(rsp.data)
                                            } else {
                                                it.subComment = arrayListOf(rsp.data)
                                            }
                                        }
                                        commentFragment.adapter.notifyDataSetChanged()
                                    }
                                        MobclickAgent.onEvent(this@AXHotWordsDetailsActivity,"do_comment_HotWords_comment")
                                }
                                // Closes the editor after success, and also after a 2001 reply
                                // below, so the input does not stay open on that code.
                                binding.commentView.endEdit()
                            }

                            override fun onRspCode2001(rsp: AXResponse<AXComment>) {
                                super.onRspCode2001(rsp)
                                binding.commentView.endEdit()
                            }
                        })
                }
            }.start()
    }

    /**
     * Shows the reply target's avatar, name and text above the input; all three are null for a
     * top-level comment.
     */
    override fun onBeginEdit() {
        binding.commentView.setupCommentTargetView(
            targetComment?.creator?.avatar,
            targetComment?.creator?.nickname,
            targetComment?.content
        )
    }

    /**
     * Clears the reply target whenever editing ends, so the next submit is top-level unless a
     * reply is picked again.
     */
    override fun onEndEdit() {
        targetComment = null
        targetCommentPos = -1
    }

    internal fun setupInteractiveData() {
        val data = post?: return
        // A null or non-positive like count shows the plain label instead of a number; for
        // example, 0 shows the label and 12 shows FormatUtil's text for 12. Comments follow the
        // same rule.
        when (data.cntThumbUp) {
            null -> {
                binding.tvLike.text = "点赞"
            }
            else -> {
                data.cntThumbUp?.let {
                    binding.tvLike.text = if (it <= 0) "点赞" else FormatUtil.IntegerToStringZeroEmpty(it)
                }
            }
        }
        if (data.cntComment <= 0) {
            binding.tvComment.text = ("评论")
        } else {
            binding.tvComment.text = FormatUtil.IntegerToStringZeroEmpty(data.cntComment)
        }
        // A liked post gets the selected icon with its tint cleared, while an unliked one gets the
        // outline icon tinted with the skin content color.
        if (data.isLiked) {
            binding.imvMoodDetailsLike.setImageResource(com.renroria.lib_res.R.drawable.ic_mood_like_select)
            binding.imvMoodDetailsLike.skinSetImageTintList(this, null)
        } else {
            binding.imvMoodDetailsLike.setImageResource(com.renroria.lib_res.R.drawable.ic_mood_like_unselect)
            binding.imvMoodDetailsLike.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_normal_color_1)
        }
    }

    private fun setupMoreMenu() {
        val data = post?: return
        val menuItems = ArrayList<String>()
        if (AXUserManager.isMe(data.cover)) {
            menuItems.add(getString(R.string.delete))
        } else {
            menuItems.add(getString(R.string.report))
        }
        // Sends the more-menu tap to onClick, which builds its own menu from the creator's uuid.
        binding.imvMoreMenu.setOnClickListener(this)
    }

    /**
     * Every comment menu offers reply and copy, then delete for the user's own comment or report
     * for anyone else's; the position comes back as contextItemPos.
     */
    override fun onClickComment(position: Int, comment: AXComment) {
        val menuItems = arrayListOf<String>()
        menuItems.add(getString(R.string.reply))
        menuItems.add(getString(R.string.copy))
        if (AXUserManager.isMe(comment.creator)) {
            menuItems.add(getString(R.string.delete))
        } else {
            menuItems.add(getString(R.string.report))
        }
        AXActionSheetTextDialog(this, DataType.Comment).addItems(menuItems)
            .setOnItemClickListener(this,position).build().show()
    }

    override fun onClick(v: View) {
        // Every click is ignored until the detail has loaded.
        val data = post?: return
        if (v == binding.imvMoreMenu ) {
            val menuItems = ArrayList<String>()
            if (AXUserManager.isMe(data.creator?.uuid)) {
                menuItems.add(getString(R.string.delete))
                AXActionSheetTextDialog(this, DataType.Post).addItems(menuItems)
                    .setOnItemClickListener(this).build().show()
            } else {
                menuItems.add(getString(R.string.report))
                AXActionSheetTextDialog(this, DataType.Post).addItems(menuItems)
                    .setOnItemClickListener(this).build().show()
            }
        } else if (v == binding.tvNickName || v == binding.imageUser) {
            ARouter.getInstance().build("/axe/user")
                .withString("id", data.creator?.uuid)
                .navigation(this)
        } else if (v == binding.layoutLike) {
            // A signed-out user is sent to the login route instead of liking.
            if (!AXUserManager.isLogin()){
                ARouter.getInstance().build("/axe/login").navigation(this)
            }else{
                // Toggles the like: value is -1 when liked and 1 otherwise. On success, a liked
                // post with 8 likes becomes unliked with 7; a null count stays null because of the
                // safe call.
                val value = if (data.isLiked) { -1 } else { 1 }
                MainApplication.getInstance().getApiService().likeWord(data.uuid,value)
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            if (value == 1){
                                MobclickAgent.onEvent(this@AXHotWordsDetailsActivity,"do_likeHotWords")
                                data.isLiked = true
                            }else{
                                data.isLiked = false
                            }
                            data.cntThumbUp = (data.cntThumbUp?.plus(value))
                            setupInteractiveData()
                        }
                    })
            }
        } else if (v == binding.layoutShare) {
            AXShareHotWordsDialog(this, data).show()
        }else if (v == binding.layoutComment){
            // The comment button collapses the app bar with animation, which brings the comment
            // list into view.
            findViewById<AppBarLayout>(R.id.app_bar_detail)?.setExpanded(false, true)
        }
    }

    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        val data = post?: return
        when (dataType) {
            DataType.Post -> {
                // Menu items are matched by their localized title strings, so these checks must
                // use the same resources the menus were built from.
                if (title == getString(R.string.delete)) {
                    MainApplication.getInstance().getApiService().deleteWordAndResponse(data.uuid)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                MobclickAgent.onEvent(this@AXHotWordsDetailsActivity,"do_delete_HotWords")
                                ToastUtils.showShort("删除成功")
                                finish()
                            }
                        })
                } else if (title == getString(R.string.report)) {
                    val intent = Intent(this, AXReportActivity::class.java)
                    intent.putExtra("targetType",DataType.NetHotWords.type)
                    intent.putExtra("targetId",hotWordId)
                    startActivity(intent)
                }
            }
            DataType.Comment -> {
                // A position that is out of range or holds a non-comment row ends the handler.
                val comment = commentFragment.adapter.getItemOrNull(contextItemPos) as? AXComment ?: return
                if (title == getString(R.string.reply)) {
                    targetComment = comment
                    targetCommentPos = contextItemPos
                    binding.commentView.beginEdit()
                } else if (title == getString(R.string.copy)) {
                    CopyUtils.copySentence(this, comment.content,"","",null)
                }  else if (title == getString(R.string.delete)) {
                    MainApplication.getInstance().getApiService().removeGodFunnyComment(comment.uuid)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                // Removes the row by the position saved when the menu opened, then
                                // decrements and redraws the post's comment count.
                                commentFragment.removeItem(contextItemPos)
                                    MobclickAgent.onEvent(this@AXHotWordsDetailsActivity,"do_delete_HotWords_comment")
                                data.cntComment--
                                setupInteractiveData()
                            }
                        })
                } else if (title == getString(R.string.report)) {
                    val intent = Intent(this, AXReportActivity::class.java)
                    intent.putExtra("targetType",DataType.Comment.type)
                    intent.putExtra("targetId",comment.uuid)
                    startActivity(intent)
                }
            }
            else -> { }
        }
    }

    override fun finish() {
        // The like delta is 1 if the post is liked when the page closes, -1 if it is not, and 0 if
        // it never loaded; the caller receives it with position as RESULT_OK.
        val likeChange = post?.let {
            return@let if(it.isLiked){
                1
            }else{
                -1
            }
        }?: 0
        val intent = Intent()
        intent.putExtra("position", position)
        intent.putExtra("likeChange", likeChange)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 returns an edited comment and its row; the row is updated only when the
        // position is inside the adapter's data.
        if (requestCode == 3) {
            val comment = data?.getParcelableExtra<AXComment>("moodComment")
            val moodCommentPos = data?.getIntExtra("moodCommentPos", -1)
            if (comment != null && moodCommentPos != null && moodCommentPos != -1) {
                if (moodCommentPos >= 0 && moodCommentPos < commentFragment.adapter.data.size) {
                    var moodComment: Any? = commentFragment.adapter.getItem(moodCommentPos)
                    moodComment = moodComment as? AXComment
                    moodComment?.let {
                        it.cntComment = comment.cntComment
                        // The like count changes only when the like state flipped; for example, an
                        // unliked row with 5 likes that comes back liked shows 6.
                        if (it.isLiked != comment.isLiked) {
                            it.isLiked = comment.isLiked
                            if (it.isLiked) {
                                it.cntLike++
                            } else {
                                it.cntLike--
                            }
                        }
                    }
                    commentFragment.adapter.notifyItemChanged(moodCommentPos)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyAd()
    }
}
