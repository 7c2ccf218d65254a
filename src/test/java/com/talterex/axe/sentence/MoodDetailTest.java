/*
 * Tests of the mood detail screen, opened by link. The tests that change something sign in, act
 * once the mood's text shows, then open the same link again to check that the change was kept.
 */
package com.talterex.axe.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.talterex.axe.R;

import com.talterex.axe.start.SignIn;

import org.junit.Test;

/** Mood detail (/axe/moodDetail): reading a mood and commenting on it. */
public class MoodDetailTest extends ReadingJob {

    /**
     * Used both to check that the mood loaded and as the cue that the screen is ready for
     * commenting.
     */
    private static final String SUNSET = "下班路上看到特别好看的晚霞，停下来拍了好久。";

    @Test
    public void moodDetailShowsTheMoodAndItsComments() {
        launch();
        Activity detail = open("axe://app.example/moodDetail?id=mood6002");
        assertEquals(AXMoodDetailActivity.class, detail.getClass());
        assertTrue(screen(detail), screen(detail).contains(SUNSET));
        // listed reads the adapters' data, so comments that are not scrolled into view count too.
        assertTrue(listed(detail).toString(), listed(detail).contains("好看！在哪里拍的？"));
    }

    @Test
    public void aCommentSentOnAMoodIsInTheCommentListTheNextDetailReads() {
        SignIn.phone(this, "13800000004");
        open("axe://app.example/moodDetail?id=mood6002", comment(AXMoodDetailActivity.class, SUNSET, "是在江边拍的吧？"));

        Activity again = open("axe://app.example/moodDetail?id=mood6002");
        assertEquals(AXMoodDetailActivity.class, again.getClass());
        assertTrue(listed(again).toString(), listed(again).contains("是在江边拍的吧？"));
        // The seeded comment is still listed, so the new comment was added rather than replacing
        // it.
        assertTrue(listed(again).toString(), listed(again).contains("好看！在哪里拍的？"));
    }

    @Test
    public void followingAMoodsAuthorIsWhatTheNextDetailShows() {
        SignIn.phone(this, "13800000004");
        String books = "今天终于把拖了一周的书看完了，奖励自己一杯奶茶。";
        Activity first = open("axe://app.example/moodDetail?id=mood6001", tapOnce(AXMoodDetailActivity.class, books, "mood_user_focus_on"));
        // The label changes right after the tap; the second check below shows the change was kept
        // after reopening.
        assertEquals("已关注", ((TextView) first.findViewById(R.id.mood_user_focus_on)).getText().toString());

        Activity again = open("axe://app.example/moodDetail?id=mood6001");
        assertEquals(AXMoodDetailActivity.class, again.getClass());
        assertEquals("已关注", ((TextView) again.findViewById(R.id.mood_user_focus_on)).getText().toString());
    }
}
