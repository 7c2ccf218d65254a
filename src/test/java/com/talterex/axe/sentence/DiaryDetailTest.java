package com.talterex.axe.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/** Diary detail (/axe/diaryDetail): the diary, and its comment bar as the diary's can_comment sets it. */
public class DiaryDetailTest extends ReadingJob {

    @Test
    public void diaryDetailShowsTheDiaryOpenForComments() {
        launch();
        Activity detail = open("axe://app.example/diaryDetail?id=diar7002");
        assertEquals(AXDiaryDetailActivity.class, detail.getClass());
        assertTrue(screen(detail), screen(detail).contains("加班到很晚，回家路上买了一个烤红薯，暖暖的。"));
        assertTrue(screen(detail), screen(detail).contains("#comment_btn \"评论一下...\""));
    }
}
