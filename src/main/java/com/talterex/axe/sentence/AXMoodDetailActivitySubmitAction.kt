package com.talterex.axe.sentence

import android.text.TextUtils
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPost

internal class AXMoodDetailActivitySubmitAction(
  private val `$text`: String,
  private val `this$0`: AXMoodDetailActivity,
  private val `$post`: AXPost,
) : Function0<Unit> {
  override fun invoke(): Unit {
    // Empty text stops here with a toast, before the submitting flag is set or the loader is
    // shown.
    if(TextUtils.isEmpty(`$text`)){
      ToastUtils.showShort("请输入评论")
      return
    }
    `this$0`.isSubmittingComment=true
    Loader.showLoading(`this$0`)
    // Without a target comment the uuid is sent as an empty string.
    MainApplication.getInstance().apiService.createMoodComment(`this$0`.id_2, `this$0`.targetComment?.uuid?:"",
        `$text`).enqueue(AXMoodDetailActivitySubmitCallback(`this$0`, `$post`))
  }
}
