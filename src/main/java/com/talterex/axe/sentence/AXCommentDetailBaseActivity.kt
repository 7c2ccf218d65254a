/*
 * A subclass supplies the parameter keys, the reply-list route, the analytics event ids and the
 * like, delete and reply calls. The header shows the comment with a like toggle, the single page
 * is the routed reply list, and the bottom comment view submits replies. targetComment and
 * targetCommentPos choose what a submission replies to. They start as the comment itself and -1,
 * change when Reply is picked from the menu, and are reset in onEndEdit unless a submission is in
 * flight. The sticky reply count follows cntComment, which deleting and replying change locally.
 */
package com.talterex.axe.sentence

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.widget.CommentViewDelegate
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.intercept.BindMobileInterceptor
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailPostCommentBinding
import com.talterex.axe.databinding.LayoutHeaderPostCommentDetailBinding
import com.talterex.axe.databinding.LayoutStickyViewPostCommentDetailBinding
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.setLiked
import com.talterex.axe.system.AXReportActivity
import retrofit2.Call

/**
 * 一条评论的详情页（评论 + 全部回复 + 回复输入框），与 topic.AXDiaryCommentDetailActivity 同样的做法。
 * 评论和它在列表中的位置由 commentKey / commentPosKey 两个参数传入，关闭时原样带回，
 * 打开它的列表据此刷新那一行。子类给出参数名、回复列表路由和点赞、删除、回复的请求。
 */
