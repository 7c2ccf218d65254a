/*
 * Opens the today-in-history screen past the first-start login and taps its share button. It then
 * walks the two dialogs that follow, the share card and then the platform list, before checking
 * the success toast.
 */
package com.talterex.axe.todayInHistory;

import static com.talterex.axe.start.StartHelper.idle;
import static com.talterex.axe.start.StartHelper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;

import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.system.AXShareHistoryDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An event of today in history (历史上的今天) shared to a platform: its card, the panel, 分享成功. */
public class HistoryShareTest extends JobTest {

    @Test
    public void anEventSharedFinishesWithShareSuccess() {
        // The image permission is granted up front, so sharing the card is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity history = openLink("axe://app.example/todayInHistory", start.activityButton("rb_look_around"));
        history.findViewById(R.id.imv_share).performClick();
        idleUntil(() -> StartHelper.showingDialog() instanceof AXShareHistoryDialog);
        idle();
        start.showDialog(StartHelper.showingDialog(), "history-share");
        StartHelper.showingDialog().findViewById(R.id.rb_share).performClick();
        idleUntil(() -> StartHelper.showingDialog() instanceof AlertDialog);
        start.showDialog(StartHelper.showingDialog(), "history-share-panel");
        // Picks the first platform in the list. The toast is read after idling so the share result
        // has been delivered.
        shadowOf((AlertDialog) StartHelper.showingDialog()).clickOnItem(0);
        idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
