/*
 * Signs in and opens the timeline by link. It then picks a year from the popup list and taps the
 * 10月 tab. It keeps settling until the expected sentence is dumped, then checks the sentence, its
 * time and its action label.
 */
package com.talterex.axe.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/** 时间轴 lists what the signed-in user released in the month chosen (a year from its list, then a month's tab). */
public class TimelineTest extends JobTest {

    @Test
    public void theTimelineListsTheSentencesReleasedInTheChosenMonth() {
        SignIn.phone(this, "13800000001");
        Activity timeline = openLink("axe://app.example/timeLine");
        View root = timeline.getWindow().getDecorView();

        timeline.findViewById(R.id.tv_year).performClick();
        // The year list is shown in a popup window, not in the activity, so it is found through
        // the application's latest popup.
        ListView years = Views.find(shadowOf(app).getLatestPopupWindow().getContentView(), ListView.class);
        // The position passed is 2024 - 2019, which is 5. performItemClick with a null view still
        // calls the list's item-click listener.
        years.performItemClick(null, 2024 - 2019, 0);
        for (int i = 0; i < 5; i++) StartHelper.settle();
        ((View) Views.text(root, "10月").getParent()).performClick();
        // Settling repeats at most 100 times and stops early once the sentence is dumped. If the
        // sentence never appears, the assertion below fails with the screen text.
        for (int i = 0; i < 100 && !StartHelper.dump(root).contains("\"人间有味是清欢。\""); i++) {
            StartHelper.settle();
        }

        String screen = StartHelper.dump(root);
        assertTrue(screen, screen.contains("\"人间有味是清欢。\""));
        assertTrue(screen, screen.contains("\"25日 08:00:00\""));
        assertTrue(screen, screen.contains("\"  摘录了美句\""));
    }
}
