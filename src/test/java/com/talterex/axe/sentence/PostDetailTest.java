/*
 * Tests of the post detail screen, opened by link. They cover reading a post, commenting, liking
 * and collecting, opening a comment's replies, and links to items that do not exist. Tests that
 * change something sign in, act once the post's text shows, then reopen the link and read what it
 * shows.
 */
package com.talterex.axe.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.talterex.axe.R;
import com.talterex.axe.start.SignIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Post detail (/axe/detail): reading a post, commenting on it, liking and collecting it. */
public class PostDetailTest extends ReadingJob {

    private static final String SU_SHI = "竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。";
    private static final String LI_BAI = "人生得意须尽欢，莫使金樽空对月。";

    @Test
    public void postDetailShowsTheBackendsPostAndItsComments() {
        launch();
        Activity detail = open("axe://app.example/detail?id=post5003");
        assertEquals(AXPostDetailActivity.class, detail.getClass());
        assertTrue(screen(detail), screen(detail).contains(SU_SHI));
        assertTrue(listed(detail).toString(), listed(detail).contains("每次读到都觉得很豁达。"));
        // the post's words are on the first screen, not below it
        int[] at = new int[2];
        detail.findViewById(R.id.tv_content).getLocationInWindow(at);
        // The content view must start above half the window's height.
        assertTrue("tv_content at y " + at[1], at[1] < detail.getWindow().getDecorView().getHeight() / 2);
    }

    @Test
    public void aCommentSentOnAPostIsInTheCommentListTheNextDetailReads() {
        SignIn.phone(this, "13800000003");
        open("axe://app.example/detail?id=post5003", comment(AXPostDetailActivity.class, SU_SHI, "读一遍，心就定了。"));

        Activity again = open("axe://app.example/detail?id=post5003");
        assertEquals(AXPostDetailActivity.class, again.getClass());
        assertTrue(listed(again).toString(), listed(again).contains("读一遍，心就定了。"));
        assertTrue(listed(again).toString(), listed(again).contains("每次读到都觉得很豁达。"));
    }

    @Test
    public void likingAndCollectingAPostChangeWhatTheNextDetailShows() {
        SignIn.phone(this, "13800000003");
        // One tap on the like button and one on the collect button, made once the post's text
        // shows.
        open("axe://app.example/detail?id=post5001", tapOnce(AXPostDetailActivity.class, LI_BAI, "layout_like", "layout_collect"));

        Activity after = open("axe://app.example/detail?id=post5001");
        assertEquals(AXPostDetailActivity.class, after.getClass());
        // Both counts are read from a fresh screen, so they reflect what the backend kept.
        assertEquals("129", text(after, R.id.tv_like));
        assertEquals("1", text(after, R.id.tv_collect));
    }

    @Test
    public void aCommentsRepliesOpenOnTheReplyScreen() {
        launch();
        Activity replies = open("axe://app.example/detail?id=post5003",
                tapOnce(AXPostDetailActivity.class, "每次读到都觉得很豁达。", "tv_reply_count"));
        assertEquals(AXPostCommentCommentActivityNew.class, replies.getClass());
        assertTrue(listed(replies).toString(), listed(replies).contains("同感，尤其是“也无风雨也无晴”。"));
    }

    @Test
    public void unknownItemsGetTheNotFoundAnswerAndTheirScreensClose() {
        launch();
        // Each link is paired with the class name of the screen it starts.
        String[][] links = {
                {"axe://app.example/detail?id=post0000", AXPostDetailActivity.class.getName()},
                {"axe://app.example/moodDetail?id=mood0000", AXMoodDetailActivity.class.getName()},
                {"axe://app.example/collection?id=coll0000", "com.talterex.axe.collection.AXDetailCollectionNewActivity"}};
        for (String[] link : links) {
            // Clears earlier toasts so the toast checked below comes from this link.
            ShadowToast.reset();
            Activity end = open(link[0]);
            // The screen did start, because it is among the screens shown.
            assertTrue(link[0], start.shown().contains(link[1]));
            // It is not the screen left at the end; end may be null or another screen.
            assertNotEquals(link[0], link[1], end == null ? null : end.getClass().getName());
            assertEquals(link[0], "内容不存在或已被删除", ShadowToast.getTextOfLatestToast());
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
