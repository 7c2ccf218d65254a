/*
 * Opens the app once per test, keeps its main screen, then fires task links at it and reads where
 * each lands: the selected bottom tab, the found section's inner pager page, an opened screen, a
 * toast or a dialog. launchKeepingMain must run first, since tabAfter and selectedTab read the
 * main field it sets.
 */
package com.talterex.axe.system.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talterex.axe.R;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.common.view.AXCircleProgressDialog;
import com.talterex.axe.main.MainActivity;
import com.talterex.axe.main.found.AXAllFoundFragment;
import com.talterex.axe.main.found.AXFoundFragment;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendServer;

/**
 * The router tasks (PROVIDER routes of system/router) reached by {@code axe://} links through
 * SchemeFilterActivity while the app runs: each lands where its task says; with dialogText the
 * user is asked first.
 */
public class RouterTasksTest extends JobTest {

    /**
     * The first MainActivity seen while launching. It stays null until launchKeepingMain has run,
     * and every tab lookup after that reads this instance.
     */
    private Activity main;

    @Test
    public void eachTaskLinkLandsWhereItsTaskSays() throws Exception {
        launchKeepingMain();

        // Bottom tabs of the main screen: 0 home, 1 found, 3 AI, 4 account; the found page's own
        // pager (AXFoundFragment) for the tasks that pick one of its pages.
        assertEquals(4, tabAfter("mainTabJump?index=4"));
        assertEquals(0, tabAfter("foundRecommend"));
        assertEquals(4, tabAfter("minePage"));
        assertEquals(1, tabAfter("featuredMaterial"));
        AXAllFoundFragment allFound = fragment(main, AXAllFoundFragment.class);
        // featuredMaterial also moved the found section's own pager, to page 2. That pager's
        // fragment is looked up among AXAllFoundFragment's child fragments.
        assertEquals(2, pagerOf(fragment(allFound, AXFoundFragment.class)).getCurrentItem());
        assertEquals(0, tabAfter("mainTabJump?index=0"));
        assertEquals(1, tabAfter("findLatestSentence"));
        assertEquals(1, pagerOf(fragment(allFound, AXFoundFragment.class)).getCurrentItem());
        assertEquals(1, tabAfter("foundTabJump?index=3"));
        assertEquals(3, pagerOf(fragment(allFound, AXFoundFragment.class)).getCurrentItem());
        // Returning to tab 4 before each found-section task makes the following assertion of 1
        // prove that the task itself switched tabs, not that tab 1 was already selected.
        assertEquals(4, tabAfter("minePage"));
        assertEquals(1, tabAfter("textEnhancement"));
        assertEquals(4, tabAfter("minePage"));
        assertEquals(1, tabAfter("squareRecommend"));
        assertEquals(4, tabAfter("minePage"));
        assertEquals(1, tabAfter("squareNetHotWords"));
        assertEquals(4, tabAfter("minePage"));
        assertEquals(1, tabAfter("squareGodRoast"));

        // scheme: opens the link it carries.
        Activity web = openLink("axe://app.example/scheme?url="
                + encode("axe://app.example/webview?url=https://h5.app-host.example/page&title=今日好句"));
        // The inner webview link is URL-encoded whole, so its own url and title survive as one
        // value of the outer url parameter. The title then reaches the toolbar.
        assertEquals(AXWebViewActivity.class, web.getClass());
        assertEquals("今日好句", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());

        // Partner apps that are not installed here: the tasks say so and open nothing.
        assertNull(openLink("axe://app.example/pddWebPage?url=" + encode("https://mobile.pdd.example/goods.html")));
        assertEquals("请先安装拼多多APP哦~", ShadowToast.getTextOfLatestToast());
        assertNull(openLink("axe://app.example/wxmp?originId=gh_0123456789ab&path=" + encode("pages/index") + "&mpType=0"));
        assertEquals("请安装微信App", ShadowToast.getTextOfLatestToast());
        // The toast count is taken before the jd link so that the next check proves this task
        // showed no toast at all.
        int toasts = ShadowToast.shownToastCount();
        assertNull(openLink("axe://app.example/jdWebPage?url=" + encode("https://item.jd.example/1.html")));
        assertEquals(toasts, ShadowToast.shownToastCount());

        // uni-app mini program not deployed: its package is downloaded first (here the download fails).
        String appInfo = "{\"appId\":\"__UNI__0A1B2C3\",\"versionName\":\"1.0.0\",\"versionCode\":100,"
                + "\"url\":\"" + BackendServer.start() + "/mobi/unimp/__UNI__0A1B2C3.wgt\",\"md5\":\"0123456789abcdef0123456789abcdef\","
                + "\"fileName\":\"__UNI__0A1B2C3.wgt\"}";
        // With the download failing, the only trace is the progress dialog, which must have been
        // shown and then dismissed.
        assertNull(openLink("axe://app.example/unimp?appInfo=" + encode(appInfo) + "&config=" + encode("{}")));
        Dialog loading = null;
        // Keeps the last AXCircleProgressDialog among every dialog shown so far, or null if there
        // was none.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AXCircleProgressDialog) loading = d;
        assertTrue("the loading dialog of the mini program showed", loading != null);
        assertFalse(loading.isShowing());
    }

