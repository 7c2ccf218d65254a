/*
 * Shows no UI: copies the launching URI's query parameters into a PushMessage, dispatches it as a
 * notification click, then finishes.
 */
package com.renroria.lib_push.push.huawei

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushMessage
import com.renroria.lib_push.model.PushTargetEnum

class HuaweiPushActivity : Activity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pushMessage = PushMessage(PushTargetEnum.HUAWEI)
        val map = HashMap<String, String>()
        val uri: Uri? = intent.data
        if (uri != null) {
            // For a URI ending ?id=7&page=home, the extra map becomes {id=7, page=home}.
            uri.queryParameterNames.forEach {
                map[it] = (uri.getQueryParameter(it) ?: "")
            }
            pushMessage.extra = map
        }
        // Without a URI the click is still dispatched, with extra left null.
        PushReceiverHandleManager.getInstance().onNotificationClick(pushMessage)
        finish()
    }
}
