/*
 * Each test signs in by phone, opens a post by link, taps its layout_collect, and watches for the
 * save-ad dialog. The watcher records the dialog's title, its ad view count and whether the ad's
 * views contain 广告, then closes it. Tests run in name order, so the non-member's test runs before
 * the member's.
 */
package com.talterex.axe.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talterex.axe.R;
import com.talterex.axe.image.AXSaveAdDialog;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.sentence.ReadingJob;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The flow ad after a collect (FlowAdManager.showCollectExpressAdDialog): a signed-in user who is no
 * member collects a post; the backend has no pop ad (n2ad_pop_ad_all), so the collect express ad
 * follows in the 收藏成功 dialog; a member collects without it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CollectAdTest extends ReadingJob {

    private static final String LI_BAI = "人生得意须尽欢，莫使金樽空对月。";

    @Test
    public void aUserWhoIsNoMemberGetsTheCollectAdAfterCollectingAPost() {
        SignIn.phone(this, "13800000002");
        String[] seen = new String[1];
        open("axe://app.example/detail?id=post5001", tapOnce(AXPostDetailActivity.class, LI_BAI, "layout_collect"),
                watchCollectAd(seen));

        // Expects the 收藏成功 title, one ad view, and 广告 somewhere in the ad's views.
        assertEquals("收藏成功 ad views 1 true", seen[0]);
        // Reopening the post shows a collect count of 1, so the collect was saved despite the
        // dialog.
        assertEquals("1", ((TextView) open("axe://app.example/detail?id=post5001").findViewById(R.id.tv_collect)).getText().toString());
    }

    @Test
    public void theMemberCollectsWithoutTheAd() {
        SignIn.phone(this, "13800000003");
        String[] seen = new String[1];
        Activity after = open("axe://app.example/detail?id=post5002", tapOnce(AXPostDetailActivity.class, "天生我材必有用", "layout_collect"),
                watchCollectAd(seen));

        // A null slot means the watcher never met a save-ad dialog.
        assertNull(seen[0]);
        assertEquals("1", ((TextView) after.findViewById(R.id.tv_collect)).getText().toString());
    }

    private StartHelper.Tap watchCollectAd(String[] seen) {
        return activity -> {
            Dialog dialog = StartHelper.showingDialog();
            // seen doubles as a done flag: once filled, the watcher declines every later screen.
            if (seen[0] != null || !(dialog instanceof AXSaveAdDialog)) return false;
            start.showDialog(dialog, "collect-ad");
            ViewGroup ad = dialog.findViewById(R.id.layout_ad_container);
            // The dump of the ad container is searched as text for the 广告 label.
            seen[0] = ((TextView) dialog.findViewById(R.id.ad_save_title)).getText() + " ad views " + ad.getChildCount()
                    + " " + StartHelper.dump(ad).contains("广告");
            dialog.findViewById(R.id.imv_close).performClick();
            return true;
        };
    }
}
