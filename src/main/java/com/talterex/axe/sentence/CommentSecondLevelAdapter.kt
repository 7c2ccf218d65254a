/*
 * Binds reply (second-level) comment rows in an ad-capable list, where every non-ad position uses
 * the same reply layout and holder. convertNonAd fills avatar, name, content, date and like state
 * from an AXComment. It also wires profile navigation, copy on long press, and a login-gated like
 * toggle whose endpoint depends on type. Finally it shows a coloured quote of the target comment
 * when one exists.
 */
package com.talterex.axe.sentence

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.SimpleAdDelegateMultiAdapter
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.setLiked

/**
 * type is read at click time, not at bind time: 0 selects the sentence-comment like endpoint, and
 * any other value selects the topic one.
 */
class CommentSecondLevelAdapter(var type: Int) : SimpleAdDelegateMultiAdapter() {

    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_comment_secend_level
    }

    override fun onCreateNonAdViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return CommentSecondLevelViewHolder(parent.getItemView(R.layout.item_comment_secend_level))
    }

    /**
     * Both casts assume that non-ad items are AXComment and that holders come from
     * onCreateNonAdViewHolder; anything else throws ClassCastException.
     */
    override fun convertNonAd(holder: BaseViewHolder, item: Any) {
        val secondLevelHolder = holder as CommentSecondLevelViewHolder
        val comment = item as AXComment

        // Falls back to creatorInfo and writes it into the item, so the profile click and later
        // rebinds see the same creator.
        if (item.creator == null) item.creator = item.creatorInfo

        secondLevelHolder.imv_avatar.loadImage(item.creator?.avatar)

        secondLevelHolder.tv_nick_name.text = item.creator?.nickname

        // Avatar and nickname share one listener. The uuid is read when tapped, so it is null if
        // no creator was found.
        arrayOf<View>(secondLevelHolder.imv_avatar, secondLevelHolder.tv_nick_name).setOnClickListener {
            ARouter.getInstance()
                    .build("/axe/user")
                    .withString("id", (item as AXComment).creator?.uuid)
                    .navigation()
        }


        // 设置内容
        secondLevelHolder.tv_response_content.text = item.content
        // Tapping the text forwards to the row's own click. A long press copies the content and
        // consumes the event.
        secondLevelHolder.tv_response_content.setOnClickListener { holder.itemView.performClick() }
        secondLevelHolder.tv_response_content.setOnLongClickListener {
            CopyUtils.copySentence(context, (item as AXComment).content, "", "", null)
            true
        }


        secondLevelHolder.tv_reply_date.text = item.createdAt
        // 点赞数
        secondLevelHolder.tv_like_count.text = comment.cntLike.toString()
        secondLevelHolder.tv_like_count.isShow(comment.cntLike > 0)
        // 是否赞了
        secondLevelHolder.imv_like.setLiked(comment.isLiked)

        // The login interceptor gates the tap. The request sends -1 to unlike or 1 to like,
        // derived from the current isLiked.
        secondLevelHolder.imv_like.setOnClickListener(LoginInterceptor(), routeTarget = {
            // 点了就调用接口
            var likeValue: Int
            // 已经喜欢过了就传递-1，反之传递1
            likeValue = if ((item as AXComment).isLiked) -1 else 1

            // type为0时是句子评论，否则是话题评论
            var call =
                    if (type == 0) MainApplication.getInstance().apiService.likeSentenceComment(
                            (item as AXComment).uuid, likeValue)
                    else MainApplication.getInstance().apiService.likeTopicComment((item as AXComment).uuid, likeValue)

            call.enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {

                // The item and views change only in this success callback, never before the
                // response. Example: cntLike 3 and not liked sends 1, then the count becomes 4,
                // the icon is set liked and the label stays visible. cntLike 1 and liked sends -1,
                // the count becomes 0 and the label is hidden.
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    if ((item as AXComment).isLiked) {
                        (item as AXComment).cntLike = (item as AXComment).cntLike - 1
                        (item as AXComment).isLiked = false
                        (holder as CommentSecondLevelViewHolder).tv_like_count.text = (item as AXComment).cntLike.toString()
                        (holder as CommentSecondLevelViewHolder).imv_like.setLiked(false)
                    } else {
                        // The analytics event is logged only when liking, not when unliking.
                        MobclickAgent.onEvent(this@CommentSecondLevelAdapter.context, "do_likeTopicResponseReview")
                        (item as AXComment).cntLike = (item as AXComment).cntLike + 1
                        (item as AXComment).isLiked = true
                        (holder as CommentSecondLevelViewHolder).tv_like_count.text = (item as AXComment).cntLike.toString()
                        (holder as CommentSecondLevelViewHolder).imv_like.setLiked(true)
                    }
                    (holder as CommentSecondLevelViewHolder).tv_like_count.isShow((item as AXComment).cntLike > 0)
                }
            })
        })

        if (comment.targetComment != null) {
            val targetComment = comment.targetComment!!
            secondLevelHolder.layout_target_review.visibility = View.VISIBLE
            // Prefers a non-empty nickname, else the username; with neither, the prefix is just @
            // and the colon. Example: nickname Lee and content hi give @Lee：hi.
            val prefix = if (targetComment.creator?.nickname != null && targetComment.creator?.nickname != "") ("@" + (targetComment.creator?.nickname ?: "")) + "：" else "@" + (targetComment.creator?.username
                    ?: "") + "："
            val nameSpannable = SpannableStringBuilder(prefix + targetComment.content)
            // Only the prefix range is coloured: 0 to prefix.length, which is 5 for @Lee：.
            nameSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#6699CC")), 0, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            secondLevelHolder.tv_respond_content.text = nameSpannable
            secondLevelHolder.tv_respond_content.setOnClickListener { holder.itemView.performClick() }
            secondLevelHolder.tv_respond_content.setOnLongClickListener {
                CopyUtils.copySentence(context, (item as AXComment).content, "", "", null)
                true
            }
        } else {
            // Hiding the layout explicitly stops a recycled holder from keeping a previous reply's
            // quoted target.
            secondLevelHolder.layout_target_review.visibility = View.GONE
        }

    }
}
