/*
 * Two tests release or prefill a post through the release screen. The first types the text, adds a
 * tag through the tag sheet fragment, and picks a source on a screen built from the recorded start
 * intent, whose result is handed back. It then releases and builds the detail screen from the next
 * recorded intent to read everything back. The second passes a tag in the link's query and checks
 * the tag list.
 */
package com.talterex.axe.release;

import static com.talterex.axe.start.StartHelper.idle;
import static com.talterex.axe.start.StartHelper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.release.dialog.AXReleaseSelectTagDialog;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;

/**
 * Releasing a post (/axe/releasePost): the signed-in user types the text, adds a tag in the tag sheet,
 * picks the source on the source screen (/axe/choosePostSource) and releases; the post detail that
 * opens reads the post back from the backend.
 */
public class ReleasePostTest extends JobTest {

    @Test
    public void aReleasedPostComesBackWithItsTextTagAndSource() {
        SignIn.phone(this, "13800000001");
        AXNewReleasePostActivity release = (AXNewReleasePostActivity) openLink("axe://app.example/releasePost");

        ((EditText) release.findViewById(R.id.tv_content)).setText("夜里读几页书，心就静了下来。");

        release.findViewById(R.id.layout_tag).performClick();
        // The sheet is a fragment added under the tag "dialog". The wait lets the fragment
        // transaction run before the sheet is looked up.
        idleUntil(() -> release.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        // requireView throws if the sheet's view is not created yet, so it is called only after
        // the fragment is found.
        View sheet = ((AXReleaseSelectTagDialog) release.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        ((EditText) sheet.findViewById(R.id.et_input)).setText("读书");
        sheet.findViewById(R.id.imv_confirm).performClick();
        idle();
        // getSelectedTags must hold exactly the confirmed tag.
        assertEquals(Collections.singletonList("读书"), release.getSelectedTags());

        // the source screen: search, pick the first work found, its result goes back to the release screen
        release.findViewById(R.id.tv_works).performClick();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent choose = shadowOf(app).getNextStartedActivity();
        // Building from the recorded intent keeps its extras and lets receiveResult below match
        // the request.
        Activity source = Robolectric.buildActivity(AXChoosePostSourceActivity.class, choose).setup().get();
        ((EditText) source.findViewById(R.id.et_input)).setText("传习");
        RecyclerView found = source.findViewById(R.id.recyclerView);
        // No search button is tapped, so the test relies on the typed text alone to bring up
        // results. The wait holds until a result row is laid out.
        idleUntil(() -> found.getChildCount() > 0);
        found.getChildAt(0).performClick();
        assertTrue(source.isFinishing());
        // The source screen's result code and intent are delivered to the release screen, as if
        // the source screen had returned.
        shadowOf(release).receiveResult(choose, shadowOf(source).getResultCode(), shadowOf(source).getResultIntent());
        idle();
        assertTrue(StartHelper.dump(release.getWindow().getDecorView()).contains("传习录"));

        release.findViewById(R.id.bt_next_step).performClick();
        // The release is done once the screen is finishing and has started its next screen.
        idleUntil(() -> release.isFinishing() && shadowOf(app).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(AXPostDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The detail is built from that intent and is expected to read the post back from the
        // backend.
        AXPostDetailActivity detail = Robolectric.buildActivity(AXPostDetailActivity.class, detailIntent).setup().get();
        idle();
        String screen = StartHelper.dump(detail.getWindow().getDecorView());
        assertTrue(screen, screen.contains("夜里读几页书，心就静了下来。"));
        assertTrue(screen, screen.contains("传习录"));
        assertTrue(screen, screen.contains("读书"));
    }

    @Test
    public void aTagPassedToTheReleaseScreenShowsInItsTagList() throws UnsupportedEncodingException {
        SignIn.phone(this, "13800000001");
        AXNewReleasePostActivity release = (AXNewReleasePostActivity) openLink(
                "axe://app.example/releasePost?tag=" + URLEncoder.encode("读书", "UTF-8"));
        idle();
        RecyclerView tags = release.findViewById(R.id.recycler_view_tag);
        // Only the tag list's own view tree is dumped, so a match elsewhere on the screen does not
        // count.
        assertTrue(StartHelper.dump(tags), StartHelper.dump(tags).contains("读书"));
    }
}
