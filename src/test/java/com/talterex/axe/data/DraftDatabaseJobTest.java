/*
 * Signs in, types a sentence on the release screen, leaves it and confirms the save-draft dialog,
 * then opens the drafts screen and looks for the sentence there. The first tap fills in the text
 * and presses back. The second waits for the AlertDialog that back brings up and presses its
 * positive button, which is the step that stores the draft.
 */
package com.talterex.axe.data;

import static com.talterex.axe.base.Views.once;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.release.AXNewReleasePostActivity;
import com.talterex.axe.release.AXReleasePostDraftActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/**
 * The Room database of drafts: a sentence typed on the release screen and saved as a draft on
 * leaving is listed by the drafts screen (/axe/releasePostDraft).
 */
public class DraftDatabaseJobTest extends JobTest {

    /**
     * One fixed sentence is both typed and searched for, so the drafts check matches the exact
     * text that was saved.
     */
    private static final String SENTENCE = "山有木兮木有枝，心悦君兮君不知。";

    @Test
    public void savedDraftIsListedByDraftsScreen() {
        SignIn.phone(this, "13900000007");
        openLink("axe://app.example/releasePost",
                once(activity -> {
                    if (!(activity instanceof AXNewReleasePostActivity)) return false;
                    ((TextView) activity.findViewById(R.id.tv_content)).setText(SENTENCE);
                    start.show(activity);
                    // Leaving with text typed is what brings up the draft dialog that the next tap
                    // handles.
                    activity.findViewById(R.id.imv_back).performClick();
                    return true;
                }),
                once(activity -> {
                    Dialog dialog = StartHelper.showingDialog();
                    // Returns false until an AlertDialog is showing, so this tap waits for the
                    // dialog instead of acting on the release screen.
                    if (!(dialog instanceof AlertDialog)) return false;
                    start.showDialog(dialog, "draft-dialog");
                    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                }));

        // Opened by a separate link after the first walk ends, so the listing comes from the
        // stored drafts and not from the release screen.
        Activity drafts = openLink("axe://app.example/releasePostDraft");
        assertTrue(String.valueOf(drafts), drafts instanceof AXReleasePostDraftActivity);
        assertNotNull(SENTENCE + " not listed", Views.text(drafts.getWindow().getDecorView(), SENTENCE));
    }
}
