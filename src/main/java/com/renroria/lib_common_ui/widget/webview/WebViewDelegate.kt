/*
 * Lets the host supply a custom scheme, its URL handler and per-URL headers.
 */
package com.renroria.lib_common_ui.widget.webview

interface WebViewDelegate {
    fun handleSchemeUrl(url: String)
    fun addHeaders(url: String): Map<String, String>?
    val scheme: String?
}
