/*
 * Forwards a result string unchanged to a JS bridge callback wherever a (String) -> Unit is
 * expected.
 */
package com.talterex.axe.common.fragment

import com.github.lzyzsd.jsbridge.CallBackFunction

internal class ShareResultCallbackAction(
    private val callback: CallBackFunction
) : (String) -> Unit {

    override fun invoke(result: String) {
        callback.onCallBack(result)
    }
}
