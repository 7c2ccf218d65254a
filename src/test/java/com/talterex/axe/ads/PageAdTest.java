package com.talterex.axe.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.renroria.lib_ad.ui.AdDislikeDialog;
import com.talterex.axe.R;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.main.dialog.AXInterstitialAdDialog;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.sentence.ReadingJob;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.topic.AXDetailTopicActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The express-list dialog ad of a page: a visitor opening a topic page gets the topic page's ad in
 * the interstitial dialog (the backend has no pop ad for n2ad_pop_ad_all, so the express ad follows);
 * its VIP button leads to the member centre. A visitor reading a post gets the detail page's express
 * ad in its header, and a list ad in the topic's posts (the backend's slot). A member gets none. Each
 * test starts as a visitor (ReadingJob); the member's test runs first, before the day's ad counts are used.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PageAdTest extends ReadingJob {

    @Test
    public void aVisitorOnATopicPageGetsItsExpressAdAndTheVipButtonLeadsToTheMemberCentre() {
        launch();
        String[] seen = new String[1];
        Activity end = open("axe://app.example/topic?id=topic4003", activity -> {
            Dialog dialog = StartHelper.showingDialog();
            if (seen[0] != null || !(activity instanceof AXDetailTopicActivity) || !(dialog instanceof AXInterstitialAdDialog)) return false;
            start.showDialog(dialog, "topic-ad");
            ViewGroup ad = dialog.findViewById(R.id.layout_ad_container);
            seen[0] = "ad views " + ad.getChildCount() + " " + StartHelper.dump(ad).contains("广告")
                    + " remove_ads=" + ((TextView) dialog.findViewById(R.id.remove_ads)).getText();
            dialog.findViewById(R.id.rb_member_remove_ad).performClick();
            return true;
        });

        assertEquals("ad views 1 true remove_ads=永久VIP免广告", seen[0]);
        assertEquals(AXWebViewActivity.class, end.getClass());
        assertEquals("https://vip.app.example/vipCentreNew?vipType=vip", end.getIntent().getStringExtra("url"));
    }

    @Test
    public void aVisitorTappingTheCloseOfTheTopicsListAdGetsTheRemoveAdDialogWhoseVipButtonAsksToSignIn() {
        launch();
        String[] seen = new String[1];
        // the topic page's dialog ad came once today (the first visitor's test): the page opens without it
        boolean[] dialogAd = new boolean[1];
        Activity end = open("axe://app.example/topic?id=topic4003", activity -> {
            dialogAd[0] |= StartHelper.showingDialog() instanceof AXInterstitialAdDialog;
            return false;
        }, activity -> {
            // the backend's list ad slot of the topic's posts (index 2): its × opens the dislike reasons
            if (!(activity instanceof AXDetailTopicActivity) || StartHelper.showingDialog() != null || seen[0] != null) return false;
            View close = listAdClose(activity.getWindow().getDecorView());
            if (close == null) return false;
            seen[0] = "";
            return close.performClick();
        }, activity -> {
            Dialog dialog = StartHelper.showingDialog();
            if (!(dialog instanceof AdDislikeDialog)) return false;
            ListView reasons = dialog.findViewById(R.id.lv_ad_dislike);
            seen[0] += reasons.getAdapter().getItem(0) instanceof FilterWord ? ((FilterWord) reasons.getAdapter().getItem(0)).getName() : "?";
            return reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        }, activity -> {
            Dialog dialog = StartHelper.showingDialog();
            if (!(dialog instanceof AXRemoveAdDialog) || seen[0].contains(">")) return false;
            start.showDialog(dialog, "remove-ad");
            seen[0] += " > " + StartHelper.dump(dialog.findViewById(R.id.tv_member)).trim();
            dialog.findViewById(R.id.tv_member).performClick();
            return true;
        });

        assertFalse(dialogAd[0]);
        assertTrue(seen[0], seen[0].startsWith("不感兴趣 > "));
        assertEquals(AXLoginActivity.class, end.getClass());
    }

    @Test
    public void aVisitorReadingAPostGetsTheDetailAdAndItsVipButtonLeadsToTheMemberCentre() {
        // the detail ad comes from GroMore, whose SDK the app starts with the phone's Android ID (which
        // the Robolectric phone lacks): a phone that has one, on which the privacy terms are agreed anew
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        AppGlobal.INSTANCE.remove(GlobalKeys.HAS_AGREE_TO_PRIVACY);
        launch();
        String[] seen = new String[1];
        Activity end = open("axe://app.example/detail?id=post5003", activity -> {
            if (seen[0] != null || !(activity instanceof AXPostDetailActivity)) return false;
            ViewGroup ad = activity.findViewById(R.id.layout_ad_gromore);
            if (ad == null || !ad.isShown() || ad.getChildCount() == 0) return false;
            start.show(activity);
            TextView removeAd = activity.findViewById(R.id.rb_member_remove_ad);
            seen[0] = "ad views " + ad.getChildCount() + " " + StartHelper.dump(ad).contains("广告") + " " + removeAd.getText();
            removeAd.performClick();
            return true;
        });

        assertEquals("ad views 1 true 永久VIP免广告", seen[0]);
        assertEquals(AXWebViewActivity.class, end.getClass());
        assertEquals("https://h5.example/vipCentreNew?vipType=vip", end.getIntent().getStringExtra("url"));
    }

    @Test
    public void aMemberOpensTheTopicPageAndAPostWithoutTheirAds() {
        assertEquals("VIP", SignIn.phone(this, "13800000003").getMemberType());
        boolean[] adShown = new boolean[1];
        Activity page = open("axe://app.example/topic?id=topic4003", activity -> {
            adShown[0] |= StartHelper.showingDialog() instanceof AXInterstitialAdDialog;
            return false;
        });

        assertEquals(AXDetailTopicActivity.class, page.getClass());
        assertFalse(adShown[0]);
        assertEquals(null, listAdClose(page.getWindow().getDecorView()));
        Activity post = open("axe://app.example/detail?id=post5003");
        assertEquals(AXPostDetailActivity.class, post.getClass());
        assertEquals(0, ((ViewGroup) post.findViewById(R.id.layout_ad_gromore)).getChildCount());
    }

    /** The × of a loaded express ad in a list cell (the cell's ad container holds the ad). */
    private static View listAdClose(View view) {
        if (view instanceof TextView && "×".contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listAdClose(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
