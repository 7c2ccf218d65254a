/*
 * Creates a comment and a reply to it through the API, opens the post's details, and opens the
 * comment's replies. It taps the reply's like, then checks the like count and that the icon reads
 * as liked.
 */
package com.talterex.axe.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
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

/** The like icon of a comment's reply screen: once the like is tapped, the icon reads as liked. */
public class LikedIconTest extends ReadingJob {

    @Test
    public void aTappedLikeReadsAsLiked() throws IOException {
        SignIn.phone(this, "13800000002");
        AXComment comment = MainApplication.getInstance().getApiService()
                .createGodFunnyComment("god1", "", "说的就是我。").execute().body().getData();
        // Passing the first comment's uuid as the parent makes this a reply to it.
        MainApplication.getInstance().getApiService().createGodFunnyComment("god1", comment.getUuid(), "我也是。").execute();
        // The first step opens the replies through the comment's reply count; the second likes the
        // reply there.
        Activity replies = open("axe://app.example/GodRoastDetails?id=god1",
                tapOnce(AXGodRoastDetailsActivity.class, "说的就是我。", "tv_reply_count"),
                tapOnce(AXGodRoastCommentDetailActivity.class, "我也是。", "imv_like"));
        // The reply was just created, so this tap is its only like.
        assertEquals("1", ((TextView) replies.findViewById(R.id.tv_like_count)).getText().toString());
        ImageView like = replies.findViewById(R.id.imv_like);
        assertTrue(AXImageExtensionKt.isLiked(like));
    }
}
