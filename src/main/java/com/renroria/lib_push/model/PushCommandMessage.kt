/*
 * Serializable registration result passed to PushReceiverHandleManager.onInitResult: which service
 * produced it, a result code, a readable message and, on success, the token in data.
 */
package com.renroria.lib_push.model

import java.io.Serializable

class PushCommandMessage
constructor(
        var pushTarget: PushTargetEnum = PushTargetEnum.GETUI,
        var type: String = "",
        var resultCode: Int = CODE_UNKNOWN,
        var message: String = "",
        var data: String = "") : Serializable {


    override fun toString(): String {
        return "PushCommandMessage{" +
                "pushTarget=" + pushTarget +
                ", type='" + type + '\'' +
                ", resultCode='" + resultCode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}'
    }

    companion object {
        const val CODE_SUCCESS = 0
        const val CODE_FAIL = 1
        /**
         * resultCode starts as CODE_UNKNOWN, so a result sent without setting it reports 2.
         */
        const val CODE_UNKNOWN = 2
    }

}
