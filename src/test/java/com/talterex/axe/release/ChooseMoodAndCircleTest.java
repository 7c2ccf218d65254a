/*
 * Drives the choices made before a release with Robolectric. Some screens are opened by link and
 * driven by a callback. Others are built directly from the intent that the shadow application
 * recorded as started, and their results are handed back with receiveResult. The helpers idle,
 * idleUntil and settle run between taps to let queued work finish. Each hand-written wait loop
 * stops after 100 rounds.
 */
package com.talterex.axe.release;

import static com.talterex.axe.start.StartHelper.idle;
import static com.talterex.axe.start.StartHelper.idleUntil;
import static com.talterex.axe.start.StartHelper.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.sentence.AXDiaryDetailActivity;
import com.talterex.axe.sentence.AXSelectDiaryMoodActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


/**
 * The choices on the way to a release: a diary's mood (/axe/releaseDiary), picked from the mood
 * sheet, opens the diary page with it; a mood's circle (/axe/releaseTopicSelectCircle), picked from
 * the circle list, comes back to the release screen.
 */
public class ChooseMoodAndCircleTest extends JobTest {

    @Test
    public void aChosenMoodOpensTheDiaryPageWithIt() {
        SignIn.phone(this, "13800000002");
        // The callback returns false until the mood sheet lists 平静, then taps that row. The
        // returned activity is expected to be the diary page.
        Activity diary = openLink("axe://app.example/releaseDiary", Views.once(activity -> {
            View mood = activity instanceof AXSelectDiaryMoodActivity
                    ? Views.text(activity.getWindow().getDecorView(), "平静") : null;
            return mood != null && Views.itemOf(mood).performClick();
        }));
        assertEquals(AXReleaseDiaryActivity.class, diary.getClass());
        assertEquals("平静", ((TextView) diary.findViewById(R.id.tv_mood_diary)).getText().toString());
    }

    @Test
    public void aMoodChosenOnARecreatedSheetOpensTheDiaryPage() {
        SignIn.phone(this, "13800000002");
        // setup takes the sheet through create, start and resume before the wait for its moods.
        ActivityController<AXSelectDiaryMoodActivity> screen = Robolectric.buildActivity(AXSelectDiaryMoodActivity.class).setup();
        idleUntil(() -> Views.text(screen.get().getWindow().getDecorView(), "平静") != null);
        // the screen is turned while the moods show, then a mood is tapped
        screen.recreate();
        // recreate builds a new activity and view tree, so the list is awaited again on
        // screen.get(), which now returns the recreated instance.
        idleUntil(() -> Views.text(screen.get().getWindow().getDecorView(), "平静") != null);
        // Earlier start records are cleared, so the intent read below is the one started by this
        // tap.
        shadowOf(app).clearNextStartedActivities();
        Views.itemOf(Views.text(screen.get().getWindow().getDecorView(), "平静")).performClick();
        settle();
        // Only the started intent's class name is compared, because the diary page itself is never
        // built here.
        assertEquals(AXReleaseDiaryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDateSheetConfirmedAsShownKeepsTodaysDate() {
        SignIn.phone(this, "13800000002");
        Activity diary = openLink("axe://app.example/releaseDiary", Views.once(activity -> {
            View mood = activity instanceof AXSelectDiaryMoodActivity
                    ? Views.text(activity.getWindow().getDecorView(), "平静") : null;
            return mood != null && Views.itemOf(mood).performClick();
        }));
        assertEquals(AXReleaseDiaryActivity.class, diary.getClass());
        // a user who is no member opens the date sheet and confirms the date it shows, today
        diary.findViewById(R.id.constraint_layout_select_date).performClick();
        settle();
        // The newest dialog is taken to be the date sheet opened by the tap above.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.guide_page_next_btn).performClick();
        settle();
        assertFalse("the date sheet stays open", sheet.isShowing());
        // The pattern "dd" gives the day of the month with two digits, for example "05" on the
        // fifth. tv_days is expected in that form.
        assertEquals(new SimpleDateFormat("dd", Locale.getDefault()).format(new Date()),
                ((TextView) diary.findViewById(R.id.tv_days)).getText().toString());
    }

    @Test
    public void aChosenCircleComesBackToTheReleaseScreen() {
        SignIn.phone(this, "13800000002");
        Activity release = openLink("axe://app.example/releaseMood");
        release.findViewById(R.id.circle_title).performClick();
        // Up to 100 settles wait for the tap to start the circle screen. peek leaves the intent
        // queued for the get on the next line.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) settle();
        Intent choose = shadowOf(app).getNextStartedActivity();
        // The circle screen is built from the recorded intent, so it receives the same extras.
        // That same intent is what receiveResult needs to match the request.
        Activity circles = Robolectric.buildActivity(AXSelectCircleActivity.class, choose).setup().get();
        for (int i = 0; i < 100 && Views.text(circles.getWindow().getDecorView(), "治愈小站") == null; i++) settle();
        Views.itemOf(Views.text(circles.getWindow().getDecorView(), "治愈小站")).performClick();
        // isFinishing shows that the pick called finish. After that, the result code and intent
        // can be read from the shadow.
        assertTrue(circles.isFinishing());
        // receiveResult delivers the circle screen's result to the release screen, as if the
        // circle screen had returned.
        shadowOf(release).receiveResult(choose, shadowOf(circles).getResultCode(), shadowOf(circles).getResultIntent());
        settle();
        assertEquals("治愈小站", ((TextView) release.findViewById(R.id.circle_title)).getText().toString());
    }

    @Test
    public void aPrivateDiaryOpenedForEditingStaysPrivate() {
        // a member edits her private diary from its detail's menu
        SignIn.phone(this, "13800000003");
        Activity detail = openLink("axe://app.example/diaryDetail?id=diar7003");
        assertEquals(AXDiaryDetailActivity.class, detail.getClass());
        // The wait ensures the diary's text is on screen before its menu is tapped.
        idleUntil(() -> Views.text(detail.getWindow().getDecorView(), "给自己写一封信：别急，慢慢来。") != null);
        detail.findViewById(R.id.imv_more_menu).performClick();
        settle();
        ((View) Views.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑").getParent()).performClick();
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) settle();
        Intent edit = shadowOf(app).getNextStartedActivity();
        // The edit screen is built from the intent that the 编辑 tap started, so it gets whatever
        // the detail put into that intent.
        Activity diary = Robolectric.buildActivity(AXReleaseDiaryActivity.class, edit).setup().get();
        idle();
        // The lock label is expected to show the private setting carried over from the diary.
        assertEquals("仅自己可见", ((TextView) diary.findViewById(R.id.lock_tv)).getText().toString());
    }
}
