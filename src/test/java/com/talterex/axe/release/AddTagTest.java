/*
 * Signs in and opens the post's detail by link. Three callbacks each act once on their own screen:
 * the detail, tag voting, and the add-tag screen. Each is guarded by its own done flag and by the
 * activity type, so a callback does nothing on the wrong screen. Afterwards the detail is opened
 * again, and its dump must contain the typed tag.
 */
package com.talterex.axe.release;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.talterex.axe.R;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.sentence.tag.AXTagVoteActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/**
 * Adding a tag to a post (/axe/addTag from the tag voting of a post's detail): the signed-in user types
 * a tag and confirms; the post, opened again, carries it.
 */
public class AddTagTest extends JobTest {

    @Test
    public void aTagAddedFromTagVotingShowsOnThePost() {
        SignIn.phone(this, "13800000002");
        // done[i] records that step i ran. A step returns false until its screen is present, then
        // true exactly once.
        boolean[] done = new boolean[3];
        openLink("axe://app.example/detail?id=post5003",
                activity -> {
                    // isShown needs the control and all its ancestors to be visible, so the tap
                    // waits until the tag-vote control is actually on screen.
                    if (done[0] || !(activity instanceof AXPostDetailActivity)
                            || !activity.findViewById(R.id.tv_tag_vote).isShown()) return false;
                    done[0] = true;
                    activity.findViewById(R.id.tv_tag_vote).performClick();
                    return true;
                },
                activity -> {
                    if (done[1] || !(activity instanceof AXTagVoteActivity)) return false;
                    done[1] = true;
                    activity.findViewById(R.id.rb_add_tag).performClick();
                    return true;
                },
                activity -> {
                    if (done[2] || !(activity instanceof AXAddTagActivity)) return false;
                    done[2] = true;
                    ((EditText) activity.findViewById(R.id.et_input)).setText("豁达");
                    activity.findViewById(R.id.imv_confirm).performClick();
                    return true;
                });
        // done[2] shows that the add-tag screen was reached and its confirm was tapped.
        assertTrue(done[2]);
        // A new detail screen is opened, so the tag must show on a fresh screen and not only on
        // the one the steps went through.
        Activity detail = openLink("axe://app.example/detail?id=post5003");
        String screen = StartHelper.dump(detail.getWindow().getDecorView());
        assertTrue(screen, screen.contains("\"豁达\""));
    }
}
