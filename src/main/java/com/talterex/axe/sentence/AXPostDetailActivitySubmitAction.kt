/*
 * Submits typed comment text. Empty text only shows a prompt. Otherwise the action marks the
 * activity as submitting, shows a loader and sends the comment, and
 * AXPostDetailActivitySubmitCallback handles the reply.
 */
package com.talterex.axe.sentence

import android.text.TextUtils
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPost

internal class AXPostDetailActivitySubmitAction(
    private val text: String,
    private val activity: AXPostDetailActivity,
    private val post: AXPost
) : () -> Unit {
    override fun invoke() {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入评论")
        } else {
            // The callback clears this flag on success, on a 2001 response or on failure.
            activity.isSubmittingComment = true
            Loader.showLoading(activity)
            // With no target comment, the parent id is an empty string, which matches the
            // callback's top-level branch that also checks for an empty target uuid.
            MainApplication.getInstance().apiService.createSentenceComment(
                activity.id_2,
                activity.targetComment?.uuid ?: "",
                text,
            ).enqueue(AXPostDetailActivitySubmitCallback(activity, post))
        }
    }
}
