/*
 * Checks hot words end to end. A signed-in user fills the title and intro of 求释义 and releases the
 * word, which then appears among the backend's words. On the detail screen, a tap on the like of
 * the meaning 松弛感 raises its count to 19. A fresh open of the same detail still shows 19.
 */
package com.talterex.axe.hotWords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.talterex.axe.R;
import com.talterex.axe.main.home.square.AXHotWordsDetailsActivity;
import com.talterex.axe.sentence.ReadingJob;
import com.talterex.axe.start.SignIn;

import org.junit.Test;

import backend.BackendServer;

/** Hot words: a word asked for from 求释义 (/axe/releaseHotWord), and a meaning liked on its detail (/axe/HotWordsDetails). */
public class HotWordTest extends ReadingJob {

    @Test
    public void aHotWordIsReleasedAndAMeaningLiked() {
        SignIn.phone(this, "13800000004");
        // The one-element array lets the lambda record that the release was tapped, so later calls
        // leave the screen alone.
        boolean[] sent = new boolean[1];
        open("axe://app.example/releaseHotWord", activity -> {
            if (sent[0] || !(activity instanceof AXReleaseHotWordActivity)) return false;
            ((EditText) activity.findViewById(R.id.et_title)).setText("躺平");
            ((EditText) activity.findViewById(R.id.et_intro)).setText("到处都在说躺平，是什么意思？");
            // The callback reports true only if the release tap was handled.
            return sent[0] = activity.findViewById(R.id.tv_release).performClick();
        });
        assertTrue(BackendServer.records("words").stream().anyMatch(w -> w.get("name").getAsString().equals("躺平")));

        Activity detail = open("axe://app.example/HotWordsDetails?id=wres1", tapOnce(AXHotWordsDetailsActivity.class, "松弛感", "layout_like"));
        assertEquals("19", ((TextView) detail.findViewById(R.id.tv_like)).getText().toString());
        // Opened again with no actions, so the count shown comes from a fresh load, not from the
        // tapped screen.
        Activity again = open("axe://app.example/HotWordsDetails?id=wres1");
        assertEquals(AXHotWordsDetailsActivity.class, again.getClass());
        assertEquals("19", ((TextView) again.findViewById(R.id.tv_like)).getText().toString());
    }
}
