/*
 * Shows a web page in a WebView inside an activity whose url, title and n2scene come from intent
 * extras. onCreate wires the clients and settings, then loadUrl asks addHeaders, through mDelegate
 * pointing at this activity, for request headers that carry tokens and device data only for
 * trusted hosts. Link taps loop back through loadUrl, and non-http schemes go to other apps.
 * Main-frame errors set loadError, which onPageFinished reads to show a success or retryable fail
 * status, and a JavaScript bridge named "Api" lets trusted pages pass an appId to AXWXMPManager.
 */
package com.talterex.axe.jww

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.webview.WebViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.activity.AXWebInterface
import com.talterex.axe.base.utils.NotchUtils
import com.talterex.axe.bean.AXUser
import com.talterex.axe.databinding.ActivityAxJwwBinding
import com.talterex.axe.mp.AXWXMPManager

class AXJWWActivity : AXBaseActivity<ActivityAxJwwBinding>(), WebViewDelegate {

    override val scheme: String
        get() = "axe"

    /**
     * Page loaded in onCreate; when it stays empty, loadUrl skips loading and the WebView stays
     * blank.
     */
    @Autowired
    @JvmField
    var url = ""

    @Autowired
    @JvmField
    var title = ""

    /**
     * Sent as the n2scene header to trusted hosts; stays "default" when the launcher passes none.
     */
    @Autowired
    @JvmField
    var n2scene = "default"

    /**
     * Set by main-frame load errors, cleared by each loadUrl and by back navigation;
     * onPageFinished reads it to pick the status shown.
     */
    var loadError = false

    /**
     * Set to this activity in onCreate; while it is null, loadUrl gets no headers and loads
     * nothing.
     */
    private var mDelegate: WebViewDelegate? = null

