package com.talterex.axe.start;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.renroria.lib_common_ui.widget.PrivacyDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

import backend.BackendServer;

/**
 * The start of the program in its host (the README's start command):
 * {@code mvn -q test -Dtest=AppStart [-Dlink=axe://app.example/<route>?...]}.
 * Starts the backend stand-in, points the app's API_BASE_URL setting at it, and runs the manifest's
 * launcher activity through the privacy consent and the splash (then, with -Dlink, the activity a tap
 * on the link opens), printing each screen; pictures go to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowARouterClassUtils.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static String backendUrl;

    @BeforeClass
    public static void startBackend() throws IOException {
        StartHelper.deliverRetrofitCallbacksOnMainThread();
        backendUrl = BackendServer.start();
        System.out.println("== backend " + backendUrl);
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobal.INSTANCE.put(GlobalKeys.API_BASE_URL, backendUrl, false);
        AppGlobal.INSTANCE.put(GlobalKeys.OCR_BASE_URL, backendUrl, false);

        String link = System.getProperty("link", "");
        StartHelper start = new StartHelper(new File("target/start"));
        // a user on the way in: agrees to the privacy terms, then taps the new-version guide's button
        start.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()),
                start.dialogButton(PrivacyDialog.class, "tv_commit"),
                start.activityButton("rb_open_juzikong"));
        if (!link.isEmpty()) {
            // then taps the link, as the browser or another app sends it, skipping a splash ad on the way
            StartHelper.Tap[] skip = {start.activityButton("skip_view_top"), start.activityButton("skip_view_bottom")};
            Activity end = start.follow(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), skip);
            // a route with interceptors starts its screen from ARouter's worker thread, maybe after the link screen closed
            for (int i = 0; end == null && i < 250; i++) {
                StartHelper.settle();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    end = start.follow(next, skip);
                }
            }
        }

        System.out.println("== screens " + start.shown());
        assertFalse("no screen came up", start.shown().isEmpty());
    }
}
