package com.talterex.axe.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renroria.lib_common_ui.widget.loadView.LoadStatus;
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra;
import com.renroria.lib_common_ui.widget.loadView.LoadViewAdapter;
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager;
import com.talterex.axe.R;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The web-view screen (/axe/webview) opened by a tapped link with a url; a download link that no app opens leaves it
 * open; a view let go of is not kept by its load views.
 */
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

    @Test
    public void aDownloadNoAppHandlesLeavesThePageOpen() throws Exception {
        SignIn.phone(this, "13800000001");
        Activity screen = openLink("axe://app.example/webview?url=" + URLEncoder.encode("https://h5.quotehub.example/about", "UTF-8"));
        // no installed app opens the download link
        shadowOf(app).checkActivities(true);
        shadowOf(webView(screen)).getDownloadListener()
                .onDownloadStart("https://h5.quotehub.example/app.apk", "", "", "application/vnd.android.package-archive", 0);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLoadViewTargetLetGoOfIsNotKeptAlive() throws Exception {
        // WebViewLayout registers its load view adapter and never unregisters it; once the view is let go of, nothing keeps it
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        WeakReference<View> target = new WeakReference<>(registered(new FrameLayout(screen)));
        for (int i = 0; i < 20 && target.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull("the load view manager keeps the dropped view", target.get());
    }

    private static View registered(View target) {
        LoadViewManager.INSTANCE.register(new LoadViewAdapter<LoadStatus, LoadStatusExtra>(target) {
            @Override
            public HashMap<LoadStatus, Class<?>> getViewTypeMap() {
                return new HashMap<>();
            }

            @Override
            public void viewForStatus(View targetView, LoadStatus status, LoadStatusExtra extras, View loadView) {
            }
        });
        return target;
    }

    private static WebView webView(Activity screen) {
        WebView web = Views.find(screen.getWindow().getDecorView(), WebView.class);
        assertNotNull("no web view on " + screen, web);
        return web;
    }
}
