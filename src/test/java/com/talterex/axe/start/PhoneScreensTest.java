package com.talterex.axe.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renroria.lib_common_ui.widget.PrivacyDialog;
import com.talterex.axe.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The way in, on a phone of 360 × 740 dp, by touch from the first screen: the privacy consent, the version
 * guide and the splash, the sign-in page that pops up, each bottom tab with its lists (and the feed's first-use
 * guide), then the release button, which takes a visitor to the sign-in page and the phone sign-in. On each
 * screen and dialog every control and text that the code uses has its size, lies on the screen, shows, and a
 * touch at its middle reaches it (LayoutCheck).
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreensTest extends JobTest {

    private final List<String> faults = new ArrayList<>();
    private final Set<String> touched = new HashSet<>();

    @Test
    public void eachScreenOnTheWayInIsSeenAndTouched() {
        start.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()),
                touchInDialog(PrivacyDialog.class, "tv_commit"), touch("rb_open_juzikong"),
                touch("skip_view_top"), touch("skip_view_bottom"), touch("rb_look_around"));
        // the sign-in page that popped up over the main screen is closed: the main screen again
        Activity main = start.follow(new Intent(app, MainActivity.class));
        check(main);
        for (String tab : new String[]{"navigation_home", "navigation_manage", "navigation_account", "navigation_found"}) {
            LayoutCheck.touch(main.findViewById(id(tab)));
            StartHelper.idle();
            // the first-use guide over the feed: a user reads it and taps 我知道了
            View guide = main.findViewById(id("rb_guide"));
            if (guide != null && guide.isShown()) {
                LayoutCheck.touch(guide);
                StartHelper.idle();
            }
            check(main);
        }
        // the release button asks a visitor to sign in: the sign-in page, then the phone sign-in
        LayoutCheck.touch(main.findViewById(id("imv_release")));
        follow(touch("cb_agree_privacy"), touch("imv_login_phone"));
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Follows what the last touch started (a dialog, or screens with the given taps), checking each on the way. */
    private void follow(StartHelper.Tap... taps) {
        StartHelper.idle();
        Dialog dialog = StartHelper.showingDialog();
        if (dialog != null) {
            check(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
            dialog.dismiss();
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            Activity end = start.follow(next, taps);
            if (end != null) {
                check(end);
            }
        }
    }

    private void check(Activity activity) {
        start.show(activity);
        check(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private void check(View root, String screen) {
        for (String fault : LayoutCheck.faults(root)) {
            String line = screen + ": " + fault;
            if (!faults.contains(line)) {
                System.out.println("!! " + line);
                faults.add(line);
            }
        }
    }

    /** Checks the screen, then touches the view with this id once it is shown (once a screen). */
    private StartHelper.Tap touch(String idName) {
        return activity -> {
            View view = activity.findViewById(id(idName));
            if (view == null || !view.isShown() || !view.isClickable() || !view.isEnabled() || StartHelper.showingDialog() != null
                    || !touched.add(activity + idName)) {
                return false;
            }
            check(activity);
            LayoutCheck.touch(view);
            return true;
        };
    }

    private StartHelper.Tap touchInDialog(Class<? extends Dialog> dialogClass, String idName) {
        return activity -> {
            Dialog dialog = StartHelper.showingDialog();
            if (!dialogClass.isInstance(dialog) || dialog.findViewById(id(idName)) == null) {
                return false;
            }
            check(dialog.getWindow().getDecorView(), dialogClass.getSimpleName());
            LayoutCheck.touch(dialog.findViewById(id(idName)));
            return true;
        };
    }

    private int id(String idName) {
        return app.getResources().getIdentifier(idName, "id", app.getPackageName());
    }
}
