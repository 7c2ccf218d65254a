package com.talterex.axe.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renroria.lib_base.permission.PermissionRequestActivity;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.time.Duration;

/**
 * The page of the fragment web view (/axe/fgm-webview, inside /axe/webview) calls the app through
 * its JS bridge: a permission request goes through lib_base.permission's request screen, and the
 * page's callback gets the user's answer.
 */
public class WebBridgePermissionTest extends JobTest {

    private static final String IMAGES = Manifest.permission.READ_MEDIA_IMAGES;

    @Test
    public void pageAsksForPhotoPermissionThenSavesAnImage() throws Exception {
        BridgeWebView web = openPage();

        // Not granted yet: the request screen asks the system; the user denies.
        call(web, "requestPermission", "{\"permissions\":[\"PHOTO\"]}", "cb_1");
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), ask.getComponent().getClassName());
        PermissionRequestActivity screen = Robolectric.buildActivity(PermissionRequestActivity.class, ask).setup().get();
        assertEquals(IMAGES, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.onRequestPermissionsResult(1, new String[]{IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertTrue(screen.isFinishing());
        assertEquals("请去设置中心打开相应权限！", ShadowToast.getTextOfLatestToast());
        assertEquals(answer("cb_1", "{\"resultCode\":-1}"), shadowOf(web).getLastEvaluatedJavascript());

        // Asked again, the user grants it in the system dialog.
        call(web, "requestPermission", "{\"permissions\":[\"PHOTO\"]}", "cb_2");
        screen = Robolectric.buildActivity(PermissionRequestActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(app).grantPermissions(IMAGES);
        screen.onRequestPermissionsResult(1, new String[]{IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(answer("cb_2", "{\"resultCode\":1}"), shadowOf(web).getLastEvaluatedJavascript());

        // Once granted, a new request answers at once, with no request screen.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the system permission dialogs asked for above
        }
        call(web, "requestPermission", "{\"permissions\":[\"PHOTO\"]}", "cb_3");
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertEquals(answer("cb_3", "{\"resultCode\":1}"), shadowOf(web).getLastEvaluatedJavascript());

        // With the permission the page saves an image it made: a 1x1 PNG as the page sends it, as a data URL
        String png = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

        call(web, "saveImage", "{\"imageData\":\"" + png + "\"}", "cb_9");
        for (int i = 0; i < 100 && !String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("cb_9"); i++) {
            Thread.sleep(20);
            idle();
        }

        String js = shadowOf(web).getLastEvaluatedJavascript();
        System.out.println("saveImage answered: " + js);
        assertNotNull(js);
        // the answer the page gets: _handleResponse(callbackId, data)
        JSONArray args = new JSONArray("[" + js.substring(js.indexOf("(") + 1, js.lastIndexOf(")")) + "]");
        assertEquals("cb_9", args.getString(0));
        JSONObject saved = new JSONObject(args.getString(1));
        assertEquals(1, saved.getInt("resultCode"));
        // the image is in the album's folder
        assertTrue(saved.getString("path"), new File(saved.getString("path")).length() > 0);
    }

    private BridgeWebView openPage() throws Exception {
        String page = "https://h5.quotehub.example/activity/poster";
        Activity screen = openLink("axe://app.example/webview?url=" + URLEncoder.encode(page, "UTF-8")
                + "&title=" + URLEncoder.encode("海报", "UTF-8"), start.activityButton("rb_look_around"));
        BridgeWebView web = Views.find(screen.getWindow().getDecorView(), BridgeWebView.class);
        assertNotNull("no bridge web view on " + screen, web);
        return web;
    }

    /** What the page's JavaScript does: window.WebViewJavascriptBridge.callHandler(name, data, callback). */
    private static void call(BridgeWebView web, String handler, String data, String callbackId) throws Exception {
        Object bridge = ((ShadowWebView) shadowOf(web)).getJavascriptInterface("WebViewJavascriptBridgeNative");
        Method invoke = bridge.getClass().getDeclaredMethod("invoke", String.class, String.class, String.class);
        invoke.setAccessible(true);
        invoke.invoke(bridge, handler, data, callbackId);
        idle();
    }

    private static String answer(String callbackId, String data) {
        return "window.WebViewJavascriptBridge._handleResponse(" + org.json.JSONObject.quote(callbackId) + ","
                + org.json.JSONObject.quote(data) + ");";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
