package com.talterex.axe.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.talterex.axe.start.JobTest;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * The ad platform's events reach the backend's ad report (blade.app.ads.report): with the app config
 * putting GroMore before the self-built ad, the launcher shows GroMore's splash, and its show is reported.
 */
public class AdReportTest extends JobTest {

    @Test
    public void theShowOfTheGroMoreSplashAdIsReported() throws InterruptedException {
        // GroMore starts with the phone's Android ID, which the Robolectric phone lacks
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        BackendServer.config("appConfig").addProperty("isShowSelfBuiltFirstSplashAd", false);
        launch();
        launch();

        List<String> shows = null;
        for (int i = 0; i < 100 && (shows == null || shows.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shows = BackendServer.records("logs").stream().map(o -> o.get("json").getAsString())
                    .filter(json -> json.contains("\"topic\":\"blade.app.ads.report\"") && json.contains("\"type\":\"show\""))
                    .collect(Collectors.toList());
        }
        assertTrue(String.valueOf(shows), shows.size() == 1 && shows.get(0).contains("\"ad_type\":\"splash\""));
    }
}
