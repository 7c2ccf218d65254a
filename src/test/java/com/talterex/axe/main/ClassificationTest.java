package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import com.talterex.axe.base.Views;
import com.talterex.axe.main.found.AXClassificationActivity;
import com.talterex.axe.start.JobTest;

import org.junit.Test;

/** The classification page (/axe/classificationPage?type=N): categories on the left, opened at category N, its posts on the right. */
public class ClassificationTest extends JobTest {

    @Test
    public void opensAtTheCategoryTheLinkNamesWithItsPosts() {
        MainScreen.loginPageSeen();
        launch();
        Activity page = openLink("axe://app.example/classificationPage?type=1");
        assertEquals(AXClassificationActivity.class, page.getClass());
        String shown = MainScreen.shown(page);

        // the categories are the tags, in order; type=1 selects the second, 文案
        assertTrue(shown, shown.indexOf("#title \"古诗\"") < shown.indexOf("#title \"文案\""));
        TextView selected = (TextView) Views.text(page.getWindow().getDecorView(), "文案");
        assertEquals(Typeface.BOLD, selected.getTypeface() == null ? Typeface.NORMAL : selected.getTypeface().getStyle());
        TextView first = (TextView) Views.text(page.getWindow().getDecorView(), "古诗");
        assertEquals(Typeface.NORMAL, first.getTypeface() == null ? Typeface.NORMAL : first.getTypeface().getStyle());
        // the list is moved to the hottest post of 文案
        assertTrue(shown, shown.contains("愿你眼里有光，心中有爱，脚下有路。"));
    }
}
