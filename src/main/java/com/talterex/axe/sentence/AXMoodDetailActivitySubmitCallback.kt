/*
 * Handles the reply to a comment submission. onExecuted stops the loader. On success, a comment
 * with no target uuid is inserted at the top and raises the post's comment count, while a reply
 * goes into the targeted comment's subComment list. Success and 2001 both clear
 * isSubmittingComment and end editing; onFail only clears the flag, so the text stays in the
 * comment view.
 */
package com.talterex.axe.sentence

import android.text.TextUtils
import com.renroria.lib_base.loader.Loader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class AXMoodDetailActivitySubmitCallback(
  private val activity: AXMoodDetailActivity,
  private val post: AXPost,
) : AXRetrofitCallback<AXResponse<AXComment>>() {
  public override fun onExecuted(call: Call<AXResponse<AXComment>>): Unit {
    Loader.stopLoading()
  }

  public override fun onRspCode2000(rsp: AXResponse<AXComment>): Unit {
    // True when targetComment or its uuid is null, or the uuid is empty.
    if(TextUtils.isEmpty(activity.targetComment?.uuid)){
      activity.commentFragment.insertItem(0, rsp.data)
      MobclickAgent.onEvent(activity,"do_comment_mood")
      post.cntComment=post.cntComment+1
      activity.setupInteractiveData()
    }else{
      // With -1 no item is touched locally, but the reply analytics event is still sent.
      if(activity.targetCommentPos!=-1){
        val item = activity.commentFragment.adapter.getItem(activity.targetCommentPos)
        if(item is AXComment){
            item.cntComment=item.cntComment+1

            // A null or empty list is replaced with a new one holding only the reply.
            if(item.subComment!=null && item.subComment!!.isNotEmpty()){
                item.subComment?.add(rsp.data)
            }else{
                item.subComment= arrayListOf(rsp.data)
            }
        }
        // Refreshes the whole list, because the reply changes both the item's count and its nested
        // replies.
        activity.commentFragment.adapter.notifyDataSetChanged()

      }
      MobclickAgent.onEvent(activity,"do_comment_mood_comment")
    }
    activity.isSubmittingComment=false
    activity.binding.commentView.endEdit()
  }

  public override fun onRspCode2001(rsp: AXResponse<AXComment>): Unit {
    super.onRspCode2001(rsp)
    activity.isSubmittingComment=false
    activity.binding.commentView.endEdit()
  }

  public override fun onFail(call: Call<AXResponse<AXComment>>, t: Throwable?): Unit {
    super.onFail(call, t)
    activity.isSubmittingComment=false
  }
}
