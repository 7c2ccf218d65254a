/*
 * Opens the plain web screen with btnType=2, taps the toolbar share view and checks, through the
 * Robolectric web view shadow, that the page cache was cleared.
 */
package com.talterex.axe.base.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.renroria.lib_common_ui.widget.webview.WebCommonlyViewLayout;
import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;

import org.junit.Test;

import java.net.URLEncoder;

/** The plain web screen (/axe/webviewCommonly) opened by a tapped link with its toolbar button's type. */
public class CommonlyWebViewTest extends JobTest {

    @Test
    public void cleanButtonClearsThePageCache() throws Exception {
        Activity screen = openLink("axe://app.example/webviewCommonly?btnType=2&url="
                + URLEncoder.encode("https://h5.quotehub.example/notifyCentre", "UTF-8"),
                start.activityButton("rb_look_around"));

        assertTrue(String.valueOf(screen), screen instanceof AXCommonlyWebViewActivity);
        // With btnType=2 the toolbar_share view acts as the clean button that this test presses.
        screen.findViewById(R.id.toolbar_share).performClick();
        WebCommonlyViewLayout web = screen.findViewById(R.id.webviewCommonly);
        assertTrue(shadowOf(web.getWebView()).wasClearCacheCalled());
    }
}
