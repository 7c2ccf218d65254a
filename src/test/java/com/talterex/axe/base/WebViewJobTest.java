package com.talterex.axe.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.talterex.axe.R;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.start.JobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.util.Map;

/** The web-view screen (/axe/webview) opened by a tapped link with a url. */
public class WebViewJobTest extends JobTest {

    @Test
    public void linkOpensPageWithBridgeAndAppHeaders() throws Exception {
        String page = "https://h5.quotehub.example/about?from=link";
        Activity screen = openLink("axe://app.example/webview?url=" + URLEncoder.encode(page, "UTF-8")
                + "&title=" + URLEncoder.encode("关于我们", "UTF-8") + "&n2scene=aboutUs",
                start.activityButton("rb_look_around"));

        assertTrue(String.valueOf(screen), screen instanceof AXWebViewActivity);
        assertEquals("关于我们", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        ShadowWebView web = shadowOf(webView(screen));
        assertEquals(page, web.getLastLoadedUrl());
        // The page reaches the app's handlers through the bridge object of the web view.
        assertNotNull(web.getJavascriptInterface("WebViewJavascriptBridgeNative"));
        // The app's own host gets the app's headers, with the scene the link named.
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        assertEquals("aboutUs", headers.get("n2scene"));
        assertEquals("default", headers.get("n2skinName"));
    }

    private static WebView webView(Activity screen) {
        WebView web = Views.find(screen.getWindow().getDecorView(), WebView.class);
        assertNotNull("no web view on " + screen, web);
        return web;
    }
}
