/*
 * Requests the game config from the API service, stores it in AXXJYConfig.current and loads its
 * authLink in a WebView. The screen also has pull-to-refresh, back navigation through the web
 * history and a load-status overlay. The loadError flag links the parts: loadUrl and the refresh
 * listener clear it before a load, the WebViewClient sets it on main-frame errors, and
 * onPageFinished reads it to choose between success and fail status. The WebChromeClient drives
 * the progress bar and the title text.
 */
package com.talterex.axe.xjy

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxXjyHomeBinding

import retrofit2.Call

class AXXJYHomeActivity : AXXJYBaseActivity<ActivityAxXjyHomeBinding>() {

    /**
     * Once set, the flag stays true until loadUrl or a refresh clears it, so any later page finish
     * also reports failure.
     */
    var loadError = false
    /**
     * Updated on every onPageFinished, including pages whose load failed.
     */
    var currentUrl: String? = null

    override fun getImmersionTitleBarId() = com.talterex.axe.R.id.toolbar
    override fun getSkinImmersionStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_1


    override fun getWebView(): WebView = binding.webview

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxXjyHomeBinding = ActivityAxXjyHomeBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records an analytics event every time this activity is created.
        MobclickAgent.onEvent(this, "open_xjy_game")
        setupBack()
        setWebViewClient()

        // This loading indicator is stopped in onExecuted, whatever the response code turns out to
        // be.
        Loader.showLoading(this)
        val call = MainApplication.getInstance().apiService.getXJYConfig()
        call.enqueue(object: AXRetrofitCallback<AXResponse<AXXJYConfig>>(binding.layoutLoadView) {

            override fun onExecuted(call: Call<AXResponse<AXXJYConfig>>) {
                super.onExecuted(call)
                Loader.stopLoading()
            }

            override fun onRspCode2000(rsp: AXResponse<AXXJYConfig>) {
                // The config is stored before the load, and a null or empty authLink leaves the
                // WebView blank because loadUrl returns early.
                AXXJYConfig.current = rsp.data
                loadUrl(rsp.data.authLink)
            }
        })

        // Only pull-down refresh is used; loading more is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // reload does not go through loadUrl, so the error flag is cleared here by hand.
            loadError = false
            binding.webview.reload()
            // The refresh spinner ends at once rather than when the page finishes, and the
            // progress bar shows the reload's progress instead.
            binding.refreshLayout.finishRefresh()
        }
    }



    override fun getBannerContainer(
        widthPercent: Float, heightPercent: Float,
        x: Float, y: Float
    ): ViewGroup? {
        // Same sizing as the game screen: with a 720 px wide screen and widthPercent 0.25, the
        // banner is 180 px wide with wrapped height.
        val layWlContainerBanner =
            ViewGroup.LayoutParams.WRAP_CONTENT
        val pWidth = (ScreenSizeUtil.getScreenWidth(
            MainApplication.getInstance()) * widthPercent).toInt()
        val params = RelativeLayout.LayoutParams(pWidth, layWlContainerBanner)

        // Values of x other than exactly 0, 0.5 or 1 add no horizontal rule.
        if (x == 0f) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1)

        }
        else if (x == 0.5f) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)

        }
        else if (x == 1f) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)

        }

        // y == 0 aligns to the bottom, y == 1 to the top
        if (y == 0f) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)

        }
        else if (y == 0.5f) {
            params.addRule(RelativeLayout.CENTER_VERTICAL, -1)

        }
        else if (y == 1f) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)

        }


        binding.layoutBanner.layoutParams=params
        return binding.layoutBanner


    }

    override fun getBannerContainer(): ViewGroup? = binding.layoutBanner


    private fun setupBack() {
        binding.imvBack.setOnClickListener {
            // Steps back through the web history and finishes only when there is no earlier page;
            // tvClose always finishes.
            if (binding.webview.canGoBack()) binding.webview.goBack() else finish()
        }
        binding.tvClose.setOnClickListener { finish() }
    }


    /**
     * Wraps layoutLoadView, the same view passed to the config request callback.
     */
    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter = SimpleLoadViewAdapter(binding.layoutLoadView)




    private fun setWebViewClient() {
        binding.webview.webViewClient = object : WebViewClient() {

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures mark the page as failed, so a broken image or script on
                // a loaded page does not.
                if (request.isForMainFrame) loadError = true
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request.isForMainFrame) loadError = true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                currentUrl = url
                // onPageFinished still fires after an error, so the flag decides the status. For
                // example, a main-frame 404 sets loadError, and this call then shows the fail
                // state with a retry that calls loadUrl(url), which clears the flag.
                if (!loadError) loadViewAdapter.showStatus(LoadStatus.success, null)
                else loadViewAdapter.showStatus(LoadStatus.fail,
                    LoadStatusExtra("加载失败", "reload webView") { loadUrl(url) }
                )
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (null == binding.progressBar) return
                // At 100 the bar is hidden; a value such as 40 shows the bar filled to 40.
                if (newProgress >= 100) binding.progressBar.visibility =
                    View.GONE else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                LogUtils.e("onReceivedTitle  $title")
                // The toolbar title follows whatever title the loaded page reports.
                binding.tvTitle.text = title
            }
        }
        // The back key steps back only when the WebView has history, and only on the first event
        // of a press (repeatCount 0). Returning false otherwise lets the activity handle back as
        // usual.
        binding.webview.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack() // goBack()表示返回WebView的上一页面
                    return@setOnKeyListener true
                }
            }
            false
        }
    }


    private fun loadUrl(url: String?) {
        // A null or empty url returns without clearing loadError or changing the status overlay.
        if (url.isNullOrEmpty()) return
        loadError = false
        binding.webview.loadUrl(url)
    }

}
