/*
 * On a 2000 reply to a delete request, logs an analytics event, shows a toast, posts a
 * "delete_diary" event on the default EventBus and then closes the detail activity.
 */
package com.talterex.axe.sentence

import com.renroria.lib_base.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

class AXDiaryDeleteCallback(private val activity: AXDiaryDetailActivity): AXRetrofitCallback<AXResponse<Any>>() {

    override fun onRspCode2000(rsp: AXResponse<Any>) {
        MobclickAgent.onEvent(activity,"do_delete_diary")
        ToastUtils.showShort("删除成功")
        EventBus.getDefault().post(BaseMessageEvent("delete_diary",null))
        activity.finish()
    }

}
