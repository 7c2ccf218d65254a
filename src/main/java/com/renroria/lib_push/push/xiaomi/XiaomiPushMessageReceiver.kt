/*
 * Receives MiPush callbacks. A notification click is copied into a PushMessage and relayed through
 * XiaoPushActivity. onCommandResult turns the outcome of the register command into a
 * PushCommandMessage for PushReceiverHandleManager. The pass-through, arrival and register-result
 * callbacks do nothing.
 */
package com.renroria.lib_push.push.xiaomi

import android.content.Context
import android.content.Intent
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushCommandMessage
import com.renroria.lib_push.model.PushMessage
import com.renroria.lib_push.model.PushTargetEnum
import com.renroria.lib_push.util.PushLogUtil
import com.xiaomi.mipush.sdk.ErrorCode
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

/**
 * 小米的推送
 *
 */
class XiaomiPushMessageReceiver : PushMessageReceiver() {

    /**
     * Title, content and extra are copied over. The activity is started with the new-task flag,
     * because the context is not known to be an Activity.
     */
    override fun onNotificationMessageClicked(context: Context?, pushMessgae: MiPushMessage) {
        val pushMessage = PushMessage(PushTargetEnum.XIAOMI)
        pushMessage.title = pushMessgae.title
        pushMessage.content = pushMessgae.content
        pushMessage.extra = pushMessgae.extra
        val intent = Intent(context, XiaoPushActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("message", pushMessage)
        context?.startActivity(intent)
    }

    override fun onReceivePassThroughMessage(context: Context?, pushMessgae: MiPushMessage) {

    }

    override fun onNotificationMessageArrived(context: Context?, pushMessgae: MiPushMessage) {

    }

    override fun onReceiveRegisterResult(context: Context?, pushMessgae: MiPushCommandMessage?) {

    }

    override fun onCommandResult(context: Context, commandMessage: MiPushCommandMessage) {
        super.onCommandResult(context, commandMessage)
        PushLogUtil.i("XiaomiBroadcastReceiver :onCommandResult = var2=" + commandMessage)
        val command = commandMessage.command
        val arguments: List<String> = commandMessage.commandArguments
        // For the register command, the first argument is taken as the registration ID. An empty
        // argument list leaves it null.
        val cmdArg1 = if (arguments.isNotEmpty()) arguments[0] else null
        if (arguments.size > 1) {
            val cmdArg2 = arguments[1]
        }
        val result = PushCommandMessage(PushTargetEnum.XIAOMI)
        if (MiPushClient.COMMAND_REGISTER == command) {
            // Success requires both ErrorCode.SUCCESS and a non-empty first argument. Otherwise
            // the SDK's reason and result code go into the failure message, for example a reason
            // with result code 70000001.
            if (commandMessage.resultCode == ErrorCode.SUCCESS.toLong() && !cmdArg1.isNullOrEmpty()) {
                result.resultCode = PushCommandMessage.CODE_SUCCESS
                result.data = cmdArg1
                result.message = "注册推送成功"
            } else {
                result.resultCode = PushCommandMessage.CODE_FAIL
                result.message = "注册推送失败，原因：${commandMessage.reason}，错误码：${commandMessage.resultCode}"
            }
        }
        // This runs after every command result. For commands other than register, the result
        // carries only the XIAOMI target set above.
        PushReceiverHandleManager.getInstance().onInitResult(result)
    }
}
