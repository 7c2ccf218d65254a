/*
 * Binds one top-level comment row: author, text, date, like count, an AI badge, a nested list of
 * sub-comments and every tap target on the row. The owning CommentFirstLevelAdapter supplies a
 * numeric type and a can-comment flag, and the click handlers read both again when they run, so
 * routing and the like endpoint follow the adapter's values at click time. Every detail route
 * receives the comment as a Parcelable plus the holder's current position; types 0, 2 and 5 launch
 * with request code 3 and the others with 0. The like toggle changes the comment's isLiked and
 * cntLike only in the success callback, so the model and the row change together after the server
 * answers.
 */
package com.talterex.axe.sentence

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.setLiked
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.main.dialog.AXNewAiFriendDialog
import com.umeng.analytics.MobclickAgent

class CommentFirstLevelItemProvider: BaseItemProvider<Any>(){

    /**
     * The view type is the layout resource id itself, so it cannot collide with another provider's
     * type unless that provider uses the same layout.
     */
    override val itemViewType: Int get() {
        return R.layout.item_comment_first_level
    }

    override val layoutId: Int get() {
        return R.layout.item_comment_first_level
    }


    /**
     * convert casts the holder to CommentFirstLevelViewHolder, so it relies on this override to
     * create every holder of this view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentFirstLevelViewHolder {
        val view = parent.getItemView(R.layout.item_comment_first_level)
        return CommentFirstLevelViewHolder(view)
    }


    /**
     * Falls back to 0 when the owning adapter is not a CommentFirstLevelAdapter. Type 0 is handled
     * as the post case in every branch below.
     */
    fun getType(): Int {
        return (getAdapter() as? CommentFirstLevelAdapter)?.type?:0
    }

