/*
 * Base receiver that unpacks the broadcasts sent by PushReceiverHandleManager.sendPushData and
 * passes them to the subclass callbacks. The action strings here must match the ones that manager
 * sends. An init result whose code is CODE_FAIL also makes PushManager switch to the Getui
 * backend.
 */
package com.renroria.lib_push.handle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renroria.lib_push.PushManager
import com.renroria.lib_push.model.PushCommandMessage
import com.renroria.lib_push.model.PushMessage

/**
 * 推送结果回调接收器
 *
 */
abstract class BasePushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or context ends handling with no callback.
        if (intent == null) {
            return
        }
        if (context == null) {
            return
        }
        // Any other action falls into the empty else branch and is ignored.
        when (intent.action) {
            "com.renroria.lib_push.ACTION_RECEIVE_INIT_RESULT" -> {
                // The extra is read under the same INTENT_RECEIVER_INFO key that sendPushData
                // writes.
                val receiverInfo = intent.getSerializableExtra(PushReceiverHandleManager.INTENT_RECEIVER_INFO) as PushCommandMessage
                onInitResult(context, receiverInfo)

                // The fallback runs after onInitResult, so the subclass still sees the original
                // failure before the backend is switched.
                if (receiverInfo.resultCode==PushCommandMessage.CODE_FAIL){
                    PushManager.backToGetuiPush()
                }
            }
            "com.renroria.lib_push.ACTION_RECEIVE_NOTIFICATION_CLICK" -> {
                val receiverInfo = intent.getSerializableExtra(PushReceiverHandleManager.INTENT_RECEIVER_INFO) as PushMessage
                onReceiveNotificationClick(context, receiverInfo)
            }

            else -> {

            }

        }


    }

    abstract fun onReceiveNotificationClick(context: Context, receiverInfo: PushMessage)
    abstract fun onInitResult(context: Context, receiverInfo: PushCommandMessage)
}
