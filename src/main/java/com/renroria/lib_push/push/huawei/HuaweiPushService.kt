/*
 * Converts HMS token delivery and token errors into PushCommandMessage results for
 * PushReceiverHandleManager.onInitResult; the message and send callbacks only defer to the
 * superclass, so no message payload reaches the manager from here.
 */
package com.renroria.lib_push.push.huawei

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushCommandMessage
import com.renroria.lib_push.model.PushTargetEnum

class HuaweiPushService : HmsMessageService() {

    override fun onNewToken(token: String?) {
        super.onNewToken(token)

        val pushCommandMessage = PushCommandMessage(PushTargetEnum.HUAWEI)
        // Same rule as the Getui client id: a null or empty token gives CODE_FAIL, otherwise the
        // token goes in data.
        if (token.isNullOrEmpty()) {
            pushCommandMessage.resultCode = PushCommandMessage.CODE_FAIL
            pushCommandMessage.message = "注册推送失败，token为空"
        } else {
            pushCommandMessage.resultCode = PushCommandMessage.CODE_SUCCESS
            pushCommandMessage.data = token
            pushCommandMessage.message = "注册推送成功"
        }
        PushReceiverHandleManager.getInstance().onInitResult(pushCommandMessage)
    }

    override fun onTokenError(e: Exception?) {
        super.onTokenError(e)
        val pushCommandMessage = PushCommandMessage(PushTargetEnum.HUAWEI)
        pushCommandMessage.resultCode = PushCommandMessage.CODE_FAIL
        // Errors always report CODE_FAIL; the message embeds the exception's toString, or null
        // when none is passed.
        pushCommandMessage.message = "注册推送失败，异常：$e"
        PushReceiverHandleManager.getInstance().onInitResult(pushCommandMessage)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
    }

    override fun onMessageSent(msgId: String?) {
        super.onMessageSent(msgId)
    }

    override fun onSendError(msgId: String?, exception: Exception?) {
        super.onSendError(msgId, exception)
    }

}
