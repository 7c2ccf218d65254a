package com.talterex.axe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.renroria.lib_push.push.getui.GetuiIntentService;
import com.renroria.lib_push.push.huawei.HuaweiPushActivity;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.main.MainActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.system.AXSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Push through lib_push: registration (the channel's client id reaches the app's PushReceiver,
 * which keeps it as the device's push id), and a tap on a pushed notification while the app runs
 * (lib_push's click activity reads the payload, t=scheme and c=the link, and broadcasts the click;
 * PushReceiver opens the link).
 */
public class PushClickTest extends JobTest {

    @Test
    public void notificationClickOpensTheLinkedScreen() {
        String link = "axe://app.example/webview?url=https://h5.app-host.example/activity&title=春日诗会";
        Activity end = launch(tapNotificationOnce("t=scheme&c=" + URLEncoder.encode(link, StandardCharsets.UTF_8)), closeLogin());

        assertTrue(start.shown().contains(HuaweiPushActivity.class.getName()));
        assertEquals(AXWebViewActivity.class, end.getClass());
        assertEquals("春日诗会", ((TextView) end.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aLinkWithAnEncodedTitleKeepsItsTitle() {
        // The link carries its own encoded title (a percent and a plus sign); the click carries the
        // link encoded once, as any other link.
        String title = "满分100%+1";
        String link = "axe://app.example/webview?url=https://h5.app-host.example/activity&title="
                + URLEncoder.encode(title, StandardCharsets.UTF_8);
        Activity end = launch(tapNotificationOnce("t=scheme&c=" + URLEncoder.encode(link, StandardCharsets.UTF_8)), closeLogin());

        assertEquals(AXWebViewActivity.class, end.getClass());
        assertEquals(title, ((TextView) end.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void clicksWithoutASchemeOpenNothing() {
        // Only t=scheme opens c; another control value, or a notification without payload, opens nothing.
        for (String payload : new String[]{"t=text&c=" + URLEncoder.encode("axe://app.example/minePage", StandardCharsets.UTF_8), null}) {
            Activity end = launch(tapNotificationOnce(payload), closeLogin());
            assertTrue(start.shown().contains(HuaweiPushActivity.class.getName()));
            assertNull("nothing opened after the click of " + payload, end);
            start = new StartHelper(new File("target/start"));
        }
    }

    @Test
    public void registrationKeepsTheChannelsClientIdAsTheDevicesPushId() {
        launch(closeLogin());
        // Getui (the channel on this host) asked the system to start the app's GTIntentService with
        // the client id; the system starts it.
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (GetuiIntentService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(GetuiIntentService.class, started).create().startCommand(0, 1);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        String clientId = com.igexin.sdk.PushManager.getInstance().getClientid(app);
        assertNotNull(clientId);
        assertEquals(clientId, AppGlobal.INSTANCE.getMStore().getData(GlobalKeys.DEVICE_PUSH_ID.name()));
        assertEquals("getui", AppGlobal.INSTANCE.getMStore().getData(GlobalKeys.DEVICE_PUSH_TARGET.name()));
    }

    @Test
    public void onlyTheMessageThatFollowsAGetuiClickOpensItsLink() {
        launch(closeLogin());
        String link = "axe://app.example/webview?url=https://h5.app-host.example/activity&title=春日诗会";
        byte[] payload = ("{\"t\":\"scheme\",\"c\":\"" + URLEncoder.encode(link, StandardCharsets.UTF_8) + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        GetuiIntentService getui = Robolectric.buildService(GetuiIntentService.class).create().get();
        while (shadowOf(app).getNextStartedActivity() != null) ;

        // The user taps a Getui notification, and its message follows; a later message comes without a tap.
        getui.onNotificationMessageClicked(app, new GTNotificationMessage());
        getui.onReceiveMessageData(app, new GTTransmitMessage(payload));
        assertEquals(link, nextOpenedLink());
        getui.onReceiveMessageData(app, new GTTransmitMessage(payload));
        assertNull(nextOpenedLink());
    }

    private String nextOpenedLink() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (started.getData() != null) return started.getData().toString();
        }
        return null;
    }

    /** Once the main screen is up, the user taps a notification whose click carries the payload. */
    private static StartHelper.Tap tapNotificationOnce(String payload) {
        boolean[] tapped = new boolean[1];
        return activity -> {
            if (tapped[0] || !(activity instanceof MainActivity)) return false;
            tapped[0] = true;
            Intent click = new Intent(activity, HuaweiPushActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (payload != null) click.setData(Uri.parse("axe://push/notification?" + payload));
            activity.startActivity(click);
            return true;
        };
    }

    /** The sign-in page that pops up over the main screen is closed; a splash ad is skipped. */
    private static StartHelper.Tap closeLogin() {
        return activity -> {
            if (activity instanceof AXSplashActivity && !activity.isFinishing() && activity.findViewById(R.id.skip_view_top).isShown()) {
                activity.findViewById(R.id.skip_view_top).performClick();
                return true;
            }
            if (!(activity instanceof AXLoginActivity) || activity.isFinishing()) return false;
            activity.findViewById(R.id.imv_back).performClick();
            return true;
        };
    }
}