    /**
     * Defaults to true when the adapter cannot be cast. Only the type 5 diary detail route passes
     * this value on.
     */
    fun isCanComment(): Boolean {
        return (getAdapter() as? CommentFirstLevelAdapter)?.isCanComment?:true
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val vholder = holder as CommentFirstLevelViewHolder
        val comment = item as AXComment

        // Copies creatorInfo into creator on the item itself, so later binds, the profile click
        // and the avatar all read the same field.
        if (comment.creator == null) {
            comment.creator = comment.creatorInfo
        }

        vholder.imv_avatar.loadImage(comment.creator?.avatar)
        vholder.tv_nick_name.text = comment.creator?.nickname
        vholder.tv_reply_content.text = comment.content

        // Tapping the text triggers the row's own click, so the text does not swallow the item
        // click.
        vholder.tv_reply_content.setOnClickListener {
            holder.itemView.performClick()
        }

        // Returning true consumes the long press, so no click follows the copy.
        vholder.tv_reply_content.setOnLongClickListener {
            CopyUtils.copySentence(context, (item as AXComment).content, "", "", null)
            true
        }


        vholder.tv_reply_date.text = comment.createdAt

        // A count of 0 leaves the label hidden, and any count above 0 shows it.
        vholder.tv_like_count.text = comment.cntLike.toString()
        vholder.tv_like_count.isShow(comment.cntLike > 0)

        if (comment.isAI()) {
            vholder.ai_friend.isShow(true)
        } else {
            vholder.ai_friend.isShow(false)
        }

        // The dialog callback opens a release page only for types 0, 2 and 5. For any other type
        // the callback does nothing.
        vholder.ai_friend.setOnClickListener {
            AXNewAiFriendDialog(context) {
                when(getType()) {
                    0 -> {
                        ARouter.getInstance().build("/axe/releasePost").navigation()
                    }
                    2 -> {
                        ARouter.getInstance().build("/axe/releaseMood").navigation()
                    }
                    5 -> {
                        ARouter.getInstance().build("/axe/releaseDiary").navigation()
                    }
                }
            }.show()
        }

        // Three cases. With 0 replies, both views are hidden. With more than 2, the count label is
        // shown with a fixed suffix, so 5 becomes "5" plus the suffix. With 1 or 2, or a negative
        // count, the label is hidden. Whenever the count is not 0, the reply layout appears only
        // if subComment has entries.
        if (comment.cntComment == 0) {
            vholder.tv_reply_count.visibility = View.GONE
            vholder.tv_reply_count_layout.visibility = View.GONE
        } else if (comment.cntComment > 2) {
            vholder.tv_reply_count.visibility = View.VISIBLE
            if (comment.subComment.isNullOrEmpty()) {
                vholder.tv_reply_count_layout.visibility = View.GONE
            } else {
                vholder.tv_reply_count_layout.visibility = View.VISIBLE
            }
            vholder.tv_reply_count.text = comment.cntComment.toString() + "条回复>"
        } else {
            // The text is still set here even though the label is hidden, so it holds the current
            // count.
            vholder.tv_reply_count.visibility = View.GONE
            if (comment.subComment.isNullOrEmpty()) {
                vholder.tv_reply_count_layout.visibility = View.GONE
            } else {
                vholder.tv_reply_count_layout.visibility = View.VISIBLE
            }
            vholder.tv_reply_count.text = comment.cntComment.toString() + "条回复>"
        }


        // Holders are recycled, so the nested RecyclerView may already carry a CommentTwoAdapter
        // from an earlier comment. It is then reused, not created again.
        var adapter = vholder.comment_recycle.adapter as? CommentTwoAdapter
        if (adapter == null) {
            adapter = CommentTwoAdapter()
            // The listener is set on every bind, in both branches, so its lambda captures the
            // current item and holder. Any nested row click opens the parent comment's detail
            // page, not the tapped sub-comment.
            adapter.setOnItemClickListener { _,_,_->
                if (getType() == 0) {
                    ARouter.getInstance().build("/axe/postCommentDetail")
                            .withParcelable("postComment", item as Parcelable)
                            .withInt("postCommentPos",holder.adapterPosition)
                            .navigation(ActivityUtils.getActivityByContext(context),3)
                } else if (getType() == 2) {
                    ARouter.getInstance().build("/axe/moodCommentDetail")
                            .withParcelable("moodComment", item as Parcelable)
                            .withInt("moodCommentPos",holder.adapterPosition)
                            .navigation(ActivityUtils.getActivityByContext(context),3)
                }else if (getType() == 5) {
                    ARouter.getInstance().build("/axe/diaryCommentDetail")
                        .withParcelable("moodComment", item as Parcelable)
                        .withBoolean("isCanComment", isCanComment())
                        .withInt("moodCommentPos",holder.adapterPosition)
                        .navigation(ActivityUtils.getActivityByContext(context),3)
                }else if (getType() == 1) {
                    ARouter.getInstance().build("/axe/topicCommentDetail")
                        .withParcelable("topicComment", item as Parcelable)
                        .withInt("topicCommentPos",holder.adapterPosition)
                        .navigation(ActivityUtils.getActivityByContext(context),0)
                } else if (getType() == 3) {
                    ARouter.getInstance().build("/axe/godRoastCommentDetail")
                        .withParcelable("moodComment", item as Parcelable)
                        .withInt("moodCommentPos", holder.adapterPosition)
                        .navigation(ActivityUtils.getActivityByContext(context),0)
                } else {
                    ARouter.getInstance().build("/axe/hotWordCommentDetail")
                        .withParcelable("moodComment", item as Parcelable)
                        .withInt("moodCommentPos", holder.adapterPosition)
                        .navigation(ActivityUtils.getActivityByContext(context),0)
                }

            }

            // The adapter is attached only once per holder. Later binds fall through to the else
            // branch and only swap the listener and the list.
            vholder.comment_recycle.adapter = adapter
            adapter.setList(comment.subComment)
        } else {
            // The listener is replaced here on reuse. Without this, a recycled row would keep
            // opening the comment it showed before.
            adapter.setOnItemClickListener { _,_,_->
                if (getType() == 0) {
                    ARouter.getInstance().build("/axe/postCommentDetail")
                        .withParcelable("postComment", item as Parcelable)
                        .withInt("postCommentPos",holder.adapterPosition)
                        .navigation(ActivityUtils.getActivityByContext(context),3)
                } else if (getType() == 2) {
                    ARouter.getInstance().build("/axe/moodCommentDetail")
                        .withParcelable("moodComment", item as Parcelable)
                        .withInt("moodCommentPos",holder.adapterPosition)
                        .navigation(ActivityUtils.getActivityByContext(context),3)
                } else if (getType() == 5) {
                    ARouter.getInstance().build("/axe/diaryCommentDetail")
                        .withParcelable("moodComment", item as Parcelable)
                        .withBoolean("isCanComment", isCanComment())
                        .withInt("moodCommentPos",holder.adapterPosition)
                        .navigation(ActivityUtils.getActivityByContext(context),3)
                }else if (getType() == 1) {
                    ARouter.getInstance().build("/axe/topicCommentDetail")
                        .withParcelable("topicComment", item as Parcelable)
                        .withInt("topicCommentPos",holder.adapterPosition)
                        .navigation(ActivityUtils.getActivityByContext(context),0)
                } else if (getType()==3) {
                    ARouter.getInstance().build("/axe/godRoastCommentDetail")
                        .withParcelable("moodComment", item as Parcelable)
                        .withInt("moodCommentPos", holder.adapterPosition)
                        .navigation(ActivityUtils.getActivityByContext(context),0)
                }else {
                    ARouter.getInstance().build("/axe/hotWordCommentDetail")
                        .withParcelable("moodComment", item as Parcelable)
                        .withInt("moodCommentPos", holder.adapterPosition)
                        .navigation(ActivityUtils.getActivityByContext(context),0)
                }
            }

            // Replaces the nested rows with this comment's subComment list, so rows from the
            // previous comment do not linger.
            adapter.setList(comment.subComment)
        }

        // Shows the stored liked state at bind time. After that, only a successful like request
        // changes the icon.
        vholder.imv_like.setLiked(comment.isLiked)

        // The block is registered through the extension together with a LoginInterceptor rather
        // than as a plain listener.
        vholder.linear_layout_like.setOnClickListener(LoginInterceptor()) {
            val needUnlike = (item as AXComment).isLiked

            // Sends -1 to undo an existing like and 1 to add one. For example, isLiked true gives
            // -1.
            val like = if (needUnlike) -1 else 1

            // Type 0 uses the sentence endpoint, 1 the topic endpoint and 2 the mood endpoint.
            // Every other type, including 3 and 5, goes to the diary endpoint.
            val req = if (getType() == 0) MainApplication.instance.apiService.likeSentenceComment((item as AXComment).uuid, like) else if(getType() == 1) MainApplication.instance.apiService.likeTopicComment((item as AXComment).uuid, like) else if(getType() == 2) MainApplication.instance.apiService.moodTopicComment((item as AXComment).uuid, like) else MainApplication.instance.apiService.diaryTopicComment((item as AXComment).uuid, like)

            // No local state changes before the request. If the call fails, the count and icon
            // stay as they were.
            req.enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {

                    // The branch reads isLiked when the response arrives, not the needUnlike value
                    // captured at tap time. For example, cntLike 3 with isLiked true becomes 2 and
                    // false. An analytics event is sent only in the like branch.
                    if ((item as AXComment).isLiked) {
                        (item as AXComment).cntLike -= 1
                        (item as AXComment).isLiked = false
                        vholder.tv_like_count.text = (item as AXComment).cntLike.toString()
                        vholder.imv_like.setLiked(false)
                    } else {
                        MobclickAgent.onEvent(this@CommentFirstLevelItemProvider.context, "do_likeTopicResponse")
                        (item as AXComment).cntLike += 1
                        (item as AXComment).isLiked = true
                        vholder.tv_like_count.text = (item as AXComment).cntLike.toString()
                        vholder.imv_like.setLiked(true)
                    }

                    // Updates visibility with the new count, so undoing the last like (1 to 0)
                    // hides the label.
                    vholder.tv_like_count.isShow((item as AXComment).cntLike > 0)
                }
            })

        }

        vholder.tv_reply_count.setOnClickListener {

            // Like the nested list, this click sends type 1 to the topic page, type 3 to the god
            // roast page and any other type to the hot word page.
            if (getType() == 0) {
                ARouter.getInstance().build("/axe/postCommentDetail").withParcelable("postComment", item as Parcelable).withInt("postCommentPos",holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),3)
            } else if (getType() == 2) {
                ARouter.getInstance().build("/axe/moodCommentDetail").withParcelable("moodComment", item as Parcelable).withInt("moodCommentPos",holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),3)
            } else if (getType() == 5) {
                ARouter.getInstance().build("/axe/diaryCommentDetail")
                    .withParcelable("moodComment", item as Parcelable)
                    .withBoolean("isCanComment", isCanComment())
                    .withInt("moodCommentPos",holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),3)
            } else if (getType() == 1) {
                ARouter.getInstance().build("/axe/topicCommentDetail").withParcelable("topicComment", item as Parcelable).withInt("topicCommentPos",holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),0)
            } else if (getType() == 3) {
                ARouter.getInstance().build("/axe/godRoastCommentDetail").withParcelable("moodComment", item as Parcelable).withInt("moodCommentPos", holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),0)
            } else {
                ARouter.getInstance().build("/axe/hotWordCommentDetail").withParcelable("moodComment", item as Parcelable).withInt("moodCommentPos", holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),0)
            }
        }

        // Uses the same type-to-route table and request codes as the reply count label, so both
        // tap targets open the same detail page.
        vholder.tv_reply_count_layout.setOnClickListener {

            if (getType() == 0) {
                ARouter.getInstance().build("/axe/postCommentDetail").withParcelable("postComment", item as Parcelable).withInt("postCommentPos",holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),3)
            } else if (getType() == 2) {
                ARouter.getInstance().build("/axe/moodCommentDetail").withParcelable("moodComment", item as Parcelable).withInt("moodCommentPos",holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),3)
            } else if (getType() == 5) {
                ARouter.getInstance().build("/axe/diaryCommentDetail")
                    .withParcelable("moodComment", item as Parcelable)
                    .withBoolean("isCanComment", isCanComment())
                    .withInt("moodCommentPos",holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),3)
            } else if (getType() == 1) {
                ARouter.getInstance().build("/axe/topicCommentDetail").withParcelable("topicComment", item as Parcelable).withInt("topicCommentPos",holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),0)
            } else if (getType() == 3) {
                ARouter.getInstance().build("/axe/godRoastCommentDetail").withParcelable("moodComment", item as Parcelable).withInt("moodCommentPos", holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),0)
            } else {
                ARouter.getInstance().build("/axe/hotWordCommentDetail").withParcelable("moodComment", item as Parcelable).withInt("moodCommentPos", holder.adapterPosition).navigation(ActivityUtils.getActivityByContext(context),0)
            }
        }

        // The avatar and the nickname share one handler, which opens the profile route with the
        // creator's uuid read at click time. That uuid is null when creator is null.
        arrayOf<View>(vholder.imv_avatar, vholder.tv_nick_name).setOnClickListener {
            ARouter.getInstance().build("/axe/user").withString("id", (item as AXComment).creator?.uuid).navigation()
        }
    }
}
