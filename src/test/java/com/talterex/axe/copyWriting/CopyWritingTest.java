package com.talterex.axe.copyWriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/** The copywriting library (/axe/copyWriting): a big category's small categories and their pieces. */
public class CopyWritingTest extends JobTest {

    @Test
    public void copyWritingShowsTheFirstSmallCategoryOfTheBackend() {
        launch();
        Activity library = openLink("axe://app.example/copyWriting");
        assertEquals(AXNewCopyWritingActivity.class, library.getClass());
        String screen = StartHelper.dump(library.getWindow().getDecorView());
        // "短句" opens on its first small category "短句"; "情话" is listed beside it but not loaded
        assertTrue(screen, screen.contains("情话"));
        assertTrue(screen, screen.contains("晚风很温柔，今天也是。"));
        assertFalse(screen, screen.contains("想和你一起看遍人间烟火。"));
    }
}
