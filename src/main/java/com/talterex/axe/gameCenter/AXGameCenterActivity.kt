/*
 * Hosts a web-based game center: it asks the API for an entry link, loads that link in a WebView,
 * and shows either the page or a retry view depending on how the load ended. In onCreate, the
 * WebView settings, the WebView client, the Chrome client and back handling are all set up before
 * the link request goes out, so the first page load already uses them. The WebView client does
 * four jobs: it reports requests that hit the payment-order address, sends payment-scheme links to
 * external apps, reloads https links with a Referer header, and records main-frame errors in
 * loadError. onPageFinished reads that flag to choose the load status.
 */
package com.talterex.axe.gameCenter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxGameCenterBinding

import retrofit2.Call

class AXGameCenterActivity : AXBaseActivity<ActivityAxGameCenterBinding>() {

    /**
     * Supplies the generated binding's inflate function, which the base activity uses to build the
     * view.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxGameCenterBinding = ActivityAxGameCenterBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    /**
     * Set by the main-frame error callbacks and read in onPageFinished. It is cleared when a page
     * load starts and by loadUrl.
     */
    var loadError = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sends a Umeng analytics event each time the screen is created, so every opening is
        // counted.
        MobclickAgent.onEvent(this, "open_game_center")

        setWebViewSettting()
        setWebViewClient()
        setupBack()

        // The loading indicator shown here is stopped in onExecuted. The page itself is loaded
        // only from onRspCode2000, so a response with any other code leaves the WebView empty.
        Loader.showLoading(this)
        MainApplication.getInstance().apiService.getSDWAuthLink()
            .enqueue(object : AXRetrofitCallback<AXResponse<String>>() {
                override fun onExecuted(call: Call<AXResponse<String>>) {
                    super.onExecuted(call)
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<String>) {
                    loadUrl(rsp.data)
                }
            })
    }


    /**
     * The toolbar back icon steps back through WebView history and closes the screen only when
     * there is no history left. The close text always finishes the screen directly.
     */
    private fun setupBack() {
        binding.imvBack.setOnClickListener {
            if (binding.webview.canGoBack()) binding.webview.goBack() else finish()
        }
        binding.tvClose.setOnClickListener { finish() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettting() {
        binding.webview.settings.apply {
            javaScriptEnabled = true
            savePassword = false
            saveFormData = false
            loadWithOverviewMode = true
            domStorageEnabled = true
            allowFileAccess = false
            javaScriptCanOpenWindowsAutomatically = true

            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            pluginState = WebSettings.PluginState.ON
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Places the WebView database in a "game" folder inside the app's private files
            // directory.
            databasePath = "${filesDir.absolutePath}/game"
            databaseEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter = SimpleLoadViewAdapter(binding.layoutLoadView)

    private fun setWebViewClient() {
        // 配置axe-api获取的sdw支付接口地址
        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // Uses the address from the global app config when present; if the config or its field is
        // null, the built-in default is used instead.
        val sdwOrderApi = config?.sdwOrderApi ?: "https://pay.17m3.com/sdk/CodeWappay.aspx"
        binding.webview.webViewClient = object : WebViewClient() {
            // Reporting does not replace the response. Returning super lets the WebView load the
            // payment request as usual, while the report is sent as a separate asynchronous API
            // call.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // 请求命中支付接口时上报订单信息
                val url = request?.url.toString()
                if (url.startsWith(sdwOrderApi)) {
                    MainApplication.getInstance().apiService.sdwOrderReport(url)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                LogUtils.e("shouldInterceptRequest上报订单信息成功 $url")
                            }
                        })
                }
                return super.shouldInterceptRequest(view, request)
            }

            // Returning true tells the WebView that this code took over the navigation. Only URLs
            // that match neither the payment schemes nor the https prefix fall through to the
            // default behaviour.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogUtils.e("shouldOverrideUrlLoading::url=$url", "dev")
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {
                    try {
                        if (url.startsWith("weixin://wap/pay?")) {
                            // If the required app is not installed, a toast is shown and the link
                            // is still consumed, so the WebView never tries to open the custom
                            // scheme itself.
                            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                                ToastUtils.showLong("请先安装支付App哦~")
                                return true
                            }
                        } else {
                            // Either of the two listed packages is enough for the alipay-prefixed
                            // link to be passed to the system.
                            if (!AppUtils.isAppInstalled("com.alipay.android.app") && !AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                                ToastUtils.showLong("请先安装支付App哦~")
                                return true
                            }
                        }
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showLong("请先安装支付App哦~")
                    }
                    return true
                } else if (url.startsWith("https")) {
                    val extraHeaders = HashMap<String, String>()
                    extraHeaders["Referer"] = "http://www.shandw.com"
                    binding.webview.loadUrl(url, extraHeaders)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Clears the flag at the start of every page load, so an error from an earlier
                // page cannot mark the new page as failed.
                loadError = false
            }

            // On success the content status is shown. On failure, the retry action calls loadUrl
            // with the same URL, which also resets loadError.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadViewAdapter.apply {
                    if (!loadError) {
                        showStatus(LoadStatus.success, null)
                    } else {
                        showStatus(
                            LoadStatus.fail, LoadStatusExtra(
                                "加载失败", "reload webView"
                            ) { loadUrl(url) }
                        )
                    }
                }
            }


            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // This older error callback sets the flag without checking which frame failed.
                loadError = true
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                errorResponse.statusCode
            }

            override fun onReceivedError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest,
                webResourceError: WebResourceError?
            ) {
                super.onReceivedError(webView, webResourceRequest, webResourceError)
                // Only main-frame failures mark the page as failed. For example, a broken image or
                // script on a page that otherwise loads still leads to the success status.
                if (webResourceRequest.isForMainFrame) {
                    loadError = true
                }
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (binding.progressBar != null) {
                    // Hides the bar once progress reaches 100 and shows it with the current value
                    // for anything lower.
                    if (newProgress >= 100) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    }
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                LogUtils.e("onReceivedTitle  $title")
                // One specific page title is replaced by a fixed label; every other title is shown
                // as it arrives.
                if (title == "闪电玩") {
                    binding.tvTitle.text = "游戏中心"
                } else {
                    binding.tvTitle.text = title
                }
            }
        }
        binding.webview.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && binding.webview.canGoBack()) {
                binding.webview.goBack()
                true
            } else false }
    }

    /**
     * Resets the error flag before loading. A null URL is ignored, and the WebView stays on its
     * current page.
     */
    fun loadUrl(url: String?) {
        loadError = false
        if (url != null) {
            binding.webview.loadUrl(url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.webview != null) {
            // Loads an empty page and clears history before destroy, then removes the WebView from
            // its parent layout.
            binding.webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            binding.webview.clearHistory()
            binding.webview.destroy()
            (binding.webview.parent as ViewGroup).removeView(binding.webview)
        }
    }
}
