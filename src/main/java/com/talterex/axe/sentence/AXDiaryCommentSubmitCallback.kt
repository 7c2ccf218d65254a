/*
 * Handles the server reply to a diary comment submission and applies it to the open detail
 * activity. A 2000 reply is merged into the local data: a top-level comment goes to the head of
 * the comment list, and a reply to another comment is appended under that comment. The 2000, 2001
 * and failure handlers each clear the activity's isSubmittingComment flag.
 */
package com.talterex.axe.sentence

import android.text.TextUtils
import com.renroria.lib_base.loader.Loader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class AXDiaryCommentSubmitCallback(private val _activity:AXDiaryDetailActivity,private val _post:AXDiaryBean) : AXRetrofitCallback<AXResponse<AXComment>>() {
    override fun onExecuted(call: Call<AXResponse<AXComment>>) {
        Loader.stopLoading()
    }

    override fun onRspCode2000(rsp: AXResponse<AXComment>) {
        // A null or empty target uuid means the new comment answers the diary itself, so the
        // diary's count grows, for example from 5 to 6.
        if (TextUtils.isEmpty(_activity.targetComment?.uuid)){
            _activity.commentFragment?.insertItem(0,rsp.data)
            MobclickAgent.onEvent(_activity,"do_comment_mood")
            _post.cntComment += 1
            _activity.setupInteractiveData()
        }else{
            // -1 means no list position is known for the target comment, so only the analytics
            // event is sent.
            if (_activity.targetCommentPos != -1){
                val item = _activity.commentFragment?.adapter?.getItem(_activity.targetCommentPos)
                (item as? AXComment)?.let {
                    it.cntComment += 1
                    if (it.subComment.isNullOrEmpty()){
                        val subComment = ArrayList<AXComment>()
                        subComment.add(rsp.data)
                        it.subComment = subComment
                    }else{
                        it.subComment?.add(rsp.data)
                    }
                }
                _activity.commentFragment?.adapter?.notifyDataSetChanged()
            }
            MobclickAgent.onEvent(_activity,"do_comment_mood_comment")
        }
        _activity.isSubmittingComment = false
        _activity.binding.commentView.endEdit()
    }

    override fun onRspCode2001(rsp: AXResponse<AXComment>) {
        super.onRspCode2001(rsp)
        _activity.isSubmittingComment = false
        _activity.binding.commentView.endEdit()
    }

    override fun onFail(call: Call<AXResponse<AXComment>>, t: Throwable?) {
        super.onFail(call, t)
        // Unlike the other two handlers, this one does not call endEdit on the comment view.
        _activity.isSubmittingComment = false
    }
}
