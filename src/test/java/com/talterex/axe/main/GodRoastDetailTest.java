package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.talterex.axe.main.home.square.AXGodRoastDetailsActivity;
import com.talterex.axe.sentence.ReadingJob;

import org.junit.Test;

/** God-roast detail (/axe/GodRoastDetails): the screen binds its header over its comment tabs and settles. */
public class GodRoastDetailTest extends ReadingJob {

    @Test
    public void godRoastDetailOpensAndSettles() {
        launch();
        Activity detail = open("axe://app.example/GodRoastDetails?id=god1&position=1");
        assertEquals(AXGodRoastDetailsActivity.class, detail.getClass());
        MainScreen.settle();
        assertFalse(screen(detail), detail.getWindow().getDecorView().isLayoutRequested());
    }
}
