/*
 * Shows one diary comment with its replies, and lets the user like it, reply to it or its replies,
 * copy, delete or report. Injected intent extras fill moodComment, moodCommentPos and isCanComment
 * before onCreate builds the reply-list fragment and registers this activity as delegate for the
 * detail layout and the comment input. The layout calls back to bind the header, the sticky
 * reply-count bar and the single page. targetComment and targetCommentPos hold the current reply
 * target: menu replies set them, onEndEdit resets them to the parent, and onSubmit reads them.
 * finish hands the possibly changed parent comment and its position back as the result.
 */
package com.talterex.axe.topic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.CommentViewDelegate
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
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

class AXDiaryCommentDetailActivity :
    AXBaseActivity<ActivityDetailPostCommentBinding>(),
    DetailPageTempViewDelegate, AXActionSheetTextDialog.OnMenuItemClickListener,
    CommentViewDelegate {
    /**
     * Parent comment shown in the header; its like and reply counts are updated in place and
     * returned by finish.
     */
    @JvmField
    var moodComment: AXComment? = null

    /**
     * Only passed back in the finish result so the caller can find the row it opened.
     */
    @JvmField
    var moodCommentPos = -1

    /**
     * Hides the comment input when false and makes the menu's reply option show a toast instead.
     */
    @JvmField
    var isCanComment = true

    /**
     * Assigned in onCreate, before any onInitPage call can return it; reading it earlier throws.
     */
    lateinit var commentFragment: AXDiaryCommentDetailFragment
    /**
     * Comment the next submission replies to; the parent comment is the default.
     */
    var targetComment: AXComment? = null
    /**
     * -1 means the reply goes to the parent; otherwise it is the list position of the chosen
     * reply.
     */
    var targetCommentPos = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_topic_comment_page")
        commentFragment =
            ARouter.getInstance().build("/axe/fragmentDiaryCommentComment")
                .withParcelable("topicComment", moodComment)
                .navigation() as AXDiaryCommentDetailFragment
        // Menu always offers reply and copy, then delete for the user's own comments or report for
        // others. itemPos comes back as contextItemPos in onMenuItemClick.
        commentFragment.setOnClickComment { itemPos, comment ->
            val items = arrayListOf<String>()
            items += getString(R.string.reply)
            items += getString(R.string.copy)
            if (AXUserManager.isMe(comment.creator)) {
                items += getString(R.string.delete)
            } else {
                items += getString(R.string.report)
            }
            AXActionSheetTextDialog(
                this@AXDiaryCommentDetailActivity,
                DataType.Comment
            ).addItems(items).setOnItemClickListener(
                this@AXDiaryCommentDetailActivity,
                itemPos
            ).build().show()
        }

        binding.layoutDetail.setDelegate(this)
        binding.layoutDetail.selectTab(0)
        binding.commentView.setDelegate(this)
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.commentView.isShow(isCanComment)
        this.targetComment = moodComment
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

    internal var headerBinding: LayoutHeaderPostCommentDetailBinding? = null

    /**
     * The header is still bound when moodComment is null, but it stays empty.
     */
    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderPostCommentDetailBinding.bind(headerView)
        moodComment ?: return
        moodComment?.let { moodComment ->
            headerBinding?.imvAvatar?.loadImage(moodComment.creator?.avatar)
            // Tapping the avatar or nickname opens the creator's user page.
            arrayOf<View>(headerBinding!!.imvAvatar, headerBinding!!.tvNickName).setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/user")
                    .withString("id", moodComment.creator?.uuid)
                    .navigation(this@AXDiaryCommentDetailActivity)
            }
            headerBinding!!.tvNickName.text = moodComment.creator?.nickname
            headerBinding!!.tvReplyDate.text = moodComment.createdAt
            headerBinding!!.tvResponseContent.text =
                moodComment.content
            // A long press copies the comment text and consumes the event.
            headerBinding!!.tvResponseContent.setOnLongClickListener {
                CopyUtils.copySentence(
                    this,
                    moodComment.content, "", "", null
                )
                return@setOnLongClickListener true
            }
            headerBinding!!.tvLikeCount.text = moodComment.cntLike.toString()
            headerBinding!!.imvLike.setLiked(moodComment.isLiked)
            // LoginInterceptor runs first. delta is -1 to unlike and 1 to like. For example, with
            // cntLike 5 and not liked, 1 is sent, and on code 2000 the count becomes 6 and the
            // icon shows liked. Local state changes only after success.
            arrayOf<View>(headerBinding!!.imvLike).setOnClickListener(*arrayOf(LoginInterceptor())) {
                val delta = if (moodComment.isLiked) -1 else 1
                val request = MainApplication.getInstance().apiService
                    .diaryTopicComment(moodComment.uuid, delta)
                request.enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        if (moodComment.isLiked) {
                            moodComment.cntLike--
                            moodComment.isLiked = false
                            headerBinding?.tvLikeCount?.text =
                                moodComment.cntLike.toString()
                            headerBinding?.imvLike?.setLiked(false)
                        } else {
                            moodComment.cntLike++
                            moodComment.isLiked = true
                            headerBinding?.tvLikeCount?.text =
                                moodComment.cntLike.toString()
                            headerBinding?.imvLike?.setLiked(true)
                        }
                    }
                })
            }
        }
    }

    internal var stickyBinding: LayoutStickyViewPostCommentDetailBinding? =
        null

    override fun onInitToolBar(toolbar: View) {

    }

    /**
     * Shows the reply count, or 0 when there is no parent comment.
     */
    override fun onInitStickyView(stickyView: View) {
        stickyBinding =
            LayoutStickyViewPostCommentDetailBinding.bind(stickyView)
        stickyBinding?.tvReplyCount?.text =
            "全部回复（${moodComment?.cntComment ?: 0}）"
    }

    /**
     * The layout holds a single untitled page, the reply-list fragment.
     */
    override fun getPageCount(): Int {
        return 1
    }

    override fun getPageTitle(position: Int): String {
        return ""
    }

    override fun onInitPage(position: Int): Any {
        return commentFragment
    }

    /**
     * Choices are matched by their displayed text, so the labels must be the same string resources
     * used to build the menu. Nothing happens if there is no parent or the position no longer maps
     * to an AXComment.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        val moodComment = moodComment ?: return
        val comment = commentFragment.adapter.getItemOrNull(contextItemPos) as? AXComment ?: return
        if (title == getString(R.string.reply)) {
            if (isCanComment) {
                targetComment = comment
                targetCommentPos = contextItemPos
                binding.commentView.beginEdit()
            } else {
                toast("已关闭评论")
            }
        } else if (title == getString(R.string.copy)) {
            CopyUtils.copySentence(applicationContext, comment.content, "", "", null)
        } else if (title == getString(R.string.delete)) {
            val request =
                MainApplication.getInstance().apiService
                    .removeDiaryComment(comment.uuid)
            request.enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    // Removes the row at the position captured when the menu opened, then
                    // decrements and redisplays the parent's reply count.
                    commentFragment.removeItem(contextItemPos)
                    moodComment.cntComment--
                    stickyBinding?.tvReplyCount?.text = "全部回复（${moodComment.cntComment}）"
                }
            })
        } else if (title == getString(R.string.report)) {
            // Reporting opens a separate screen with the comment type and id, and nothing changes
            // here.
            startActivity(Intent(this, AXReportActivity::class.java).apply {
                putExtra("targetType", DataType.Comment.type)
                putExtra("targetId", comment.uuid)
            })
        }
    }

    /**
     * Set while a new comment is being sent, so onEndEdit keeps the reply target until the request
     * ends.
     */
    internal var isSubmittingComment = false

    /**
     * The body runs only after the login and bind-mobile interceptors pass. Empty text shows a
     * toast and sends nothing.
     */
    override fun onSubmit(text: String) {
        InterceptorChain(
            this,
            arrayOf(LoginInterceptor(), BindMobileInterceptor())
        ).setTarget {
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入评论")
                return@setTarget
            }
            isSubmittingComment = true
            // This is the parent's uuid for a top-level reply, the chosen reply's uuid otherwise,
            // and an empty string if both are null.
            val targetId = targetComment?.uuid
            Loader.showLoading(this@AXDiaryCommentDetailActivity)
            val request =
                MainApplication.getInstance().apiService
                    .createDiaryComment("", targetId ?: "", text)
            request.enqueue(object : AXRetrofitCallback<AXResponse<AXComment>>() {
                // Stops the loading indicator whatever the outcome.
                override fun onExecuted(call: Call<AXResponse<AXComment>>) {
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXComment>) {
                    MobclickAgent.onEvent(
                        this@AXDiaryCommentDetailActivity,
                        "do_comment_mood_comment"
                    )
                    val comment = rsp.data
                    // A reply to a list item carries its target so the list can show whom it
                    // answers.
                    if (targetCommentPos != -1) {
                        comment.targetComment = targetComment
                    }
                    // New comment goes to the top of the list, and the parent's reply count grows
                    // by one, with null counted as 0.
                    commentFragment.insertItem(0, comment)
                    moodComment?.cntComment = (moodComment?.cntComment ?: 0) + 1
                    stickyBinding?.tvReplyCount?.text =
                        "全部回复（${moodComment?.cntComment ?: 0}）"
                    isSubmittingComment = false
                    // The flag is cleared first, so if endEdit triggers onEndEdit, the target is
                    // reset to the parent.
                    binding.commentView.endEdit()
                }

                override fun onRspCode2001(rsp: AXResponse<AXComment>) {
                    super.onRspCode2001(rsp)
                    isSubmittingComment = false
                    binding.commentView.endEdit()
                }

                // On failure only the flag is cleared; the editor stays open with its text and
                // target.
                override fun onFail(call: Call<AXResponse<AXComment>>, t: Throwable?) {
                    super.onFail(call, t)
                    isSubmittingComment = false
                }
            })
        }.start()
    }

    override fun onBeginEdit() {
        // The target preview appears only when replying to a list item rather than to the parent.
        if (targetComment != moodComment) {
            binding.commentView.setupCommentTargetView(
                targetComment?.creator?.avatar,
                targetComment?.creator?.nickname,
                targetComment?.content
            )
        }
    }

    /**
     * While a submit is running the target is kept. Otherwise the target goes back to the parent.
     */
    override fun onEndEdit() {
        if (isSubmittingComment) {
            return
        }
        targetComment = moodComment
        targetCommentPos = -1
    }

    /**
     * The result carries the parent comment with any changed like and reply counts, plus its
     * original position.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("moodComment", moodComment)
            putExtra("moodCommentPos", moodCommentPos)
        })
        super.finish()
    }
}
