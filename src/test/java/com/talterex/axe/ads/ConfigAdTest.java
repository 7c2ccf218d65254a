/*
 * Each test switches settings on in the backend's appConfig through turnOn, which remembers the
 * seed value the first time a name is touched. putTheSeedBack restores those values after each
 * test, removing names the seed lacked. Tests then launch or open pages with StartHelper taps.
 * closeVideo finds a dialog's 关闭 text through closeButton and records it. closeDialogAd dismisses
 * the interstitial dialog, and homeAd records whether the home dialog holds one ad view. Tests run
 * in name order, so the member's test comes last.
 */
package com.talterex.axe.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.R;
import com.talterex.axe.author.AXDetailAuthorActivity;
import com.talterex.axe.base.Views;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.main.MainActivity;
import com.talterex.axe.main.dialog.AXInterstitialAdDialog;
import com.talterex.axe.search.AXSquareSearchActivity;
import com.talterex.axe.sentence.ReadingJob;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.topic.AXDetailTopicActivity;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendServer;

/**
 * The ads that the backend's app config turns on (the seed keeps them off): the search page's banner
 * (isShowSearchBannerAdButton), the page interstitial of the topic/author/works/chosen-post pages
 * (interstitialAdShowTimes a day) and the home dialog ad (isUseHomeDialogExpressAd). Each test turns its
 * setting on in the backend stand-in before the app fetches the config, as a visitor who has seen the
 * login page once; a member gets none of them (last: the visitor's sign-in on the way uses the home ad's count).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigAdTest extends ReadingJob {

    /** The settings a test changed, with the seed's values to put back. */
    private final Map<String, JsonElement> seeded = new LinkedHashMap<>();

    @Test
    public void aVisitorOnTheSearchPageGetsTheBannerWhoseCloseOffersTheRemoveAdDialog() {
        turnOn("isShowSearchBannerAdButton", new JsonPrimitive(true));
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false);
        String[] seen = new String[1];
        launch(closeDialogAd(), Views.once(activity -> activity instanceof MainActivity && activity.findViewById(R.id.search_layout) != null
                        && activity.findViewById(R.id.search_layout).performClick()),
                Views.once(activity -> {
                    if (!(activity instanceof AXSquareSearchActivity)) return false;
                    ViewGroup banner = activity.findViewById(R.id.layout_banner);
                    View close = activity.findViewById(R.id.close);
                    // No snapshot or close happens until the banner is showing and holds an ad
                    // view.
                    if (!banner.isShown() || banner.getChildCount() == 0) return false;
                    start.show(activity);
                    // the seed names no searchBannerAdConfig: the default 320:50 on the screen less 32dp (720 - 64 px)
                    seen[0] = "banner " + banner.getLayoutParams().height + " ad " + StartHelper.dump(banner).contains("广告")
                            + " close " + close.isShown() + " " + close.getLayoutParams().width;
                    // Returning the click result marks the step done only if the close has a click
                    // listener.
                    return close.performClick();
                }));

        // 102 is 656 px × 50 / 320 = 102.5, kept as the whole-pixel 102.
        assertEquals("banner 102 ad true close true 36", seen[0]);
        // Tapping the banner's close leaves the remove-ad dialog showing.
        assertTrue(String.valueOf(StartHelper.showingDialog()), StartHelper.showingDialog() instanceof AXRemoveAdDialog);
    }

    @Test
    public void aVisitorOnATopicPageGetsTheInterstitialOnceADay() {
        // One interstitial a day lets the test check both this page and the next one.
        turnOn("interstitialAdShowTimes", new JsonPrimitive(1));
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false);
        launch();
        String[] seen = new String[1];
        // The last step waits for closeVideo to have recorded the video before it taps the offer.
        Activity end = open("axe://app.example/topic?id=topic4003", closeVideo(seen), closeDialogAd(),
                // closed, the page offers the member centre: 永久VIP去广告 去看看 >
                Views.once(activity -> activity instanceof AXDetailTopicActivity && seen[0] != null
                        && Views.text(activity.getWindow().getDecorView(), "永久VIP去广告") != null
                        && Views.text(activity.getWindow().getDecorView(), "去看看 >").performClick()));

        // The corner already offers 关闭 while it still shows a 5 秒 countdown.
        assertEquals("5 秒 | 关闭", seen[0]);
        assertEquals(AXWebViewActivity.class, end.getClass());
        assertEquals("https://h5.example/vipCentreNew?vipType=vip", end.getIntent().getStringExtra("url"));

        // the day's one interstitial is used: the author page that follows opens without it
        String[] again = new String[1];
        // Same taps as before; with the day's count used, closeVideo never fires and again stays
        // null.
        Activity author = open("axe://app.example/author?id=auth2001", closeVideo(again), closeDialogAd());
        assertEquals(AXDetailAuthorActivity.class, author.getClass());
        assertEquals(null, again[0]);
    }

    @Test
    public void aVisitorStartingTheAppGetsTheHomeDialogAd() {
        // The home dialog needs both the switch and a daily count of 1.
        turnOn("isUseHomeDialogExpressAd", new JsonPrimitive(true));
        turnOn("interstitialHomeAdShowTimes", new JsonPrimitive(1));
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false);
        boolean[] shown = new boolean[1];
        Activity home = launch(homeAd(shown));

        assertEquals(MainActivity.class, home.getClass());
        // True only when the home dialog held exactly one ad view.
        assertTrue(shown[0]);
    }

    @Test
    public void theMemberGetsNoneOfThem() {
        turnOn("isShowSearchBannerAdButton", new JsonPrimitive(true));
        turnOn("interstitialAdShowTimes", new JsonPrimitive(1));
        turnOn("isUseHomeDialogExpressAd", new JsonPrimitive(true));
        turnOn("interstitialHomeAdShowTimes", new JsonPrimitive(1));
        // The sign-in answer must report VIP, or the rest would test a visitor.
        assertEquals("VIP", SignIn.phone(this, "13800000003").getMemberType());

        boolean[] homeAd = new boolean[1];
        Activity search = launch(homeAd(homeAd), Views.once(activity -> activity instanceof MainActivity
                && activity.findViewById(R.id.search_layout) != null && activity.findViewById(R.id.search_layout).performClick()));
        // homeAd never found a home dialog for the member.
        assertFalse(homeAd[0]);
        assertEquals(AXSquareSearchActivity.class, search.getClass());
        // The banner container exists but stays empty for the member.
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.layout_banner)).getChildCount());

        String[] video = new String[1];
        Activity topic = open("axe://app.example/topic?id=topic4003", closeVideo(video), closeDialogAd());
        assertEquals(AXDetailTopicActivity.class, topic.getClass());
        // No closable video was found on the member's topic page.
        assertEquals(null, video[0]);
    }

    @After
    public void putTheSeedBack() {
        // Runs after each test, whatever its outcome, so the next test starts from the seed
        // config.
        JsonObject config = BackendServer.config("appConfig");
        for (Map.Entry<String, JsonElement> e : seeded.entrySet()) {
            // A null entry means the seed lacked the name, so the name is removed rather than set
            // to JSON null.
            if (e.getValue() == null) config.remove(e.getKey());
            else config.add(e.getKey(), e.getValue());
        }
    }

    private void turnOn(String name, JsonElement value) {
        JsonObject config = BackendServer.config("appConfig");
        // putIfAbsent keeps the first seed value even when a test turns the same name on twice; a
        // name absent from the seed is kept as null.
        seeded.putIfAbsent(name, config.get(name));
        config.add(name, value);
    }

    /** Notes the full-screen video of the page interstitial and closes it once it can be closed. */
    private StartHelper.Tap closeVideo(String[] seen) {
        return activity -> {
            // Walks every dialog Robolectric has recorded as shown, skipping closed ones and those
            // without 关闭 text.
            for (Dialog video : ShadowDialog.getShownDialogs()) {
                TextView corner = video.isShowing() ? closeButton(video.getWindow().getDecorView()) : null;
                if (corner == null) continue;
                // The snapshot is taken only on the first sighting, while seen is overwritten on
                // each pass.
                if (seen[0] == null) start.showDialog(video, "interstitial");
                seen[0] = corner.getText().toString();
                // The step counts as done when the corner's click has a listener.
                return corner.performClick();
            }
            return false;
        };
    }

    private StartHelper.Tap homeAd(boolean[] shown) {
        return Views.once(activity -> {
            Dialog dialog = StartHelper.showingDialog();
            // Acts only when the home screen is up and the interstitial dialog is the one showing.
            if (!(activity instanceof MainActivity) || !(dialog instanceof AXInterstitialAdDialog)) return false;
            start.showDialog(dialog, "home-ad");
            shown[0] = ((ViewGroup) dialog.findViewById(R.id.layout_ad_container)).getChildCount() == 1;
            return dialog.findViewById(R.id.close).performClick();
        });
    }

    /** A user closes a page's dialog ad (its close lets the next dialog ad load). */
    private static StartHelper.Tap closeDialogAd() {
        return activity -> {
            Dialog dialog = StartHelper.showingDialog();
            // Returns false unless an interstitial dialog is showing and its close has a click
            // listener.
            return dialog instanceof AXInterstitialAdDialog && dialog.isShowing() && dialog.findViewById(R.id.close).performClick();
        };
    }

    private static TextView closeButton(View view) {
        // Depth-first search in which the first TextView whose text ends with 关闭 wins, e.g. "5 秒 |
        // 关闭".
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith("关闭")) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = closeButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Null when no view in the tree matches.
        return null;
    }
}
