package com.talterex.axe.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.talterex.axe.R;
import com.talterex.axe.auth.AXAuthPhoneActivity;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.auth.AXUserManager;
import com.talterex.axe.bean.AXUser;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/**
 * The route interceptors of common/intercept on links: LoginInterceptor sends a signed-out user from
 * a members' route to /axe/login; BindMobileInterceptor lets a release route through only for a user
 * with a mobile number, and otherwise asks to bind one (/axe/bindMobile).
 */
public class RouteInterceptorTest extends JobTest {

    @Test
    public void signedOutUserIsSentToLogin() {
        launch(closeLogin());
        assertTrue(!AXUserManager.Companion.isLogin());

        Activity end = openLink("axe://app.example/recentView");

        assertEquals(AXLoginActivity.class, end.getClass());
        assertTrue(start.shown().toString(), !start.shown().toString().contains("AXRecentViewActivity"));
    }

    @Test
    public void releaseRouteNeedsABoundMobile() {
        AXUser user = SignIn.phone(this, "13800000003");

        Activity end = openLink("axe://app.example/releasePost");
        assertEquals("com.talterex.axe.release.AXNewReleasePostActivity", end.getClass().getName());

        // the same account without a mobile number (as a third-party sign-in holds it)
        user.setMobile("");
        AXUserManager.Companion.setLoginUser(user);
        int before = start.shown().size();
        openLink("axe://app.example/releasePost");
        // the link screen has closed; its question stays up until the user answers
        AlertDialog ask = (AlertDialog) StartHelper.showingDialog();
        assertEquals("根据相关政策，您需先绑定手机号", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        end = start.follow(shadowOf(app).getNextStartedActivity());
        assertEquals(AXAuthPhoneActivity.class, end.getClass());
        String shown = start.shown().subList(before, start.shown().size()).toString();
        assertTrue(shown, !shown.contains("AXNewReleasePostActivity"));
    }

    /** The sign-in page that pops up over the main screen is closed. */
    private static StartHelper.Tap closeLogin() {
        return activity -> {
            if (!(activity instanceof AXLoginActivity) || activity.isFinishing()) return false;
            activity.findViewById(R.id.imv_back).performClick();
            return true;
        };
    }
}
