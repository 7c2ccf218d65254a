/*
 * Declares one callback that receives a Uri, which may be null.
 */
package com.renroria.lib_common_ui.widget.webview

import android.net.Uri

interface ValueCallbackDelegate {
    fun onReceiveValue(uri: Uri?)
}
