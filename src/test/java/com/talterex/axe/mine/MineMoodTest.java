/*
 * Signs in, opens the mood screen by link, and searches the dumped view tree for the title, the
 * current year and the current month's tab label.
 */
package com.talterex.axe.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.util.Calendar;

/** 我的心情 (/axe/mineMood): the signed-in user's moods, a tab a month of the year, this month's open. */
public class MineMoodTest extends JobTest {

    @Test
    public void myMoodsOpenOnThisYearsMonths() {
        SignIn.phone(this, "13800000002");
        Activity moods = openLink("axe://app.example/mineMood");
        assertEquals(AXMineMoodActivity.class, moods.getClass());
        String screen = StartHelper.dump(moods.getWindow().getDecorView());
        Calendar now = Calendar.getInstance();
        assertTrue(screen, screen.contains("#tv_title \"我的心情\""));
        assertTrue(screen, screen.contains("#tv_year \"" + now.get(Calendar.YEAR) + "\""));
        // Calendar.MONTH counts from 0, so the +1 turns March (2) into the expected label "3月".
        assertTrue(screen, screen.contains("\"" + (now.get(Calendar.MONTH) + 1) + "月\""));
    }
}
