/*
 * Exercises the god-roast detail screen for a signed-in user, opening it each time through
 * ReadingJob's open with a tapOnce step. That step names the activity, a shown text and the id of
 * the view to tap. The first test checks the roast's author, cover and like count after a tap on
 * the like layout. The second seeds a comment and three replies through the app's own API service,
 * then taps the comment's reply count and lands on the reply screen.
 */
package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talterex.axe.MainApplication;
import com.talterex.axe.R;
import com.talterex.axe.bean.AXComment;
import com.talterex.axe.main.home.square.AXGodRoastCommentDetailActivity;
import com.talterex.axe.main.home.square.AXGodRoastDetailsActivity;
import com.talterex.axe.sentence.ReadingJob;
import com.talterex.axe.start.SignIn;

import org.junit.Test;

import java.io.IOException;

/** God-roast detail (/axe/GodRoastDetails): the roast's counts, author and cover; a like tapped counts; a comment's replies open on
 * the roast's reply screen. */
public class GodRoastDetailTest extends ReadingJob {

    @Test
    public void godRoastDetailShowsTheRoastAndCountsALike() {
        SignIn.phone(this, "13800000002");
        // The text 0条吐槽·420个浏览 pins the roast's counts for god2: no roasts yet and 420 views.
        // position=1 rides along in the link.
        Activity detail = open("axe://app.example/GodRoastDetails?id=god2&position=1",
                tapOnce(AXGodRoastDetailsActivity.class, "0条吐槽·420个浏览", "layout_like"));
        assertEquals(AXGodRoastDetailsActivity.class, detail.getClass());
        MainScreen.settle();
        String shown = screen(detail);
        assertTrue(shown, shown.contains("\"阿树\""));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imv_cover).getVisibility());
        // 32 is the count shown once the single tap on layout_like has gone through and the looper
        // has settled.
        assertEquals("32", ((TextView) detail.findViewById(R.id.tv_like)).getText().toString());
    }

    @Test
    public void aRoastCommentsRepliesOpenOnTheRoastsReplyScreen() throws IOException {
        SignIn.phone(this, "13800000002");
        AXComment comment = MainApplication.getInstance().getApiService()
                .createGodFunnyComment("god1", "", "说的就是我。").execute().body().getData();
        for (String reply : new String[]{"我也是。", "哈哈哈。", "太真实了。"}) {
            // Each reply is sent synchronously with execute() and its response is ignored. Only
            // the first reply's text is looked for on the reply screen.
            MainApplication.getInstance().getApiService().createGodFunnyComment("god1", comment.getUuid(), reply).execute();
        }
        Activity replies = open("axe://app.example/GodRoastDetails?id=god1",
                tapOnce(AXGodRoastDetailsActivity.class, "说的就是我。", "tv_reply_count"));
        assertEquals(AXGodRoastCommentDetailActivity.class, replies.getClass());
        assertTrue(listed(replies).toString(), listed(replies).contains("我也是。"));
    }
}
