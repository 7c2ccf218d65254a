/*
 * Shows a remote feed page in a WebView and sends the stored login token both as an Authorization
 * header and as a cookie on the feed URL. onViewCreated sets the cookie, configures the settings,
 * loads the page and installs the clients. Later link taps go through the WebViewClient: "axe"
 * links open as intents, links with the feed URL's scheme, host and port reload with the auth
 * headers, and any other link loads without them. The back key walks WebView history first, and
 * onDestroy tears the WebView down.
 */
package com.talterex.axe.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.talterex.axe.R
import com.talterex.axe.bean.AXDiscoveryTab
import com.talterex.axe.constants.AXDefine
import kotlinx.android.synthetic.main.fragment_square_webview.*

class AXFeedsFragment : Fragment() {

    lateinit var tabInfo: AXDiscoveryTab

    var url: String = AXDefine.URLExploreFeeds
    lateinit var mWebSettings: WebSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_square_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val headers = HashMap<String, String>()
        // A missing token reads as an empty string, so the Authorization header and cookie are
        // still sent, only empty.
        val token = context!!.getSharedPreferences("default", 0).getString("login_access_token", "")
        headers["Authorization"] = token
        headers["n2c"] = "axe"
        val tokenVal = "n2token=" + token;
        val cookieManager = CookieManager.getInstance()
        // Set before loadUrl so the very first request already carries the cookie.
        cookieManager.setCookie(url, tokenVal);

        // 老版本需要CookieSyncManager，新版本已废弃
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop, cookies are flushed through CookieSyncManager; later versions sync
            // on their own.
            CookieSyncManager.createInstance(context).sync()
        }

        mWebSettings = webview.settings
        mWebSettings.javaScriptEnabled = true //js可用
        mWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
        webview.loadUrl(url, headers)
        webview.webViewClient = object : WebViewClient() {
            // Every branch returns true, so the WebView never follows a tapped link itself; each
            // one is reloaded or handed off here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                // Custom-scheme links leave the page and go to whichever activity handles the VIEW
                // intent.
                if (uri.scheme.equals("axe")) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } else if (isFeedsOrigin(uri)) {
                    // Only same-origin links get the auth headers, so the token is not sent to
                    // other hosts.
                    webview.loadUrl(url, headers)
                } else {
                    webview.loadUrl(url)
                }
                return true
            }

        }
        // Only the first event of a held back key is handled, so holding it does not pop several
        // pages; returning false lets the activity handle back when there is no history.
        webview.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            // webview.canGoBack()表示当前WebView是否可以后退，
            // 否则不处理该按键
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                if (webview != null && webview.canGoBack()) {
                    webview.goBack() // goBack()表示返回WebView的上一页面
                    true
                } else {
                    false
                }
            } else {
                false
            }
        })

        webview.webChromeClient = object : WebChromeClient() {
            // 设置网页加载的进度条
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (progressBar != null) {
                    // At 100 the bar is hidden, and any lower value shows it again, so a new load
                    // brings it back.
                    if (newProgress == 100) {
                        progressBar.visibility = View.GONE
                    } else {
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = newProgress

                    }
                }

            }
        }
    }


    private fun isFeedsOrigin(uri: Uri): Boolean {
        val base = Uri.parse(url)
        return base.host != null && base.host.equals(uri.host, ignoreCase = true) &&
                base.port == uri.port && base.scheme.equals(uri.scheme, ignoreCase = true)
    }

    override fun onDestroy() {
        if (webview != null) {
            // A blank page and cleared history come first, and destroy runs only after the view is
            // removed from its parent, as WebView requires.
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webview.clearHistory()
            val parent = webview.parent as ViewGroup
            parent.removeView(webview)
            webview.destroy()
        }
        super.onDestroy()
    }

    companion object {

        /**
         * tabInfo is lateinit, so a fragment built with the plain constructor throws if tabInfo is
         * read.
         */
        fun newInstance(tabinfo: AXDiscoveryTab): AXFeedsFragment {

            val fragment = AXFeedsFragment()
            fragment.tabInfo = tabinfo
            return fragment
        }

    }
}
