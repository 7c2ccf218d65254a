/*
 * Submits the comment text captured at construction for the diary shown in the activity. The reply
 * goes to AXDiaryCommentSubmitCallback, which stops the loader and clears the submitting flag.
 */
package com.talterex.axe.sentence

import android.text.TextUtils
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXDiaryBean

internal class AXDiarySubmitCommentAction(thisCommentText:String,private val activity:AXDiaryDetailActivity,private val post:AXDiaryBean) : () -> Unit{
    private val text = thisCommentText
    override fun invoke() {
        // Empty text only shows a toast; neither the flag nor the loader is touched.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入评论")
            return
        }
        activity.isSubmittingComment = true
        Loader.showLoading(activity)
        // Passes an empty string when there is no target comment, which matches the empty-uuid
        // check in the callback.
        MainApplication.getInstance().apiService
            .createDiaryComment(activity.diaryId, activity.targetComment?.uuid ?: "", text)
            .enqueue(AXDiaryCommentSubmitCallback(activity,post))
    }
}
