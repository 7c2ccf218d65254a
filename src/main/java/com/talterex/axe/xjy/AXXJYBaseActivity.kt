/*
 * Base for WebView screens: onCreate configures the subclass's WebView and registers a JavaScript
 * bridge named "android". Through the bridge a page can ask for a banner ad placed by percentages
 * and later close it. Subclasses supply the WebView and the banner containers. The last loaded
 * banner is kept so that the close request can destroy it. On destroy the WebView is blanked,
 * destroyed and detached from its parent.
 */
package com.talterex.axe.xjy

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ConvertUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseBannerAd
import com.renroria.lib_ad.base.config.BannerAdConfig
import com.renroria.lib_ad.callback.BannerAdCallback
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.xjy.ad.AXXJYBannerAdLoader

@SuppressLint("SetJavaScriptEnabled")
abstract class AXXJYBaseActivity<VB : ViewBinding>: AXBaseActivity<VB>() {

    /**
     * Last banner delivered by onLoaded; each successful load replaces it, and the close lambda
     * destroys it.
     */
    private var mBannerAd: BaseBannerAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getWebView must already return the view at this point, otherwise all settings and the
        // bridge are skipped.
        setWebViewSetting()
    }

    private fun setWebViewSetting() {
        // A null WebView means no settings are applied and no bridge is registered.
        val wv = getWebView() ?: return
        val webSettings = wv.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true //将图片调整到适合WebView的大小
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false)
        webSettings.setBuiltInZoomControls(false)
        webSettings.displayZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.allowFileAccess = true //设置允许访问文件数据
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true //支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8" //设置编码格式
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        val dir = this.getDir("database", Context.MODE_PRIVATE).path
        val appCache = this.getDir("appcache", Context.MODE_PRIVATE).path
        webSettings.setDatabasePath(dir)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // HTTPS pages will not load HTTP subresources in this WebView.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Third-party cookies are accepted only for this activity's WebView.
        cookieManager.setAcceptThirdPartyCookies(getWebView(), true)
        CookieManager.getInstance().flush()  //立即同步cookie store
        // The first lambda handles the page's show-banner request and the trailing lambda handles
        // its close request; the bridge is exposed to scripts under the name "android".
        wv.addJavascriptInterface(AXXJYWebInterface(this, wv,
        {
            // The page passes four percentages and a result callback; the subclass turns the
            // percentages into a container.
            widthPercent, heightPercent, leftPercent, topPercent, callback ->
            val bannerContainer = getBannerContainer(widthPercent, heightPercent, leftPercent, topPercent)
            // Without a container no ad is requested, and the page is told Fail at once.
            if (bannerContainer == null) {
                callback(AXXJYWebInterface.BannerAdStatus.Fail.value, "")
                return@AXXJYWebInterface
            }
            bannerContainer.visibility = View.VISIBLE
            // The ad width is the container's layout width converted from px to dp, e.g. 1080 px
            // at density 3 gives 360.
            AdManager.loadBannerAd(this, BannerAdConfig(bannerContainer, ConvertUtils.px2dp(bannerContainer.layoutParams.width.toFloat()).toFloat()), AXXJYBannerAdLoader,
                object : BannerAdCallback {
                    override fun onLoaded(bannerAd: BaseBannerAd) {
                        mBannerAd = bannerAd
                        bannerAd.show(bannerContainer)
                        // The registered close handler is empty, so the container stays visible
                        // until the page sends its close request.
                        bannerAd.setOnCloseListener(this@AXXJYBaseActivity) {}
                        callback(AXXJYWebInterface.BannerAdStatus.Success.value, "")
                    }

                    override fun onError() {
                        callback(AXXJYWebInterface.BannerAdStatus.Fail.value, "")
                    }
                })
        }) {
            // The close path uses the no-argument container overload; if it returns null, the
            // banner is not destroyed.
            val bannerContainer = getBannerContainer()
            if (bannerContainer == null) return@AXXJYWebInterface
            mBannerAd?.destroy()
            bannerContainer.visibility = View.GONE
        }, "android")
    }

    override fun onDestroy() {
        super.onDestroy()
        getWebView()?.run {
            // Loading a blank page and clearing history before destroy stops the current page from
            // running.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            clearHistory();
            destroy();
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    /**
     * May return null, in which case setup and teardown skip the WebView entirely.
     */
    abstract fun getWebView(): WebView?

    abstract fun getBannerContainer(): ViewGroup?

    abstract fun getBannerContainer(widthPercent: Float, heightPercent: Float, leftPercent: Float, topPercent: Float): ViewGroup?
}
