/*
 * Callback for opening comments on a diary. Once the call has executed, it stops the loading
 * indicator after the base handling. On code 2000 it sets the post's can_comment to "1" and
 * rebuilds the comment view.
 */
package com.talterex.axe.sentence

import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class AXDiaryDetailOpenCommentCallback(private val post:AXDiaryBean,private val activity:AXDiaryDetailActivity): AXRetrofitCallback<AXResponse<Any>>() {

    override fun onExecuted(call: Call<AXResponse<Any>>) {
        super.onExecuted(call)
        Loader.stopLoading()
    }

    override fun onRspCode2000(rsp: AXResponse<Any>) {
        post.can_comment = "1"
        activity.setUpCommentView()
        ToastUtils.showShort("打开成功")
    }
}
