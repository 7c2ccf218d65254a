/*
 * Forwards messages to an IHandler that is held only weakly, so pending messages do not keep the
 * receiver alive. Once the receiver is collected, messages are dropped.
 */
package com.talterex.axe.base

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class WeakHandler : Handler {
    private val mRef: WeakReference<IHandler>

    /**
     * Uses the Looper of the thread that creates the handler.
     */
    constructor(handler: IHandler) : super() {
        mRef = WeakReference(handler)
    }

    constructor(looper: Looper, handler: IHandler) : super(looper) {
        mRef = WeakReference(handler)
    }

    override fun handleMessage(msg: Message) {
        val handler = mRef.get()
        // Is null once the receiver has been collected, and the message is then ignored.
        handler?.handleMsg(msg)
    }

    interface IHandler {
        /**
         * 处理通知msg
         */
        fun handleMsg(msg: Message)
    }
}
