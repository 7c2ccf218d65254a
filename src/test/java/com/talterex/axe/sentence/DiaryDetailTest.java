/*
 * Tests of the diary detail screen, each opened by a link through ReadingJob.open and steered by
 * StartHelper.Tap callbacks, each of which returns true once its step is done. The comment tests
 * sign in, add comments through the API service, then read the backend's comment records. A
 * comment's _replyTo field shows where it went: an empty value means the diary itself, and
 * otherwise it holds the uuid of the comment it answers. inTurn makes a chain of steps run
 * strictly one after another.
 */
package com.talterex.axe.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.talterex.axe.MainApplication;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.topic.AXDiaryCommentDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Diary detail (/axe/diaryDetail): the diary, and its comment bar as the diary's can_comment sets it. */
public class DiaryDetailTest extends ReadingJob {

    @Test
    public void diaryDetailShowsTheDiaryOpenForComments() {
        launch();
        // Passing no taps leaves only the ad skip that open adds, so the result is the screen that
        // stays showing.
        Activity detail = open("axe://app.example/diaryDetail?id=diar7002");
        assertEquals(AXDiaryDetailActivity.class, detail.getClass());
        assertTrue(screen(detail), screen(detail).contains("加班到很晚，回家路上买了一个烤红薯，暖暖的。"));
        assertTrue(screen(detail), screen(detail).contains("#comment_btn \"评论一下...\""));
    }

    @Test
    public void aCommentAfterARefusedReplyGoesToTheDiaryItself() throws Exception {
        SignIn.phone(this, "13800000004");
        // Adds a top-level comment (empty parent id), so the diary has a row to reply to.
        MainApplication.getInstance().getApiService().createDiaryComment("diar7001", "", "山顶的风景一定很好").execute();
        // The diary's record in the backend. The steps below flip its can_comment to close and
        // then reopen comments partway through the flow.
        JsonObject diary = BackendServer.records("diaries").stream().filter(d -> d.get("uuid").getAsString().equals("diar7001")).findFirst().get();
        // Built ahead of time so it can run as the last step of the chain. It sends only once the
        // earlier comment shows on the diary screen.
        StartHelper.Tap send = comment(AXDiaryDetailActivity.class, "山顶的风景一定很好", "下次带上我");
        open("axe://app.example/diaryDetail?id=diar7001", inTurn(tapRow(AXDiaryDetailActivity.class, "山顶的风景一定很好"), tapMenu("回复"), activity -> {
            diary.addProperty("can_comment", "0"); // the author closes the comments meanwhile
            return comment(AXDiaryDetailActivity.class, "山顶的风景一定很好", "风大吗？").tryOn(activity);
        }, activity -> {
            // Returns false until the refusal toast appears, so the chain waits on this step.
            if (!"作者已关闭评论".equals(ShadowToast.getTextOfLatestToast())) return false;
            activity.findViewById(R.id.mask_view).performClick(); // the user closes the editor
            diary.addProperty("can_comment", "1"); // and the author opens the comments again
            return true;
        }, send));

        JsonObject sent = BackendServer.records("comments").stream().filter(c -> c.get("content").getAsString().equals("下次带上我")).findFirst().get();
        // Empty means the comment sent after the refused reply went to the diary, not to the
        // comment the reply had targeted.
        assertEquals("", sent.get("_replyTo").getAsString());
    }

    @Test
    public void aSecondReplyOnACommentPageGoesToTheCommentItself() throws Exception {
        SignIn.phone(this, "13800000004");
        // Keeps the top comment's uuid, because the final assertion compares the reply target
        // against it.
        String top = MainApplication.getInstance().getApiService().createDiaryComment("diar7002", "", "红薯是哪家的？").execute().body().getData().getUuid();
        MainApplication.getInstance().getApiService().createDiaryComment("diar7002", top, "街口那家").execute();
        open("axe://app.example/diaryDetail?id=diar7002", inTurn(activity -> {
            View row = activity instanceof AXDiaryDetailActivity ? Views.text(activity.getWindow().getDecorView(), "红薯是哪家的？") : null;
            // Opens that comment's reply page through the reply-count layout of its row.
            return row != null && Views.itemOf(row).findViewById(R.id.tv_reply_count_layout).performClick();
        }, tapRow(AXDiaryCommentDetailActivity.class, "街口那家"), tapMenu("回复"),
                comment(AXDiaryCommentDetailActivity.class, "街口那家", "明天去买"),
                comment(AXDiaryCommentDetailActivity.class, "全部回复（2）", "也给我带一个")));

        JsonObject sent = BackendServer.records("comments").stream().filter(c -> c.get("content").getAsString().equals("也给我带一个")).findFirst().get();
        // The second comment, sent once the reply header shows, must answer the top comment and
        // not the reply tapped for the first one.
        assertEquals(top, sent.get("_replyTo").getAsString());
    }

    /** Taps made one after another, each once, in this order. */
    private static StartHelper.Tap inTurn(StartHelper.Tap... taps) {
        int[] next = new int[1];
        // next[0] indexes the first step not yet done. Only that step is tried, and when it
        // succeeds the index moves on and the lambda returns true. With three steps, two successes
        // leave next[0] at 2, and once all three are done every later call returns false.
        return activity -> next[0] < taps.length && taps[next[0]].tryOn(activity) && ++next[0] > 0;
    }

    /** A tap on the list row of this screen that shows the text: its menu opens. */
    private static StartHelper.Tap tapRow(Class<? extends Activity> on, String shown) {
        return activity -> {
            View text = on.isInstance(activity) ? Views.text(activity.getWindow().getDecorView(), shown) : null;
            // The click goes to the row holding the text rather than to the text view.
            return text != null && Views.itemOf(text).performClick();
        };
    }

    /** A tap on the item of the menu sheet that is showing. */
    private static StartHelper.Tap tapMenu(String item) {
        return activity -> {
            Dialog sheet = StartHelper.showingDialog();
            // With no dialog showing, or no such item in it, the tap returns false and is tried
            // again later.
            View text = sheet == null ? null : Views.text(sheet.getWindow().getDecorView(), item);
            return text != null && ((View) text.getParent()).performClick();
        };
    }
}