abstract class AXCommentDetailBaseActivity :
    AXBaseActivity<ActivityDetailPostCommentBinding>(),
    DetailPageTempViewDelegate, AXActionSheetTextDialog.OnMenuItemClickListener,
    CommentViewDelegate {

    /**
     * The same keys are used to read the intent and to fill the result in finish, so the opening
     * list must read the result with them.
     */
    abstract val commentKey: String
    abstract val commentPosKey: String
    abstract val replyFragmentPath: String
    /**
     * openEvent is sent to MobclickAgent when the page opens; commentEvent is sent after each
     * successful reply.
     */
    abstract val openEvent: String
    abstract val commentEvent: String

    /**
     * value is 1 to like and -1 to unlike.
     */
    abstract fun likeComment(uuid: String, value: Int): Call<AXResponse<Any>>
    abstract fun removeComment(uuid: String): Call<AXResponse<Any>>
    /**
     * targetCommentUuid is the comment's own uuid or the chosen reply's, and an empty string if
     * targetComment is null.
     */
    abstract fun createComment(targetCommentUuid: String, content: String): Call<AXResponse<AXComment>>

    var comment: AXComment? = null
    var commentPos = -1

    lateinit var commentFragment: AXCommentReplyListFragment

    /** 回复对象；没有选中某条回复时就是 comment 本身 */
    var targetComment: AXComment? = null
    var targetCommentPos = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra leaves comment null and commentPos -1. The header then stays unfilled
        // and menu actions do nothing.
        comment = intent.getParcelableExtra(commentKey)
        commentPos = intent.getIntExtra(commentPosKey, commentPos)
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, openEvent)
        // The fragment gets the comment under "topicComment". If the route does not yield an
        // AXCommentReplyListFragment, the cast throws.
        commentFragment = ARouter.getInstance().build(replyFragmentPath)
            .withParcelable("topicComment", comment)
            .navigation() as AXCommentReplyListFragment
        // The menu is Reply and Copy, then Delete for the user's own reply or Report for anyone
        // else's. itemPos comes back to onMenuItemClick as contextItemPos.
        commentFragment.setOnClickComment { itemPos, comment ->
            val items = arrayListOf<String>()
            items += getString(R.string.reply)
            items += getString(R.string.copy)
            if (AXUserManager.isMe(comment.creator)) {
                items += getString(R.string.delete)
            } else {
                items += getString(R.string.report)
            }
            AXActionSheetTextDialog(this, DataType.Comment)
                .addItems(items)
                .setOnItemClickListener(this, itemPos)
                .build().show()
        }

        binding.layoutDetail.setDelegate(this)
        binding.layoutDetail.selectTab(0)
        binding.commentView.setDelegate(this)
        binding.imvBack.setOnClickListener {
            finish()
        }
        // By default a submission replies to the comment itself.
        targetComment = comment
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailPostCommentBinding {
        return ActivityDetailPostCommentBinding::inflate
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    /**
     * Kept so the like callback can update the header once the request returns.
     */
    private var headerBinding: LayoutHeaderPostCommentDetailBinding? = null

    override fun onInitHeaderView(headerView: View) {
        val headerBinding = LayoutHeaderPostCommentDetailBinding.bind(headerView)
        this.headerBinding = headerBinding
        val comment = comment ?: return
        headerBinding.imvAvatar.loadImage(comment.creator?.avatar)
        arrayOf<View>(headerBinding.imvAvatar, headerBinding.tvNickName).setOnClickListener {
            ARouter.getInstance()
                .build("/axe/user")
                .withString("id", comment.creator?.uuid)
                .navigation(this)
        }
        headerBinding.tvNickName.text = comment.creator?.nickname
        headerBinding.tvReplyDate.text = comment.createdAt
        headerBinding.tvResponseContent.text = comment.content
        headerBinding.tvResponseContent.setOnLongClickListener {
            CopyUtils.copySentence(this, comment.content, "", "", null)
            true
        }
        headerBinding.tvLikeCount.text = comment.cntLike.toString()
        headerBinding.imvLike.setLiked(comment.isLiked)
        headerBinding.imvLike.setOnClickListener(LoginInterceptor()) {
            // The toggle flips the current state, for example liked with cntLike 5 sends -1 and
            // becomes unliked with 4. The local state changes only after a 2000 response, so a
            // failed request leaves the header as it was.
            val value = if (comment.isLiked) -1 else 1
            likeComment(comment.uuid, value).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    comment.isLiked = value == 1
                    comment.cntLike += value
                    this@AXCommentDetailBaseActivity.headerBinding?.tvLikeCount?.text = comment.cntLike.toString()
                    this@AXCommentDetailBaseActivity.headerBinding?.imvLike?.setLiked(comment.isLiked)
                }
            })
        }
    }

    private var stickyBinding: LayoutStickyViewPostCommentDetailBinding? = null

    override fun onInitToolBar(toolbar: View) {
    }

    override fun onInitStickyView(stickyView: View) {
        stickyBinding = LayoutStickyViewPostCommentDetailBinding.bind(stickyView)
        setupReplyCount()
    }

    private fun setupReplyCount() {
        // A null comment or count shows 0.
        stickyBinding?.tvReplyCount?.text = "全部回复（${comment?.cntComment ?: 0}）"
    }

    override fun getPageCount(): Int {
        return 1
    }

    override fun getPageTitle(position: Int): String {
        return ""
    }

    override fun onInitPage(position: Int): Any {
        return commentFragment
    }

    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        val comment = comment ?: return
        // A position with no item, or an item that is not an AXComment, ends here without action.
        val reply = commentFragment.adapter.getItemOrNull(contextItemPos) as? AXComment ?: return
        if (title == getString(R.string.reply)) {
            // Stores the reply and its list position as the target. beginEdit then leads to
            // onBeginEdit, which shows its preview.
            targetComment = reply
            targetCommentPos = contextItemPos
            binding.commentView.beginEdit()
        } else if (title == getString(R.string.copy)) {
            CopyUtils.copySentence(applicationContext, reply.content, "", "", null)
        } else if (title == getString(R.string.delete)) {
            removeComment(reply.uuid).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    // On success the row at the menu's position is removed and cntComment drops by
                    // one. The reply count text is refreshed from it.
                    commentFragment.removeItem(contextItemPos)
                    comment.cntComment--
                    setupReplyCount()
                }
            })
        } else if (title == getString(R.string.report)) {
            // The report screen gets the comment data type and the reply's uuid as the target.
            startActivity(Intent(this, AXReportActivity::class.java).apply {
                putExtra("targetType", DataType.Comment.type)
                putExtra("targetId", reply.uuid)
            })
        }
    }

    /** 提交中时 onEndEdit 不重置回复对象 */
    private var isSubmittingComment = false

    override fun onSubmit(text: String) {
        // The login check runs first, then mobile binding, and only then the block. Empty text
        // shows a toast and sends nothing.
        InterceptorChain(this, arrayOf(LoginInterceptor(), BindMobileInterceptor())).setTarget {
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入评论")
                return@setTarget
            }
            // Set before the request so an onEndEdit arriving meanwhile keeps the reply target.
            isSubmittingComment = true
            Loader.showLoading(this)
            createComment(targetComment?.uuid ?: "", text)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXComment>>() {
                    // Hides the loading indicator shown before the request.
                    override fun onExecuted(call: Call<AXResponse<AXComment>>) {
                        Loader.stopLoading()
                    }

                    override fun onRspCode2000(rsp: AXResponse<AXComment>) {
                        MobclickAgent.onEvent(this@AXCommentDetailBaseActivity, commentEvent)
                        val reply = rsp.data
                        // 回复的是某条回复时带上它，列表里显示“回复 xx”
                        if (targetCommentPos != -1) {
                            reply.targetComment = targetComment
                        }
                        // The new reply goes to the top of the list and the count rises by one,
                        // with a null count becoming 1.
                        commentFragment.insertItem(0, reply)
                        comment?.cntComment = (comment?.cntComment ?: 0) + 1
                        setupReplyCount()
                        // Cleared before endEdit so that onEndEdit resets the target to comment
                        // and -1.
                        isSubmittingComment = false
                        binding.commentView.endEdit()
                    }

                    override fun onRspCode2001(rsp: AXResponse<AXComment>) {
                        super.onRspCode2001(rsp)
                        isSubmittingComment = false
                        binding.commentView.endEdit()
                    }

                    // Only the flag is cleared and the edit is not ended, so the target stays
                    // until the next onEndEdit.
                    override fun onFail(call: Call<AXResponse<AXComment>>, t: Throwable?) {
                        super.onFail(call, t)
                        isSubmittingComment = false
                    }
                })
        }.start()
    }

    override fun onBeginEdit() {
        // Compared with equals: the target preview appears only when replying to a reply, not to
        // the comment itself.
        if (targetComment != comment) {
            binding.commentView.setupCommentTargetView(
                targetComment?.creator?.avatar,
                targetComment?.creator?.nickname,
                targetComment?.content
            )
        }
    }

    override fun onEndEdit() {
        if (isSubmittingComment) {
            return
        }
        targetComment = comment
        targetCommentPos = -1
    }

    override fun finish() {
        // Every finish returns RESULT_OK with the comment as now changed by likes, deletes and
        // replies, plus its original position.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(commentKey, comment)
            putExtra(commentPosKey, commentPos)
        })
        super.finish()
    }
}
