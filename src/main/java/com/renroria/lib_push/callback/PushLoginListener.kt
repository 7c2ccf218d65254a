/*
 * Callback contract reporting login success or failure with a PushCommandMessage.
 */
package com.renroria.lib_push.callback

import com.renroria.lib_push.model.PushCommandMessage

abstract class PushLoginListener {
    abstract fun onSuccess(receiverInfo: PushCommandMessage)
    abstract fun onFail(receiverInfo: PushCommandMessage)
}
