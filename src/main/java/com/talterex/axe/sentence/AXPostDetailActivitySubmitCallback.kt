/*
 * Applies the server's reply to a submitted comment. If there is no target uuid, the new comment
 * goes to the top of the list and the post's comment count rises; otherwise the comment is added
 * as a reply under the item at targetCommentPos. Success and a 2001 response both clear the
 * submitting flag and close the editor, while a failure only clears the flag.
 */
package com.talterex.axe.sentence

import android.text.TextUtils
import com.renroria.lib_base.loader.Loader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.ListItemChangeEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class AXPostDetailActivitySubmitCallback(
    private val activity: AXPostDetailActivity,
    private val post: AXPost
) : AXRetrofitCallback<AXResponse<AXComment>>() {

    override fun onExecuted(call: Call<AXResponse<AXComment>>) {
        // Stops the loader that the submit action showed, once the call has run.
        Loader.stopLoading()
    }

    override fun onRspCode2000(rsp: AXResponse<AXComment>) {
        // This empty check covers both a null targetComment and an empty uuid.
        if (TextUtils.isEmpty(activity.targetComment?.uuid)) {
            activity.commentFragment.insertItem(0, rsp.data)
            MobclickAgent.onEvent(activity, "do_comment_sentence")
            post.cntComment += 1
            // A position of -1 skips the list event; any other position tells that list item its
            // comment count rose by 1.
            if (activity.position != -1) EventBus.getDefault()
                .post(ListItemChangeEvent(ListItemChangeEvent.Type.MeirishijuComment, 1, activity.position))
            activity.setupInteractiveData()
        } else {
            // When targetCommentPos is -1, the reply is not added to the local list, but the
            // analytics event below still fires.
            if (activity.targetCommentPos != -1) {
                (activity.commentFragment.adapter.getItem(activity.targetCommentPos) as? AXComment)?.let { target ->
                    target.cntComment += 1
                    // A null or empty sub-list is replaced by a new ArrayList holding only the
                    // reply; otherwise the reply is appended at the end.
                    if (target.subComment.isNullOrEmpty()) {
                        val newSubComment = arrayListOf<AXComment>()
                        newSubComment.add(rsp.data)
                        target.subComment = newSubComment
                    } else target.subComment?.add(rsp.data)
                }
                // The whole list is redrawn because the parent item was changed in place.
                activity.commentFragment.adapter.notifyDataSetChanged()
            }
            MobclickAgent.onEvent(activity, "do_comment_sentence_comment")
        }
        activity.isSubmittingComment = false
        activity.binding.commentView.endEdit()
    }

    override fun onRspCode2001(rsp: AXResponse<AXComment>) {
        super.onRspCode2001(rsp)
        // After the base handling, a 2001 response ends the submission the same way success does.
        activity.isSubmittingComment = false
        activity.binding.commentView.endEdit()
    }

    override fun onFail(call: Call<AXResponse<AXComment>>, t: Throwable?) {
        super.onFail(call, t)
        // On failure only the flag is cleared; endEdit is not called.
        activity.isSubmittingComment = false
    }
}
