package com.talterex.axe.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.renroria.lib_common_ui.widget.PrivacyDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import backend.BackendServer;

/**
 * Base of the job tests: the backend stand-in runs, the app's API_BASE_URL setting points at it, and a
 * job is reached as a user reaches it, from the launcher or through a tapped {@code axe://} link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowARouterClassUtils.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class JobTest {

    protected Application app;
    protected StartHelper start;

    @BeforeClass
    public static void startBackend() throws IOException {
        StartHelper.deliverRetrofitCallbacksOnMainThread();
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Before
    public void pointAppAtBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's application: navigate from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        AppGlobal.INSTANCE.put(GlobalKeys.API_BASE_URL, BackendServer.start(), false);
        AppGlobal.INSTANCE.put(GlobalKeys.OCR_BASE_URL, BackendServer.start(), false);
        start = new StartHelper(new File("target/start"));
    }

    /** The launcher, through the privacy consent and the version guide, then the given taps. */
    protected Activity launch(StartHelper.Tap... taps) {
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), taps);
    }

    /** A tap on an {@code axe://app.example/...} link, as another app sends it, then the given taps. */
    protected Activity openLink(String link, StartHelper.Tap... taps) {
        return follow(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), taps);
    }

    private Activity follow(Intent intent, StartHelper.Tap... taps) {
        // a user on the way agrees to the privacy terms and taps the version guide's button; after the
        // test's own taps, a splash ad is skipped
        StartHelper.Tap[] all = new StartHelper.Tap[taps.length + 4];
        all[0] = start.dialogButton(PrivacyDialog.class, "tv_commit");
        all[1] = start.activityButton("rb_open_juzikong");
        System.arraycopy(taps, 0, all, 2, taps.length);
        all[taps.length + 2] = start.activityButton("skip_view_top");
        all[taps.length + 3] = start.activityButton("skip_view_bottom");
        Activity end = start.follow(intent, all);
        if (start.failure() != null) {
            throw new AssertionError("the app stopped", start.failure());
        }
        return end;
    }
}
