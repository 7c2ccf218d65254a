package com.talterex.axe.release;

import static com.talterex.axe.start.StartHelper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talterex.axe.R;
import com.talterex.axe.main.dialog.AXSelfBuiltSaveAdDialog;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The ad after a mood is published (FlowAdManager.showDialogAd, from the release and edit screens):
 * the screen closes at once, so a pop ad that comes back after it opens on no closed screen; the user
 * who is no member sees 发布成功.
 */
public class PublishAdTest extends JobTest {

    @Test
    public void aPopAdAnsweredAfterThePublishDoesNotOpenOnTheClosedScreen() {
        SignIn.phone(this, "13800000002");
        Activity release = openLink("axe://app.example/releaseMood");
        // the backend has a pop ad (n2ad_pop_ad_all) while the mood is published
        JsonObject ad = BackendServer.records("ads").stream().filter(a -> a.get("uuid").getAsString().equals("ad0002")).findFirst().get();
        ad.addProperty("ad_type", "pop_ad");
        ad.addProperty("position", "n2ad_pop_ad_all");
        try {
            ((EditText) release.findViewById(R.id.edit_mood)).setText("今天也要好好吃饭。");
            release.findViewById(R.id.release_mood_btn).performClick();
            idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())
                    || ShadowDialog.getLatestDialog() instanceof AXSelfBuiltSaveAdDialog);
            assertTrue(release.isFinishing());
            assertFalse(ShadowDialog.getLatestDialog() instanceof AXSelfBuiltSaveAdDialog);
            assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        } finally {
            ad.addProperty("ad_type", "floating_advertising");
            ad.addProperty("position", "n2ad_discovery_page");
        }
    }
}
