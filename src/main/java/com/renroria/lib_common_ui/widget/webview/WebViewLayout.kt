/*
 * Hosts a BaseWebView with a progress bar and a load-status overlay, and feeds page events into
 * that overlay. The constructor inflates the layout, configures the web view client and then
 * builds the status adapter, which the client uses on each page start and finish. Error callbacks
 * set loadError during a load, and onPageFinished turns it into a success view or a fail view with
 * a retry. Navigation is routed by scheme: the delegate's scheme goes to the delegate, non-http
 * links launch other apps, and http links go through loadUrl so delegate headers apply, unless
 * isBookJump is set.
 */
package com.renroria.lib_common_ui.widget.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.renroria.lib_common_ui.R
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.renroria.lib_common_ui.widget.loadView.view.LoadFinishView
import java.net.URLDecoder

class WebViewLayout : RelativeLayout {

    /**
     * Called with the web view and URL both when a page starts and when it finishes, so listeners
     * get two calls per load.
     */
    var onMainFrameLoadListener: ((WebView, String?) -> Unit)? = null

    /**
     * Invoked after a non-http link has launched another app, except for links starting with
     * alipays: or alipay.
     */
    var onJumpAppCallback: (() -> Unit)? = null

    lateinit var webView: BaseWebView
    lateinit var mProgressBar: ProgressBar
    private lateinit var mLoadViewContainer: FrameLayout
    private lateinit var mLoadViewAdapter: SimpleLoadViewAdapter
    /**
     * Set by the error callbacks during a load and cleared by onPageStarted and loadUrl;
     * onPageFinished reads it to choose success or fail.
     */
    var loadError = false

    /**
     * URL segment that marks requests served from the app's assets; whatever follows it, without
     * the query, is the asset path.
     */
    internal val INJECTION_TOKEN: String = "/android_asset_font/"

    /**
     * The client callbacks read this when they run, so a delegate set later still affects routing;
     * while it is null its scheme is null.
     */
    internal var mDelegate: WebViewDelegate? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // attachToRoot is true, so the inflated children belong to this layout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_webview_layout, this, true)

        webView = findViewById(R.id.webview)
        mProgressBar = findViewById(R.id.progressBar)
        mLoadViewContainer = findViewById(R.id.layout_load_view_container)

        // Must run after webView is assigned; the client it installs uses mLoadViewAdapter, which
        // setupLoadView assigns right after, before any page can load.
        configWebView()

