/*
 * Follows the launcher intent through StartHelper against a local backend, tapping the privacy
 * dialog's tv_commit and the rb_open_juzikong button. It checks that the splash and main screens
 * were shown. It also checks that consent was written to MMKV.
 */
package com.talterex.axe;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.renroria.lib_base.utils.MmkvUtilsKt;
import com.renroria.lib_common_ui.widget.PrivacyDialog;
import com.talterex.axe.start.ShadowARouterClassUtils;
import com.talterex.axe.start.StartHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import backend.BackendServer;

/** The program's start: the launcher, through privacy consent and the splash, to the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowARouterClassUtils.class)
public class StartTest {

    private static String backendUrl;

    @BeforeClass
    public static void startBackend() throws IOException {
        StartHelper.deliverRetrofitCallbacksOnMainThread();
        // The URL is kept for the test; the backend is stopped once after all tests.
        backendUrl = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void launcherGoesThroughPrivacyConsentAndSplashToMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the app's API base URL at the local backend before the launcher intent is
        // followed.
        AppGlobal.INSTANCE.put(GlobalKeys.API_BASE_URL, backendUrl, false);

        StartHelper start = new StartHelper(new File("target/start"));
        start.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()),
                start.dialogButton(PrivacyDialog.class, "tv_commit"),
                start.activityButton("rb_open_juzikong"));

        // The shown list is the failure message, so a failed run reports how far the start got.
        assertTrue(start.shown().toString(), start.shown().contains("com.talterex.axe.system.AXSplashActivity"));
        assertTrue(start.shown().toString(), start.shown().contains("com.talterex.axe.main.MainActivity"));
        // Consent is stored as the string "true", which is what is compared here.
        assertTrue("consent was stored", "true".equals(MmkvUtilsKt.getMmkv().decodeString(GlobalKeys.HAS_AGREE_TO_PRIVACY.name())));
    }
}
