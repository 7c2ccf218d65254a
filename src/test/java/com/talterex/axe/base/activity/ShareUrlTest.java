/*
 * Drives the app from a deep link to a web page, through its share panel, to the WeChat platform,
 * then checks what was handed to the share library. Three taps go to openLink: one presses the
 * page's share button, one picks the panel's first item, and one clears a splash ad or a sign-in
 * page that is in the way. The two shared flags set their order, so the pick only acts after the
 * share press, and each of the two acts at most once.
 */
package com.talterex.axe.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.talterex.axe.R;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.system.AXNonLauncherSplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Sharing a page through lib_share's ShareManager: the web page's share button opens the platform
 * panel; the chosen platform (WeChat) gets the page's title and link, the panel closes and the
 * page says it was shared.
 */
public class ShareUrlTest extends JobTest {

    @Test
    public void sharingAPageToWechatSendsItsTitleAndLink() {
        // Counted before the run, so the later checks look only at shares this test added and
        // ignore whatever was already in the platform's list.
        int before = ShareSDK.getPlatform(Wechat.NAME).getShared().size();
        // Arrays let the lambdas write results that the test body reads afterwards; done[0] marks
        // the share press and done[1] marks the WeChat pick.
        Dialog[] panel = new Dialog[1];
        boolean[] done = new boolean[2];
        StartHelper.Tap share = activity -> {
            if (done[0] || !(activity instanceof AXWebViewActivity)) return false;
            done[0] = true;
            start.show(activity);
            activity.findViewById(R.id.toolbar_share).performClick();
            return true;
        };
        StartHelper.Tap pickWechat = activity -> {
            Dialog dialog = StartHelper.showingDialog();
            // Acts on an AlertDialog only after the share press, so an unrelated dialog that shows
            // up earlier in the run is not clicked.
            if (done[1] || !done[0] || !(dialog instanceof AlertDialog)) return false;
            done[1] = true;
            panel[0] = dialog;
            start.showDialog(dialog, "share-panel");
            // Item 0 is the WeChat entry, as the label check after the run confirms.
            shadowOf((AlertDialog) dialog).clickOnItem(0);
            return true;
        };

        // The url parameter is percent-encoded; the link checked as sent is its decoded form.
        Activity page = openLink("axe://app.example/webview?url=" + "https%3A%2F%2Fh5.app-host.example%2Fpoem%3Fid%3D7"
                + "&title=%E6%98%A5%E6%97%A5%E8%AF%97%E4%BC%9A", share, pickWechat, activity -> {
                    // a splash ad is skipped; the sign-in page that pops up over the main screen is closed
                    if (activity instanceof AXNonLauncherSplashActivity && !activity.isFinishing()
                            && activity.findViewById(R.id.skip_view_top).isShown()) {
                        activity.findViewById(R.id.skip_view_top).performClick();
                        return true;
                    }
                    if (!(activity instanceof AXLoginActivity) || activity.isFinishing()) return false;
                    activity.findViewById(R.id.imv_back).performClick();
                    return true;
                });

        assertEquals(AXWebViewActivity.class, page.getClass());
        assertEquals("微信", ((AlertDialog) panel[0]).getListView().getAdapter().getItem(0).toString());
        assertFalse(panel[0].isShowing());
        // Exactly one new share is expected, so its params sit at index before, the first slot
        // after the earlier entries.
        assertEquals(before + 1, ShareSDK.getPlatform(Wechat.NAME).getShared().size());
        Platform.ShareParams sent = ShareSDK.getPlatform(Wechat.NAME).getShared().get(before);
        assertEquals("春日诗会 - by：示例应用", sent.getTitle());
        assertEquals("https://h5.app-host.example/poem?id=7", sent.getUrl());
        assertEquals(Platform.SHARE_WEBPAGE, sent.getShareType());
        assertTrue(ShadowToast.showedToast("分享成功"));
    }
}
