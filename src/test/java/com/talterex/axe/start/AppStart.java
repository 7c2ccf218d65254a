package com.talterex.axe.start;

import static org.junit.Assert.assertFalse;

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
 * launcher activity (or, with -Dlink, the activity a tap on the link opens) through the privacy
 * consent and the splash, printing each screen; pictures go to target/start/.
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
        Intent intent;
        if (link.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            // as the browser or another app sends a tapped link
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        StartHelper start = new StartHelper(new File("target/start"));
        // a user on the way in: agrees to the privacy terms, then taps the new-version guide's button
        start.follow(intent,
                start.dialogButton(PrivacyDialog.class, "tv_commit"),
                start.activityButton("rb_open_juzikong"));

        System.out.println("== screens " + start.shown());
        assertFalse("no screen came up", start.shown().isEmpty());
    }
}
