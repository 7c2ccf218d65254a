/*
 * Turns Getui SDK callbacks into model objects for PushReceiverHandleManager. A client id becomes
 * an init result. A notification click sets a flag, and the next pass-through payload is parsed
 * into a PushMessage and dispatched as a click only while that flag is set. An arriving
 * notification clears the flag, and the remaining callbacks do nothing.
 */
package com.renroria.lib_push.push.getui

import android.content.Context
import android.util.Log
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushCommandMessage
import com.renroria.lib_push.model.PushMessage
import com.renroria.lib_push.model.PushTargetEnum
import java.net.URLDecoder
import org.json.JSONObject

class GetuiIntentService : GTIntentService() {

    // 通知栏被点击后，收到的透传消息才作为点击事件分发
    var isNotificationClicked: Boolean = false

    override fun onReceiveServicePid(context: Context?, pid: Int) {

    }

    override fun onReceiveClientId(context: Context?, clientid: String?) {
        val commandMessage = PushCommandMessage(PushTargetEnum.GETUI)
        // A null or empty client id becomes CODE_FAIL; either way the result is forwarded, so the
        // caller always hears back.
        if (clientid == null || clientid.isEmpty()) {
            commandMessage.resultCode = PushCommandMessage.CODE_FAIL
            commandMessage.message = "注册推送失败，token为空"
        } else {
            commandMessage.resultCode = PushCommandMessage.CODE_SUCCESS
            commandMessage.data = clientid
            commandMessage.message = "注册推送成功"
        }
        PushReceiverHandleManager.getInstance().onInitResult(commandMessage)

    }

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        if (msg == null) {
            return
        }
        val pushMessage = PushMessage(PushTargetEnum.GETUI)
        val data = msg.payload
        // The payload must decode as a UTF-8 JSON object, or the JSONObject constructor throws
        // JSONException, which this method does not catch.
        val json = JSONObject(String(data, Charsets.UTF_8))
        val map = HashMap<String, String>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.getString(key) ?: ""
            // getString turns non-string values into text, and each value is URL-decoded, so
            // {"id":5,"q":"a%20b+c"} gives id=5 and q=a b c.
            map[key] = URLDecoder.decode(value, "UTF-8") ?: ""
        }
        pushMessage.extra = map
        // Without a preceding click the parsed message is dropped; clearing the flag first stops a
        // later payload from counting as another click.
        when (isNotificationClicked) {
            true -> {
                isNotificationClicked = false
                PushReceiverHandleManager.getInstance().onNotificationClick(pushMessage)
            }
            false -> {}
        }
    }

    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        // A new notification discards any click that no payload followed.
        isNotificationClicked = false
    }


    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        Log.d("notificationClicked", "点击了通知栏")
        isNotificationClicked = true
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
    }

}
