/*
 * Handles a tap on an OPPO notification. It copies each query parameter of the launching intent's
 * data URI into the message's extra map, hands the message to PushReceiverHandleManager as a click
 * and finishes at once.
 */
package com.renroria.lib_push.push.oppo

import android.app.Activity
import android.os.Bundle
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushMessage
import com.renroria.lib_push.model.PushTargetEnum
import java.util.HashMap

/**
 * Oppo的推送
 *
 */
class OppoPushActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pushMessage = PushMessage(PushTargetEnum.OPPO)
        val extra = HashMap<String, String>()
        intent.data?.let {
            for (key in it.queryParameterNames) {
                // A parameter with no value is stored as an empty string, and for a repeated key
                // only the first value is kept. Without a data URI, extra stays unset.
                extra[key] = it.getQueryParameter(key) ?: ""
            }
            pushMessage.extra = extra
        }
        PushReceiverHandleManager.getInstance().onNotificationClick(pushMessage)
        finish()
    }
}
