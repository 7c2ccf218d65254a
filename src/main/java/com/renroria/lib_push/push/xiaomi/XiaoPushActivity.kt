/*
 * Takes the PushMessage that XiaomiPushMessageReceiver stored under the "message" extra, passes it
 * on as a notification click and finishes without showing any UI.
 */
package com.renroria.lib_push.push.xiaomi

import android.app.Activity
import android.os.Bundle
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushMessage

/**
 * 小米的推送
 *
 */
class XiaoPushActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = intent.getSerializableExtra("message") as PushMessage
        PushReceiverHandleManager.getInstance().onNotificationClick(message)
        finish()
    }
}