    var currentUrl: String? = null
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxJwwBinding = ActivityAxJwwBinding::inflate
    override fun getImmersionTitleBarId(): Int = R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the launch title until the page's own title arrives in onReceivedTitle.
        binding.tvTitle.text = title
        // Must come before loadUrl below, otherwise addHeaders is never reached and nothing loads.
        mDelegate = this
        // Clients are attached before the first load so its progress, title and errors are all
        // caught.
        setWebViewClient()
        setWebViewSetting()
        loadUrl(url)
        binding.imvBack.setOnClickListener {
            finish()
        }
    }


    private fun setWebViewSetting() {
        val mWebSettings: WebSettings = binding.webview.settings
        mWebSettings.javaScriptEnabled = true
        // 使用wide viewport
        mWebSettings.useWideViewPort = true
        mWebSettings.loadWithOverviewMode = true
        // 不支持缩放
        mWebSettings.setSupportZoom(false)
        // 不使用内置缩放控件
        mWebSettings.builtInZoomControls = false
        // 不显示缩放控件
        mWebSettings.displayZoomControls = false
        mWebSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // js打开新窗口
        mWebSettings.javaScriptCanOpenWindowsAutomatically = true
        // 支持自动加载图片
        mWebSettings.loadsImagesAutomatically = true
        // 使用utf-8编码
        mWebSettings.defaultTextEncodingName = "utf-8"
        // 开启DomStorage缓存：
        mWebSettings.domStorageEnabled = true
        // 开启数据库：
        mWebSettings.databaseEnabled = true
        getDir("database", MODE_PRIVATE).path
        getDir("appcache", MODE_PRIVATE).path
        val cookieManger: CookieManager = CookieManager.getInstance()
        cookieManger.setAcceptCookie(true)
        // Blocks http subresources inside an https page.
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        // Third-party cookies must be enabled per WebView, so this applies only to
        // binding.webview.
        cookieManger.setAcceptThirdPartyCookies(binding.webview, true)
        CookieManager.getInstance().flush()

        AXWebInterface(this)
        // Exposes this activity's @JavascriptInterface methods, such as callhandler, to page
        // scripts as window.Api.
        binding.webview.addJavascriptInterface(this, "Api")
    }

    /**
     * Page scripts call this on a WebView background thread, so the work is posted to the shared
     * Handler, where reading binding.webview.url is allowed; with no Handler stored under
     * GlobalKeys.HANDLER the call is dropped.
     */
    @JavascriptInterface
    public fun callhandler(env: Int, appId: String, path: String) {
        LogUtils.e("dao==>callhandlercallhandlercallhandlercallhandler")
        val handler = AppGlobal.get<Handler>(GlobalKeys.HANDLER)
        handler?.post {
            // The host check uses the page shown when the post runs, so only a non-empty appId
            // from a trusted page reaches openMP.
            if (appId.isNotEmpty() && isTrustedUrl(binding.webview.url)) {
                AXWXMPManager.openMP(appId,path,env)
            }
        }
    }

    private fun isTrustedUrl(url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host } ?: return false
        return listOf("quotes-one.example", "quotes-two.example").any {
            host.equals(it, true) || host.endsWith(".$it", true)
        }
    }

    /**
     * Switches to a title-less full-screen window and, on API 28 and above, passes notch handling
     * to NotchUtils; requestWindowFeature only takes effect before content is set.
     */
    private fun setupWindow() {
        val window = window
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val flag: Int = WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, flag)
        if (Build.VERSION.SDK_INT >= 28) {
            NotchUtils.adaptNotchFullScreen(this)
        }
    }

    private fun setWebViewClient() {
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            // Every link is consumed: non-http schemes open in another app through ACTION_VIEW,
            // and http or https links (both match the prefix) reload through loadUrl so they get
            // fresh headers. If no app handles the scheme, the exception is swallowed and the tap
            // does nothing.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    if (!url.startsWith("http")) {
                        /* -------尝试打开其他应用------- */ val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } else {
                        loadUrl(url)
                    }
                    return true
                } catch (e: java.lang.Exception) {
                }
                return true
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Runs for each finished page, including failed ones, and records its URL. The fail
            // status's retry action reloads that URL through loadUrl, which clears loadError
            // first.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                currentUrl = url
                if (!loadError) {
                    loadViewAdapter.showStatus(LoadStatus.success, null)
                } else {
                    loadViewAdapter.showStatus(LoadStatus.fail,
                        LoadStatusExtra("加载失败", "reload webView") {
                            url?.let { loadUrl(it) }
                        })
                }
            }

            // error receive  webError 在 6.0  之前者加载错误时执行的
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // This older overload gives no frame information, so any error marks the load as
                // failed.
                loadError = true
            }


            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse,
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // 大于 6.0
            override fun onReceivedError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest,
                webResourceError: WebResourceError?
            ) {
                super.onReceivedError(
                    webView,
                    webResourceRequest,
                    webResourceError
                )
                // Only main-frame failures count; a broken image or script on a page that
                // otherwise loaded keeps the success status.
                if (webResourceRequest.isForMainFrame) {
                    loadError = true
                }
            }
        }
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (binding.progressBar != null) {
                    // The bar hides at 100 and otherwise shows the current value, for example 45
                    // at 45.
                    if (newProgress >= 100) {
                        binding.progressBar.visibility = View.GONE //加载完网页进度条消失
                    } else {
                        binding.progressBar.visibility = View.VISIBLE //开始加载网页时显示进度条
                        binding.progressBar.progress = newProgress.toInt() //设置进度值
                    }
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                LogUtils.e("onReceivedTitle  $title")
                // Each title the page reports replaces the launch title.
                binding.tvTitle.text = title
            }
        })
        binding.webview.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, i: Int, event: KeyEvent): Boolean {
                // With history, back goes to the previous page and clears loadError so that page
                // is not shown as failed; without history, false lets the activity handle the key.
                if (i == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                    //网页能返回则后退，否则返回false交给Activity处理返回键
                    if (binding.webview.canGoBack()) {
                        loadError = false
                        binding.webview.goBack()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * 加载url
     * @param url
     */
    fun loadUrl(url: String) {
        // Loading depends on the headers: a null result, which happens while there is no delegate,
        // skips it, and an empty url is skipped as well. For an untrusted host, addHeaders returns
        // an empty map, so the page still loads, just without extra headers.
        val headers = mDelegate?.addHeaders(url)
        if (headers != null) {
            if (url.isNotEmpty()) {
                loadError = false
                binding.webview.loadUrl(url, headers)
            }
        }
    }

    /**
     * Opens the URL in whichever app handles it; with no matching app nothing happens.
     */
    override fun handleSchemeUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Always returns a map, which stays empty unless the url passes isTrustedUrl. In that case it
     * holds the access token twice (Authorization and n2token), app and device identifiers, skin
     * name, user uuid, n2scene and isNightMode. Most missing values become "", but n2c, n2p and
     * n2v are stored exactly as fetched, with no fallback.
     */
    override fun addHeaders(url: String): MutableMap<String, String>? {
        val headers = HashMap<String, String?>()
        if (url == null) return headers as MutableMap<String, String>
        if (url.isEmpty()) return headers as MutableMap<String, String>
        if (isTrustedUrl(url)) {
            headers["Authorization"] = AppGlobal.get<String>(GlobalKeys.ACCESS_TOKEN) ?: ""
            headers["n2c"] = AppGlobal.get<String>(GlobalKeys.APP_CLIENT)
            headers["n2p"] = AppGlobal.get<String>(GlobalKeys.APP_PLATFORM)
            headers["n2v"] = AppGlobal.get<String>(GlobalKeys.APP_VERSION_NAME)
            headers["n2token"] = AppGlobal.get<String>(GlobalKeys.ACCESS_TOKEN) ?: ""
            headers["n2deviceId"] = AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_ID) ?: ""
            headers["n2umid"] = AppGlobal.get<String>(GlobalKeys.DEVICE_UMID) ?: ""
            headers["n2skinName"] = SkinManager.getCurrentSkinName()
            headers["n2uuid"] = AppGlobal.get<AXUser>(GlobalKeys.USER)?.uuid ?: ""
            headers["n2brand"] = AppGlobal.get<String>(GlobalKeys.DEVICE_BRAND) ?: ""
            headers["n2model"] = AppGlobal.get<String>(GlobalKeys.DEVICE_MODEL) ?: ""
            headers["n2os"] = AppGlobal.get<String>(GlobalKeys.DEVICE_OS_TYPE) ?: ""
            headers["n2channel"] = AppGlobal.get<String>(GlobalKeys.APP_CHANNEL) ?: ""
            headers["n2scene"] = n2scene
            headers["isNightMode"] = getNightMode
        }
        return headers as MutableMap<String, String>
    }

    /**
     * Turns SkinManager's night-mode status into "1" or "0". "On" gives "1" and "off" gives "0".
     * "Follow system" gives "1" only when the night bits of the application's uiMode equal
     * UI_MODE_NIGHT_YES. Any other status, or a null configuration, gives "0".
     */
    val getNightMode: String
        get() {
            var isNightMode = "0"
            when (SkinManager.getNightModeStatus()) {
                "打开" -> isNightMode = "1"
                "关闭" -> isNightMode = "0"
                "跟随系统" -> {
                    isNightMode = if (MainApplication.instance.resources
                            .configuration?.uiMode
                            ?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                        ) "1" else "0"
                }
            }
            return isNightMode
        }


    override fun onDestroy() {
        super.onDestroy()
        if (binding.webview != null) {
            // Loading an empty page first stops the current page's content before the history is
            // cleared and the view is destroyed.
            binding.webview?.loadDataWithBaseURL(
                null,
                "",
                "text/html",
                "utf-8",
                null
            )
            binding.webview?.clearHistory()
            binding.webview?.destroy()
            // The destroyed WebView is then taken out of its parent layout.
            val parent: ViewParent = binding.webview?.parent as ViewGroup
            (parent as ViewGroup).removeView(binding.webview)
        }
    }
}
