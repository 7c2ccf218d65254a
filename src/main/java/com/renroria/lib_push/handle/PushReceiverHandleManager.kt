/*
 * Process-wide singleton that turns push events into broadcasts limited to the app's own package,
 * which BasePushReceiver subclasses receive. PushManager.init calls init here, and that must
 * happen before any event method runs, because sendPushData reads the lateinit mContext. Each
 * event travels as a Serializable extra under INTENT_RECEIVER_INFO with its own action string.
 */
package com.renroria.lib_push.handle

import android.content.Context
import android.content.Intent
import com.renroria.lib_push.model.PushCommandMessage
import com.renroria.lib_push.model.PushMessage
import java.io.Serializable

class PushReceiverHandleManager private constructor() {
    /**
     * Set from PushManager.init and replaced on each later init call.
     */
    private lateinit var mContext: Context

    fun init(
        context: Context,
    ) {
        mContext = context
    }

    companion object {
        const val INTENT_RECEIVER_INFO = "receiverInfo"
        /**
         * The getter is exposed to Java as instance(). Synchronized lazy creation gives exactly
         * one instance, even when first accessed from several threads.
         */
        @get:JvmName("instance")
        val instance: PushReceiverHandleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PushReceiverHandleManager()
        }

        fun getInstance(): PushReceiverHandleManager = instance
    }

    /**
     * 初始化返回结果
     */
    fun onInitResult(commandMessage: PushCommandMessage) {
        // The message carries its own action string in type as well as in the intent.
        commandMessage.type = "com.renroria.lib_push.ACTION_RECEIVE_INIT_RESULT"
        sendPushData(
            "com.renroria.lib_push.ACTION_RECEIVE_INIT_RESULT",
            commandMessage,
        )
    }

    /**
     * 通知点击事件
     */
    fun onNotificationClick(
        pushMessage: PushMessage
    ) {
        sendPushData(
            "com.renroria.lib_push.ACTION_RECEIVE_NOTIFICATION_CLICK",
            pushMessage
        )
    }

    /**
     * 发送推送事件
     */
    private fun sendPushData(action: String, data: Serializable) {
        val intent = Intent(action)
        intent.putExtra(INTENT_RECEIVER_INFO, data)
        // Restricting the intent to this package means only the app's own receivers get the
        // broadcast.
        intent.setPackage(mContext.packageName)
        mContext.sendBroadcast(intent)
    }

}
