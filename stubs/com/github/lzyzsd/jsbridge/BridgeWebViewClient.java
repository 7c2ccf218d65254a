// Stand-in for JsBridge's BridgeWebViewClient: injects the page side of the bridge when a page
// finishes loading, and lets subclasses take URLs first through onCustomShouldOverrideUrlLoading.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (onCustomShouldOverrideUrlLoading(url)) return true;
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.evaluateJavascript(BridgeWebView.BRIDGE_JS, null);
    }

    /** Return true to take the URL instead of loading it. */
    protected boolean onCustomShouldOverrideUrlLoading(String url) {
        return false;
    }
}
