/*
 * Shows a discovery web page in a WebView. The stored login_access_token is sent as an
 * Authorization header on the first load and on navigation to the same scheme, host and port as
 * the base url. Links elsewhere load without the header. Each page visit is counted with an
 * analytics event. Back presses step through the WebView's history before leaving, and onDestroy
 * blanks, detaches and destroys the WebView.
 */
package com.talterex.axe.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.umeng.analytics.MobclickAgent;
import com.talterex.axe.R;

import java.util.HashMap;
import java.util.Map;

public class AXPostWebActivity extends AppCompatActivity {

    WebView mWebview;
    WebSettings mWebSettings;
    String url = "http://203.0.113.10:12006/discovery/home";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax_post_web);
        MobclickAgent.onEvent(AXPostWebActivity.this,  "post_page_visit");
        mWebview = findViewById(R.id.post_webview);
        final Map additionalHttpHeaders = new HashMap();
        SharedPreferences sp = this.getSharedPreferences("default", Activity.MODE_PRIVATE);
        // A missing token is sent as an empty Authorization value rather than left out.
        additionalHttpHeaders.put("Authorization", sp.getString("login_access_token", ""));
        mWebSettings = mWebview.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.loadUrl(url, additionalHttpHeaders);
        // shouldOverrideUrlLoading reloads each url itself and returns true, so every in-page
        // navigation goes back through loadUrl, where the header choice below applies.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载,如果应用程序接管,
                // 返回true,意味着主程序接管网页加载,如果返回false,主程序交给WebView自己加载
                //设置接管加载网页，返回值为true,不跳转其他APP
                if (isSameOrigin(url)) {
                    view.loadUrl(url,additionalHttpHeaders);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Scheme and host are compared case-insensitively and ports exactly. Uri.getPort gives -1 when
     * no port is written, so a url on the same host with no port does not match the base url's
     * 12006.
     */
    private boolean isSameOrigin(String target) {
        Uri base = Uri.parse(url);
        Uri uri = Uri.parse(target);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history to go back to. Otherwise it falls
        // through to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        if (mWebview != null) {
            // The WebView is blanked and its history cleared, then it is removed from its parent
            // before destroy(). Nulling the field afterwards means the layout holds no destroyed
            // view.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();

            ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }
}
