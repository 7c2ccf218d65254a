package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talterex.axe.main.found.AXDiaryCalendarActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;

/** The diary calendar (/axe/diaryCalendar) of a signed-in user: one row a month of the year, from the backend's months ("yyyy-MM"). */
public class DiaryCalendarTest extends JobTest {

    @Test
    public void listsTheMonthsOfTheYear() {
        SignIn.phone(this, "13800000002");
        Activity calendar = openLink("axe://app.example/diaryCalendar");
        assertEquals(AXDiaryCalendarActivity.class, calendar.getClass());
        String shown = MainScreen.shown(calendar);
        assertTrue(shown, shown.contains("#tv_month_num \"1\""));
        assertTrue(shown, shown.contains("#tv_month_en \"January\""));
    }
}