    @Test
    public void aTaskLinkWithDialogTextAsksFirst() {
        launchKeepingMain();

        // Cancelled: the task does not run.
        openLink("axe://app.example/minePage?dialogText=%E5%8E%BB%E7%9C%8B%E7%9C%8B%E6%88%91%E7%9A%84%E4%B8%BB%E9%A1%B5");
        AlertDialog ask = (AlertDialog) StartHelper.showingDialog();
        assertEquals("去看看我的主页", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // One second of looper time lets the cancel and any follow-up navigation settle before the
        // tab is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, selectedTab());

        // Confirmed: it runs.
        openLink("axe://app.example/minePage?dialogText=%E5%8E%BB%E7%9C%8B%E7%9C%8B%E6%88%91%E7%9A%84%E4%B8%BB%E9%A1%B5");
        ((AlertDialog) StartHelper.showingDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, selectedTab());
    }

    @Test
    public void aConfirmedTaskLinkWhoseValueHoldsAPercentSignRuns() throws Exception {
        launchKeepingMain();

        // encode turns the % into %25, so the value arrives with a literal percent sign. That sign
        // must neither break decoding nor show up altered.
        openLink("axe://app.example/minePage?dialogText=" + encode("资料已完善100%，去看看我的主页"));
        AlertDialog ask = (AlertDialog) StartHelper.showingDialog();
        assertEquals("资料已完善100%，去看看我的主页", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, selectedTab());
    }

    /** The app runs: launcher, then the sign-in page that pops up over the main screen is closed. */
    private void launchKeepingMain() {
        // The first callback only records MainActivity and returns false. The second closes the
        // sign-in page with its back button, skipping it while it is already finishing.
        launch(activity -> {
            if (main == null && activity instanceof MainActivity) main = activity;
            return false;
        }, activity -> {
            if (!(activity instanceof AXLoginActivity) || activity.isFinishing()) return false;
            activity.findViewById(R.id.imv_back).performClick();
            return true;
        });
    }

    /** Opens the link of a task and answers the bottom tab the running main screen then shows. */
    private int tabAfter(String task) {
        openLink("axe://app.example/" + task);
        return selectedTab();
    }

    private int selectedTab() {
        // Returns the menu position of the selected item, which is the index the tab assertions
        // use, or -1 when no item matches.
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            if (nav.getMenu().getItem(i).getItemId() == nav.getSelectedItemId()) return i;
        }
        return -1;
    }

    private static <T extends Fragment> T fragment(Object host, Class<T> type) {
        // An activity is searched through its support fragment manager and a fragment through its
        // child manager. Any other host type fails the cast.
        java.util.List<Fragment> fragments = host instanceof FragmentActivity
                ? ((FragmentActivity) host).getSupportFragmentManager().getFragments()
                : ((Fragment) host).getChildFragmentManager().getFragments();
        // The first fragment of the wanted type wins. If none is found, the test fails with an
        // AssertionError naming the type.
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ViewPager pagerOf(Fragment fragment) {
        // Needs the fragment's view to exist. Otherwise getView returns null and this call throws.
        return fragment.getView().findViewById(R.id.vp_content);
    }

    private static String encode(String s) throws Exception {
        return URLEncoder.encode(s, StandardCharsets.UTF_8.name());
    }
}
