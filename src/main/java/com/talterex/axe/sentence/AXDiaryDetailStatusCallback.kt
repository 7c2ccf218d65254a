/*
 * Callback for toggling a diary between private and published. It stops the loader after the base
 * onExecuted. On code 2000 it flips status, refreshes the status view, shows a toast and posts
 * "publish_diary".
 */
package com.talterex.axe.sentence

import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class AXDiaryDetailStatusCallback(private val post:AXDiaryBean,private val activity:AXDiaryDetailActivity): AXRetrofitCallback<AXResponse<Any>>() {

    override fun onExecuted(call: Call<AXResponse<Any>>) {
        super.onExecuted(call)
        Loader.stopLoading()
    }

    override fun onRspCode2000(rsp: AXResponse<Any>) {
        // Only "private" maps to "init", and every other status becomes "private".
        post.status = if (post.status == "private"){
            "init"
        }else {
            "private"
        }
        activity.setUpStatusView()
        ToastUtils.showShort("设置成功")
        EventBus.getDefault().post(BaseMessageEvent("publish_diary", null))
    }

}
