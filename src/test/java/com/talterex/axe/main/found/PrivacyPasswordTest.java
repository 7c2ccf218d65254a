/*
 * Signs in, opens the privacy password page and waits until its keypad has at least 12 keys. It
 * checks the grid's shape, enters a four-key code twice and expects the page to be finishing.
 */
package com.talterex.axe.main.found;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;

/** The diary's privacy password, /axe/diaryPrivacyPassword: typed twice on its keypad, it is set and the screen closes. */
public class PrivacyPasswordTest extends JobTest {

    @Test
    public void aPasswordTypedTwiceOnTheKeypadIsSet() {
        SignIn.phone(this, "13800000002");
        Activity[] page = new Activity[1];
        openLink("axe://app.example/diaryPrivacyPassword", Views.once(activity -> {
            ViewGroup keys = activity.findViewById(R.id.recycler_view_privacy_password);
            // With fewer than 12 children the keypad is not fully bound, so the step answers false
            // and touches nothing.
            if (keys == null || keys.getChildCount() < 12) return false;
            // three keys a row: 1 2 3 / 4 5 6 / ...
            assertTrue(keys.getChildAt(1).getLeft() > keys.getChildAt(0).getLeft());
            assertTrue(keys.getChildAt(3).getTop() > keys.getChildAt(0).getTop());
            page[0] = activity;
            // Child indexes 0 to 3 are tapped as one code and then again as its confirmation. The
            // page finishing afterwards is the sign that the password was accepted.
            for (int key : new int[]{0, 1, 2, 3, 0, 1, 2, 3}) keys.getChildAt(key).performClick();
            return true;
        }));
        assertTrue("the keypad never showed", page[0] instanceof AXPrivacyPasswordActivity);
        assertTrue("the password was not set", page[0].isFinishing());
    }
}
