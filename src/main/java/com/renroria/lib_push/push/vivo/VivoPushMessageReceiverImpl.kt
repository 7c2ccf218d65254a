/*
 * Receives vivo push callbacks. A clicked notification is copied into a PushMessage and relayed
 * through VivoPushActivity. A received registration ID is reported to PushReceiverHandleManager as
 * a success or failure result.
 */
package com.renroria.lib_push.push.vivo

import android.content.Context
import android.content.Intent
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushCommandMessage
import com.renroria.lib_push.model.PushMessage
import com.renroria.lib_push.model.PushTargetEnum
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

/**
 * VIVO的推送
 *
 */
class VivoPushMessageReceiverImpl : OpenClientPushMessageReceiver() {

    override fun onNotificationMessageClicked(context: Context?, msg: UPSNotificationMessage?) {
        // A null message is ignored, and no activity is started.
        msg?.let {
            val pushMessage = PushMessage(PushTargetEnum.VIVO)
            pushMessage.title = msg.title
            pushMessage.content = msg.content
            pushMessage.extra = msg.params
            val intent = Intent(context, VivoPushActivity::class.java)
            // The context here is not known to be an Activity, so the new-task flag is set to
            // allow starting an activity from it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("message", pushMessage)
            context?.startActivity(intent)
        }
    }

    override fun onReceiveRegId(context: Context?, regid: String?) {
        val result = PushCommandMessage(PushTargetEnum.VIVO)
        // A null or empty regid counts as failure, and the result carries no data.
        if (regid.isNullOrEmpty()) {
            result.resultCode = PushCommandMessage.CODE_FAIL
            result.message = "注册推送失败，token为空"
        } else {
            result.resultCode = PushCommandMessage.CODE_SUCCESS
            result.data = regid
            result.message = "注册推送成功"
        }
        PushReceiverHandleManager.getInstance().onInitResult(result)
    }

}
