package com.talterex.axe.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talterex.axe.R;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.main.MainActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.system.AXSplashActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.io.File;
import java.util.Arrays;

/**
 * The self-built splash ad: on a start after the version guide, the launcher screen shows the
 * open-screen ad of the backend's ad config (oth1/ad/getAd); a member starts without it. The
 * member's sign-in stays in the app's memory, so the visitor's start runs first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SplashAdTest extends JobTest {

    /** What the launcher screen showed while the splash ad was up, or null when none came. */
    private String[] adScreen;

    @Test
    public void launcherShowsTheOpenScreenAdOfTheBackendThenTheMainScreen() {
        launch(closeLogin());
        start = new StartHelper(new File("target/start"));

        launch(watchSplashAd(), closeLogin());

        // The seed's open-screen ad: "click" jump way, logo style "bottom".
        assertEquals("ad click_btn_layout=shown shake_btn_layout=gone imv_logo=shown imv_logo_small=gone"
                + " rb_member_remove_ad_bottom=永久VIP免广告 rb_member_remove_ad=gone skip_view_top=shown", adScreen[0]);
        // Skipping the ad leads to the main screen.
        assertEquals(Arrays.asList(AXSplashActivity.class.getName(), MainActivity.class.getName()), start.shown().subList(0, 2));
    }

    @Test
    public void memberStartsWithoutTheAd() {
        // The backend's user 13800000003 is a member (memberType VIP).
        assertEquals("VIP", SignIn.phone(this, "13800000003").getMemberType());

        Activity end = launch(watchSplashAd());

        assertNull(adScreen[0]);
        assertEquals(MainActivity.class, end.getClass());
    }

    private StartHelper.Tap watchSplashAd() {
        adScreen = new String[1];
        return activity -> {
            if (adScreen[0] != null || !(activity instanceof AXSplashActivity)) return false;
            View ad = find(activity.findViewById(R.id.container), AXSplashAdView.class);
            if (ad == null) return false;
            start.show(activity);
            adScreen[0] = "ad" + state(ad, "click_btn_layout") + state(ad, "shake_btn_layout")
                    + state(activity, "imv_logo") + state(activity, "imv_logo_small")
                    + state(activity, "rb_member_remove_ad_bottom") + state(activity, "rb_member_remove_ad")
                    + state(activity, "skip_view_top");
            activity.findViewById(R.id.skip_view_top).performClick();
            return true;
        };
    }

    private StartHelper.Tap closeLogin() {
        return activity -> {
            if (!(activity instanceof AXLoginActivity) || activity.isFinishing()) return false;
            activity.findViewById(R.id.imv_back).performClick();
            return true;
        };
    }

    private static String state(Object host, String idName) {
        View view = host instanceof Activity ? ((Activity) host).findViewById(id(idName)) : ((View) host).findViewById(id(idName));
        if (!view.isShown()) return " " + idName + "=gone";
        return " " + idName + "=" + (view instanceof TextView ? ((TextView) view).getText() : "shown");
    }

    private static int id(String idName) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", "com.talterex.axe");
    }

    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
