/*
 * Turns WebView's file chooser into a single-Uri callback: a subclass overrides the delegate
 * overload and reports one Uri or null, and the default cancels at once.
 */
package com.renroria.lib_common_ui.widget.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 支持网页选择文件的 WebChromeClient：网页要选文件时回调 onShowFileChooser(ValueCallbackDelegate)，
 * 选好后把图片 uri 交给 delegate，取消时交 null。
 */
open class FileSupportWebChromeClient : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // false tells WebView no chooser is shown when there is nothing to report to.
        if (filePathCallback == null) return false
        onShowFileChooser(object : ValueCallbackDelegate {
            override fun onReceiveValue(uri: Uri?) {
                // null cancels; a Uri becomes a one-element array, so at most one file is
                // returned.
                filePathCallback.onReceiveValue(if (uri == null) null else arrayOf(uri))
            }
        })
        return true
    }

    /**
     * 默认直接取消选择
     */
    open fun onShowFileChooser(valueCallbackDelegate: ValueCallbackDelegate) {
        valueCallbackDelegate.onReceiveValue(null)
    }
}
