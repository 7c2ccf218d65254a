package com.talterex.axe.todayInHistory;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Today in history (历史上的今天), /axe/todayInHistory: the backend's events of the day under today's date. */
public class TodayInHistoryTest extends JobTest {

    @Test
    public void showsTheEventsOfTheDayUnderTodaysDate() {
        Activity history = openLink("axe://app.example/todayInHistory", start.activityButton("rb_look_around"));
        String shown = StartHelper.dump(history.getWindow().getDecorView());
        assertTrue(shown, shown.contains("— " + new SimpleDateFormat("MM-dd").format(new Date()) + " —"));
        // one row per event: its year, and what happened (a birth or a death marked as such)
        assertTrue(shown, shown.matches("(?s).*#tv_date \"\\d{4}年\".*"));
        assertTrue(shown, shown.matches("(?s).*#tv_content \"(皮亚齐发现|物理学家|阿波罗11号|《联合国宪章》|莱特兄弟).*"));
    }
}
