package com.talterex.axe.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.search.AXActivityCenterActivity;
import com.talterex.axe.start.JobTest;

import org.junit.Test;

/**
 * The mixed list of common/mixList as the activity centre (/axe/activityCenter) shows it: the
 * backend's items of category 活动, each drawn by its item provider; a tap opens the item's link.
 */
public class ActivityCenterMixListTest extends JobTest {

    @Test
    public void activityCardsShowAndOpenTheirLink() {
        boolean[] tapped = new boolean[2];
        Activity end = openLink("axe://app.example/activityCenter", start.activityButton("rb_look_around"), activity -> {
            if (tapped[0] || !(activity instanceof AXActivityCenterActivity)) return false;
            View root = activity.getWindow().getDecorView();
            // the cards the backend composes for the page come first: its items below them
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            View card = Views.text(root, "秋日诗会");
            if (card == null) return false;
            assertNotNull(Views.text(root, "写下你心中的秋天，优秀作品登上首页"));
            // a collection card in the mixed list
            assertNotNull(Views.text(root, "温柔句子"));
            start.show(activity);
            // a card without a link does nothing
            Views.itemOf(Views.text(root, "每日一句打卡")).performClick();
            assertNull(shadowOf(app).peekNextStartedActivity());
            tapped[0] = true;
            Views.itemOf(card).performClick();
            return true;
        });

        assertTrue(tapped[0]);
        assertTrue(String.valueOf(end), end instanceof AXWebViewActivity);
        assertEquals("秋日诗会", ((TextView) end.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
