/*
 * Each test signs in one user, reaches one list screen, asserts the activity class, and searches
 * the dumped view tree for expected texts. The first two screens are opened by link. The pictures
 * screen is reached by tapping its row in the settings.
 */
package com.talterex.axe.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.system.AXSettingActivity;

import org.junit.Test;

/** 我的摘录, 我的喜欢 and 我的配图 (from the settings) list what the backend holds for the signed-in user. */
public class MyListsTest extends JobTest {

    @Test
    public void myPostsListTheSentencesTheUserReleased() {
        SignIn.phone(this, "13800000001");
        Activity myPost = openLink("axe://app.example/myPost");
        assertEquals(AXMyPostActivity.class, myPost.getClass());
        String screen = StartHelper.dump(myPost.getWindow().getDecorView());
        // Each expected text is wrapped in quotes, so it matches only a whole text as the dump
        // writes it, not part of a longer one.
        assertTrue(screen, screen.contains("\"我的摘录\""));
        assertTrue(screen, screen.contains("\"长风破浪会有时，直挂云帆济沧海。\""));
        assertTrue(screen, screen.contains("\"人间有味是清欢。\""));
        // The two leading spaces are part of the expected text, so the label must match with them
        // included.
        assertTrue(screen, screen.contains("\"  发布了\""));
    }

    @Test
    public void myLikesListTheSentencesTheUserLiked() {
        SignIn.phone(this, "13800000002");
        Activity myLike = openLink("axe://app.example/myLike");
        assertEquals(AXMyLikeActivity.class, myLike.getClass());
        String screen = StartHelper.dump(myLike.getWindow().getDecorView());
        assertTrue(screen, screen.contains("\"我的喜欢\""));
        assertTrue(screen, screen.contains("\"竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。\""));
        assertTrue(screen, screen.contains("\"愿你眼里有光，心中有爱，脚下有路。\""));
        assertTrue(screen, screen.contains("\"  喜欢了\""));
        // This negative check fails if a sentence that appears in 我的摘录 also shows up among this
        // user's likes.
        assertTrue(screen, !screen.contains("\"人间有味是清欢。\""));
    }

    @Test
    public void myPicturesFromTheSettingsListTheCoversTheUserGave() {
        SignIn.phone(this, "13800000004");
        // The row is tapped through the item that holds the 我的配图 text, once that text is on
        // screen. The assertion below expects the returned activity to be the screen that this tap
        // opens.
        Activity pictures = openLink("axe://app.example/setting", Views.once(activity -> activity instanceof AXSettingActivity
                && Views.text(activity.getWindow().getDecorView(), "我的配图") != null
                && Views.itemOf(Views.text(activity.getWindow().getDecorView(), "我的配图")).performClick()));
        assertEquals(AXMyPictureMatchingActivity.class, pictures.getClass());
        String screen = StartHelper.dump(pictures.getWindow().getDecorView());
        assertTrue(screen, screen.contains("\"知是行之始，行是知之成。\""));
        assertTrue(screen, screen.contains("\"- 王阳明 传习录 -\""));
    }
}
