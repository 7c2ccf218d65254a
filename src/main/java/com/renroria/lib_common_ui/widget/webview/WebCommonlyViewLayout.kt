/*
 * Wraps a WebView with a progress bar and a failure view stacked above it. Main-frame errors set
 * loadError, onPageFinished turns that flag into the failure view, and loadUrl or a tap on the
 * failure view clears it before loading again. The progress bar appears when a page starts and
 * hides at 100 percent or when the page finishes. Back presses on the WebView go back in its
 * history unless isClosePage is set or no history is left, and then go to closePageClick;
 * destoryWebView tears the WebView down.
 */
package com.renroria.lib_common_ui.widget.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.renroria.lib_common_ui.databinding.LayoutWebviewLoadFailedBinding
import com.renroria.lib_common_ui.databinding.LayoutWebviewProgressBarBinding

/**
 * 公共网页容器：一个 WebView，顶部进度条，主页面加载失败时显示失败页，点击失败页重新加载。
 * 返回键先在网页内后退；isClosePage 为 true 或已无可后退的页面时，交给 closePageClick 关闭页面。
 */
class WebCommonlyViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val webView: WebView = WebView(context)
    private val progressBinding = LayoutWebviewProgressBarBinding.inflate(LayoutInflater.from(context), this, false)
    private val loadFailedBinding = LayoutWebviewLoadFailedBinding.inflate(LayoutInflater.from(context), this, false)

    private var isClosePage = false
    private var closePageClick: (() -> Unit)? = null
    /**
     * Errors arrive before onPageFinished, so the flag carries them until the page ends.
     */
    private var loadError = false

    init {
        // Add order is drawing order: the failure view, added last, covers the page and the
        // progress bar when shown.
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBinding.root)
        addView(loadFailedBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        loadFailedBinding.root.visibility = View.GONE
        loadFailedBinding.root.setOnClickListener {
            // Clearing first means a successful reload leaves the failure view hidden.
            loadError = false
            loadFailedBinding.root.visibility = View.GONE
            webView.reload()
        }
        configWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebView() {
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // http subresources are never loaded into an https page.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // http and https stay in the WebView; other schemes such as tel: go to
                // ACTION_VIEW.
                if (url.startsWith("http")) return false
                // http 之外的链接交给系统打开对应的应用
                try {
                    // With no app for the scheme, startActivity throws; true is still returned so
                    // the WebView does not try to load it.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBinding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBinding.progressBar.visibility = View.GONE
                loadFailedBinding.root.visibility = if (loadError) View.VISIBLE else View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // 只处理主页面的错误
                if (request.isForMainFrame) {
                    // Failed subresources such as images or scripts leave the page shown.
                    loadError = true
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBinding.progressBar.progress = newProgress
                progressBinding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        // Acts on ACTION_UP only; the back ACTION_DOWN is consumed by the last line, and other
        // keys pass on. On the first history page or with isClosePage true, closePageClick runs;
        // if it is null the key is still consumed.
        webView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (!isClosePage && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    closePageClick?.invoke()
                }
                return@setOnKeyListener true
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * 为 true 时返回键直接关闭页面，不在网页内后退
     */
    fun setClosePage(isClosePage: Boolean) {
        this.isClosePage = isClosePage
    }

    /**
     * 关闭页面的回调
     */
    fun setClosePageClick(closePageClick: () -> Unit) {
        this.closePageClick = closePageClick
    }

    fun loadUrl(url: String) {
        // Resets a failure left over from an earlier page.
        loadError = false
        loadFailedBinding.root.visibility = View.GONE
        webView.loadUrl(url)
    }

    /**
     * 清空并销毁 WebView
     */
    fun destoryWebView() {
        webView.apply {
            // Blanks the page and history, then removes the WebView from its parent before
            // destroy(), which expects a detached WebView.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
    }
}
