/*
 * Submits a comment on the mood. Empty text shows a toast and stops; otherwise it marks the
 * activity as submitting, shows the loader and sends the text with targetComment's uuid, or an
 * empty id when there is no target, and AXMoodDetailActivitySubmitCallback handles the reply.
 */
package com.talterex.axe.sentence

import android.text.TextUtils
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPost

internal class AXMoodDetailActivitySubmitAction(
  private val text: String,
  private val activity: AXMoodDetailActivity,
  private val post: AXPost,
) : Function0<Unit> {
  override fun invoke(): Unit {
    if(TextUtils.isEmpty(text)){
      ToastUtils.showShort("请输入评论")
      return
    }
    // The flag is set before the request is queued, and the callback clears it on success, 2001 or
    // failure.
    activity.isSubmittingComment=true
    Loader.showLoading(activity)
    MainApplication.getInstance().apiService.createMoodComment(activity.id_2, activity.targetComment?.uuid?:"",
        text).enqueue(AXMoodDetailActivitySubmitCallback(activity, post))
  }
}
