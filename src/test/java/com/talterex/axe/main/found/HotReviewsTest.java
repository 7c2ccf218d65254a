/*
 * Drives the hot reviews screen under Robolectric. One test opens it by link, types a search, taps
 * the row that remains and checks the details screen's text. The other recreates the screen once
 * its list has loaded and counts the list fragments. Both tests use two review texts as markers:
 * the search "烟雨" keeps one and drops the other.
 */
package com.talterex.axe.main.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Hot reviews (热评), /axe/hotReviews: the list, narrowed by a search, and one review's page with its sentence. */
public class HotReviewsTest extends JobTest {

    @Test
    public void aSearchNarrowsTheListAndARowOpensTheReview() {
        // The first step waits for the full list, with both reviews present, before it types the
        // search. The second step waits until the dropped review is gone and the kept one remains,
        // so the click lands on the filtered list and not on the old one.
        Activity end = openLink("axe://app.example/hotReviews", start.activityButton("rb_look_around"), Views.once(activity -> {
            View root = activity.getWindow().getDecorView();
            if (!(activity instanceof AXHotReviewsActivity) || Views.text(root, "千金散尽还复来") == null) return false;
            assertNotNull(Views.text(root, "一蓑烟雨任平生"));
            ((EditText) activity.findViewById(R.id.top_search)).setText("烟雨");
            return true;
        }), Views.once(activity -> {
            View root = activity.getWindow().getDecorView();
            View row = activity instanceof AXHotReviewsActivity ? Views.text(root, "一蓑烟雨任平生") : null;
            if (row == null || Views.text(root, "千金散尽还复来") != null) return false;
            // The click goes to the row that holds the text, not to the text view itself.
            Views.itemOf(row).performClick();
            return true;
        }));

        assertTrue(String.valueOf(end), end instanceof AXHotReviewsDetailsActivity);
        String shown = StartHelper.dump(end.getWindow().getDecorView());
        assertTrue(shown, shown.contains("年轻时读这句只觉得潇洒"));
        assertTrue(shown, shown.contains("竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。"));
    }

    @Test
    public void aRecreatedScreenShowsOneList() {
        // the screen is turned (recreated with its saved state) once its list shows
        ActivityController<AXHotReviewsActivity> screen = Robolectric.buildActivity(AXHotReviewsActivity.class).setup();
        StartHelper.idleUntil(() -> Views.text(screen.get().getWindow().getDecorView(), "千金散尽还复来") != null);
        screen.recreate();
        StartHelper.idle();

        // Exactly one list fragment must exist after recreation. A second one would mean the
        // screen added a fresh fragment on top of the one restored from saved state.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AXHotReviewsFragment).count());
        assertNotNull(Views.text(screen.get().getWindow().getDecorView(), "千金散尽还复来"));
    }
}