        setupLoadView()
    }

    private fun setupLoadView() {
        // Adds a clickable feedback link to the fail view; loading and success keep the base
        // adapter's views.
        mLoadViewAdapter = object : SimpleLoadViewAdapter(mLoadViewContainer) {
            override fun viewForStatus(
                targetView: View,
                status: LoadStatus,
                extras: LoadStatusExtra?,
                loadView: View?
            ) {
                super.viewForStatus(targetView, status, extras, loadView)
                when (status) {
                    LoadStatus.loading,
                    LoadStatus.success -> {
                    }
                    LoadStatus.fail -> {
                        (loadView as? LoadFinishView)?.apply {
                            tv_message?.apply {
                                val string = SpannableString("啊呀，发生错误了，点我反馈")
                                // The span covers indices 9 to 13, the last four characters of the
                                // 13-character message, so only that phrase is clickable.
                                string.setSpan(
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            ARouter.getInstance().build("/axe/feedback")
                                                .navigation()
                                        }

                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            ds.color = Color.parseColor("#6699CC") //设置文字颜色
                                        }
                                    },
                                    9,
                                    13,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                text = string
                                // Needed so that taps on the TextView reach the ClickableSpan.
                                movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        LoadViewManager.register(mLoadViewAdapter)
    }

    @SuppressLint(
        "SetJavaScriptEnabled", "JavascriptInterface",
        "AddJavascriptInterface", "ClickableViewAccessibility"
    )
    private fun configWebView() {

        val settings: WebSettings = webView.settings
        // JavaScript and DOM storage are on, caching is off so each load goes to the network,
        // media may autoplay, and http content inside https pages is blocked.
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Downloads are handed to another app through a browsable view intent; when no app can
        // open the URL, the exception is swallowed and nothing happens.
        webView.setDownloadListener { url, _, _, _, _ ->
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = Uri.parse(url)
            }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        webView.webViewClient = object : BridgeWebViewClient(webView) {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Every request reported with an SSL error is cancelled, so such pages do not
                // load.
                handler?.apply {
                    cancel()
                }
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                if (request?.url?.toString()?.contains(INJECTION_TOKEN) == true) {
                    try {
                        // Example: …/android_asset_font/fonts/a%20b.ttf?v=2 gives
                        // fonts/a%20b.ttf?v=2, then fonts/a%20b.ttf once the query is cut, then
                        // fonts/a b.ttf after decoding.
                        var path: String = request.url.toString()
                            .substring(
                                request.url.toString()
                                    .indexOf(INJECTION_TOKEN) + INJECTION_TOKEN.length
                            )
                        val index = path.indexOf('?')
                        if (index >= 0) {
                            path = path.substring(0, index)
                        }
                        path = URLDecoder.decode(path, "UTF-8")
                        //如果存在資源就使用本地，沒有就從網路獲取
                        view?.context?.assets?.open(path)
                            ?.takeIf { it != null }
                            ?.let {
                                // Returning from inside let ends shouldInterceptRequest with the
                                // local asset stream; this branch always uses the
                                // application/octet-stream type.
                                return WebResourceResponse("application/octet-stream", "UTF-8", it)
                            }

                        return super.shouldInterceptRequest(view, request)
                    } catch (e: Exception) {
                        // AssetManager.open throws when the asset is missing, so a missing file
                        // ends up here and the request falls back to the network below.
                        e.printStackTrace()
                    }
                    return super.shouldInterceptRequest(view, request)
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun onCustomShouldOverrideUrlLoading(url: String?): Boolean {
                // handle the url by bridge method or something else
                if (url == null) return false
                // The rewrite runs before the scheme check, so links to that host are compared as
                // axe links.
                val newUrl = rewriteHusScheme(url)
                val scheme = Uri.parse(newUrl).scheme
                // With no delegate, both sides are null only for a URL without a scheme; such a
                // URL is then reported as handled, and no handler is called.
                return if (scheme == mDelegate?.scheme) {
                    mDelegate?.handleSchemeUrl(newUrl)
                    true
                } else false
            }


            // Returns true when this client has handled the URL itself; with isBookJump set, http
            // URLs are left to the WebView by returning false.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val newUrl = rewriteHusScheme(url)
                val uri = Uri.parse(newUrl)
                when (uri.scheme) {
                    mDelegate?.scheme -> {
                        //handle the scheme by your self?
                        mDelegate?.handleSchemeUrl(newUrl)
                    }
                    else -> {
                        try {
                            // Any URL not starting with http is launched as a view intent; if no
                            // app can open it, the exception is caught below and the URL still
                            // counts as handled.
                            if (!newUrl.startsWith("http")) {
                                //打开http之外的应用
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(newUrl)
                                )
                                context.startActivity(intent)
                                if (!newUrl.startsWith("alipays:") && !newUrl.startsWith("alipay")) {
                                    onJumpAppCallback?.invoke()
                                }
                                return true
                            }

                            // When the bridge client does not consume the URL, it is reloaded
                            // through loadUrl, so the delegate's headers are sent and loadError is
                            // reset.
                            if (!isBookJump) {
                                if (!super.shouldOverrideUrlLoading(view, newUrl)) {
                                    loadUrl(newUrl)
                                }
                            }
                        } catch (e: Exception) {
                            return true
                        }
                    }
                }
                // Example: an https link with isBookJump false is loaded above and true is
                // returned; with isBookJump true, false is returned and the WebView loads it
                // itself without delegate headers.
                return !isBookJump
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The overlay turns to loading and loadError is cleared at each page start, so an
                // error from the previous page does not carry over.
                mLoadViewAdapter.showStatus(LoadStatus.loading, null)
                super.onPageStarted(view, url, favicon)
                loadError = false
                if (view != null) {
                    onMainFrameLoadListener?.invoke(view, url)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view != null) {
                    onMainFrameLoadListener?.invoke(view, url)
                }
                // Example: a main-frame 404 sets loadError, so the fail view is shown, and its
                // retry action calls loadUrl with the same URL.
                if (!loadError) {
                    mLoadViewAdapter.showStatus(LoadStatus.success, null)
                } else {
                    mLoadViewAdapter.showStatus(
                        LoadStatus.fail,
                        LoadStatusExtra("加载失败", "reload webView", { loadUrl(url) })
                    )
                }

            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // This older callback has no main-frame check, so any error it reports marks the
                // load as failed.
                super.onReceivedError(view, errorCode, description, failingUrl)
                loadError = true
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // While isBookJump is set, HTTP errors never mark the load as failed.
                if (isBookJump) {
                    return
                }
                val statusCode = errorResponse.statusCode
                val uri = request?.url
                val url = uri.toString()
                // Failures of stylesheets, scripts and images are ignored; only a 404 or 500 on
                // the main frame counts, so a 403 or 503 page still shows as success.
                if (!url.endsWith(".css") &&
                    !url.endsWith(".js") &&
                    !url.endsWith(".png") &&
                    !url.endsWith(".jpg") &&
                    !url.endsWith(".jpeg") &&
                    !url.endsWith(".gif")
                ) {
                    if ((404 == statusCode || 500 == statusCode) && request?.isForMainFrame == true) {
                        loadError = true
                    }
                }
            }


            override fun onReceivedError(
                webView: WebView?, webResourceRequest: WebResourceRequest,
                webResourceError: WebResourceError?
            ) {
                super.onReceivedError(webView, webResourceRequest, webResourceError)
                if (webResourceRequest.isForMainFrame) {//表示是主url才错误回调
                    loadError = true
                }
            }
        }

        // The repeatCount check reacts only to the first event of a held back key; with no
        // history, false lets the key reach the host.
        webView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.repeatCount == 0) {
                    if (webView.canGoBack()) {
                        // goBack()表示返回webView的上一页面
                        webView.goBack()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    fun setDelegate(delegate: WebViewDelegate) {
        this.mDelegate = delegate
        // Configuration runs again, installing a new client and listeners and reapplying the
        // settings.
        configWebView()
    }

    var isBookJump = false

    internal fun rewriteHusScheme(url: String): String {
        val weburl: String
        if (url.startsWith("hus://www.juzikong.com")) {
            weburl = "axe://" + url.removePrefix("hus://")
        } else {
            weburl = url
        }
        return weburl
    }

    /**
     * A null URL only clears loadError and loads nothing.
     */
    fun loadUrl(url: String?) {
        loadError = false
        if (url != null) {
            // The delegate is asked for headers per URL; a null result sends no extra headers.
            webView.loadUrl(url, mDelegate?.addHeaders(url) ?: emptyMap())
        }
    }

    fun destoryWebView() {
        webView.apply {
            // The page is blanked and the history cleared before destroy; after this call the
            // webView is detached and must not be used again.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            destroy()
            (parent as ViewGroup).removeView(this)
        }
    }
}
