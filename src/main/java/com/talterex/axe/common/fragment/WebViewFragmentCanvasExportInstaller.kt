/*
 * Wraps AXH5CanvasExport.install as a (WebView, String?) -> Unit function object. The selector is
 * passed through unchanged and may be null.
 */
package com.talterex.axe.common.fragment

import android.webkit.WebView
import com.talterex.axe.h5.AXH5CanvasExport

internal object WebViewFragmentCanvasExportInstaller : Function2<WebView, String?, Unit> {
  override fun invoke(webView: WebView, exportSelector: String?) {
    AXH5CanvasExport.install(webView, exportSelector)
  }
}
