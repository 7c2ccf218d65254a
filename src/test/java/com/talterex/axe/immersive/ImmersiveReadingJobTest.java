/*
 * Drives the immersive reading screen and its setting screen with one chain of activity callbacks.
 * The chain records the first post, opens the settings, sets the font size, and picks 古诗词 in the
 * source dialog. It then saves and checks RESULT_OK. The saved result is then handed back to the
 * recorded reading screen, and the test checks the post's text size and the stored setting. The
 * arrays carry state out of the lambdas and keep each step from running twice.
 */
package com.talterex.axe.immersive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.bean.AXDeepReadingSetting;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.time.Duration;

/**
 * The immersive reading screen (/axe/personal-recommend): posts one a screen; its setting screen
 * picks the sources and the font size; back on the reading screen the posts show in that size, and
 * the setting the next loads send holds the chosen source.
 */
public class ImmersiveReadingJobTest extends JobTest {

    @Test
    public void chosenSourceAndFontSizeApplyToTheReading() {
        // Each step sets its own flag and checks the one before, so the steps run in order and
        // each runs once.
        boolean[] done = new boolean[4];
        String[] before = new String[1];
        Activity[] reading = new Activity[1];
        // Kept so the same intent can be returned as the result to the reading screen later.
        Intent[] settingRequest = new Intent[1];
        openLink("axe://app.example/personal-recommend", start.activityButton("rb_look_around"),
                activity -> {
                    // the first posts shown, then a tap on the setting button
                    if (before[0] != null || !(activity instanceof AXPersonalRecommendActivity)) return false;
                    // Returns false until the list has drawn a post.
                    RecyclerView list = activity.findViewById(R.id.recyclerView);
                    if (list.getChildCount() == 0) return false;
                    before[0] = firstPost(activity).getText().toString();
                    reading[0] = activity;
                    activity.findViewById(R.id.imv_setting).performClick();
                    return true;
                },
                activity -> {
                    if (!(activity instanceof AXPersonalRecommendSettingActivity) || done[0]) return false;
                    done[0] = true;
                    ((SeekBar) activity.findViewById(R.id.sb_font_size)).setProgress(100);
                    activity.findViewById(R.id.layout_source).performClick();
                    return true;
                },
                activity -> {
                    // No showing dialog means the source picker is not up yet, so the step waits.
                    Dialog sources = StartHelper.showingDialog();
                    if (!done[0] || done[1] || sources == null) return false;
                    done[1] = true;
                    View root = sources.getWindow().getDecorView();
                    start.showDialog(sources, "sources");
                    clickable(Views.text(root, "古诗词")).performClick();
                    clickable(Views.text(root, "确定")).performClick();
                    return true;
                },
                activity -> {
                    // Runs when the setting screen is current again after the dialog has closed.
                    if (!done[1] || done[2] || !(activity instanceof AXPersonalRecommendSettingActivity)) return false;
                    done[2] = true;
                    assertEquals("古诗词", ((TextView) activity.findViewById(R.id.tv_source)).getText().toString());
                    assertEquals("20.0sp", ((TextView) activity.findViewById(R.id.tv_font_size)).getText().toString());
                    settingRequest[0] = activity.getIntent();
                    activity.findViewById(R.id.tv_save).performClick();
                    // The save must finish the screen with RESULT_OK for the reading screen to
                    // reload.
                    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
                    return true;
                });

        // no setting at first: every source, hottest first
        assertEquals("愿你眼里有光，心中有爱，脚下有路。", before[0]);
        assertTrue(done[2]);
        // back on the reading screen with the setting's result: the posts show in the new size
        Activity screen = reading[0];
        // Hands the setting screen's result to the reading screen as if it had just returned.
        shadowOf(screen).receiveResult(settingRequest[0], Activity.RESULT_OK, null);
        idle();
        TextView first = firstPost(screen);
        assertEquals("愿你眼里有光，心中有爱，脚下有路。", first.getText().toString());
        // A 20sp size in pixels, e.g. 20 × 1.5 = 30 px at a scaled density of 1.5.
        assertEquals(20f * screen.getResources().getDisplayMetrics().scaledDensity, first.getTextSize(), 0.01f);
        // the next loads ask for the chosen source (free for a non-member), in the new size
        AXDeepReadingSetting saved = AXDeepReadingSetting.Companion.getAvailableSetting();
        // The stored value of the source is 古诗, while the screen labels it 古诗词.
        assertEquals("古诗", saved.getPostSources().get(0).getValue());
        assertEquals(1, saved.getPostSources().size());
        assertEquals(20f, saved.getFontSize(), 0.001f);
    }

    /**
     * Thirty rounds of 20 ms real sleep and 100 ms of looper time advance the main looper's clock
     * by 3 seconds in all.
     */
    private static void idle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so a caller can still see it.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static TextView firstPost(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Fails with "no posts" rather than a null pointer when the list is empty.
        assertTrue("no posts", list.getChildCount() > 0);
        TextView content = list.getChildAt(0).findViewById(R.id.tv_content);
        assertNotNull(content);
        return content;
    }

    /**
     * Climbs from a matched text view to the nearest clickable ancestor, the row that takes the
     * tap.
     */
    private static View clickable(View view) {
        assertNotNull(view);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }
}
