/*
 * Callback for making a diary private. After the base onExecuted it stops the loader. On code 2000
 * it sets status to "private", refreshes the status view, shows a toast and posts a
 * "publish_diary" event on the default EventBus.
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

class AXDiaryDetailPrivateCallback(private val post:AXDiaryBean,private val activity:AXDiaryDetailActivity)  : AXRetrofitCallback<AXResponse<Any>>() {

    override fun onExecuted(call: Call<AXResponse<Any>>) {
        super.onExecuted(call)
        Loader.stopLoading()
    }

    override fun onRspCode2000(rsp: AXResponse<Any>) {
        post.status = "private"
        activity.setUpStatusView()
        ToastUtils.showShort("设置成功")
        EventBus.getDefault().post(BaseMessageEvent("publish_diary", null))
    }

}
