/*
 * Receives OPPO data messages through the Heytap compatible callback service and leaves all
 * handling to the base class.
 */
package com.renroria.lib_push.push.oppo

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

/**
 * Oppo的推送
 *
 */
class OppoMessageService : CompatibleDataMessageCallbackService() {

    override fun processMessage(context: Context?, dataMessage: DataMessage?) {
        super.processMessage(context, dataMessage)
    }

}
