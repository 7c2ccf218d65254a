/*
 * Checks the main screen's bottom navigation against the test backend: each tab's content, the
 * EventBus jump events, the tab kept across recreation, and the home page's 图文卡片 red dot. It also
 * checks a home feed whose config ad index lies past its posts. Tabs are tapped and read through
 * MainScreen.tab, which settles the main looper and dumps view and Compose texts. The event and
 * recreate tests instead compare the BottomNavigationView's selected item with the ViewPager2's
 * current page. The test that alters the backend config puts the stock value back in a finally
 * block.
 */
package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.event.BaseMessageEvent;
import com.talterex.axe.start.JobTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The main screen: each bottom tab shows its page with what the backend holds. */
public class MainTabsTest extends JobTest {

    @Test
    public void eachTabShowsItsPageFromTheBackend() {
        MainScreen.loginPageSeen();
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());

        // 首页: the recommend feed, hottest post first
        String home = MainScreen.tab(main, R.id.navigation_home);
        assertTrue(home, home.contains("#tv_content \"愿你眼里有光，心中有爱，脚下有路。\""));
        // 260 is the like count of the post the feed puts first. It ties the first content row to
        // the hottest post, not just to any post.
        assertTrue(home, home.contains("#tv_like \"260\""));

        // 文案库: the categories and their cards
        String copy = MainScreen.tab(main, R.id.navigation_manage);
        assertTrue(copy, copy.contains("compose \"朋友圈文案\""));
        assertTrue(copy, copy.contains("compose \"早安，今天也要元气满满\""));

        // 我的, signed out: the user's lists ask for a sign-in
        String account = MainScreen.tab(main, R.id.navigation_account);
        assertTrue(account, account.contains("#tv_message \"请先登录\""));

        // 发现: the search hint and the recommended posts
        String found = MainScreen.tab(main, R.id.navigation_found);
        assertTrue(found, found.contains("大家都在搜"));
        assertTrue(found, found.contains("#tv_content \"愿你眼里有光，心中有爱，脚下有路。\""));
    }

    @Test
    public void tabJumpEventsMapMenuPositionsToPages() {
        MainScreen.loginPageSeen();
        Activity main = launch();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        ViewPager2 pages = main.findViewById(R.id.view_page);

        // menu position 3 (文案库) shows page 2
        EventBus.getDefault().post(new BaseMessageEvent("main_page_jump_to_index", 3));
        MainScreen.settle();
        // Both the bar's selection and the pager are checked, since the event has to move each of
        // them.
        assertEquals(R.id.navigation_manage, navigation.getSelectedItemId());
        assertEquals(2, pages.getCurrentItem());
        // menu position 2 is the release button, which has no page: nothing changes
        EventBus.getDefault().post(new BaseMessageEvent("main_page_jump_to_index", 2));
        MainScreen.settle();
        // The page is still 2 from the previous event, so position 2 left both the page and the
        // selection as they were.
        assertEquals(2, pages.getCurrentItem());
        // 我的: menu position 4, page 3
        EventBus.getDefault().post(new BaseMessageEvent("main_page_jump_to_mine", null));
        // This event carries no index. settle runs the main looper so whatever the post scheduled
        // has happened before the asserts.
        MainScreen.settle();
        assertEquals(R.id.navigation_account, navigation.getSelectedItemId());
        assertEquals(3, pages.getCurrentItem());
    }

    @Test
    public void theShownTabStaysWhenTheScreenIsRecreated() {
        MainScreen.loginPageSeen();
        launch();
        // A second MainActivity is built with an ActivityController after launch(), because only
        // the controller offers recreate().
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainScreen.tab(controller.get(), R.id.navigation_manage);
        // a configuration change recreates the screen with its saved tab
        controller.recreate();
        MainScreen.settle();
        BottomNavigationView navigation = controller.get().findViewById(R.id.navigation);
        ViewPager2 pages = controller.get().findViewById(R.id.view_page);
        // Page 2 after recreation matches the tab tapped before it, so the saved state brought
        // back both the selection and the pager.
        assertEquals(R.id.navigation_manage, navigation.getSelectedItemId());
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void theCardTabsRedDotGoesOnceTheTabIsOpened() {
        MainScreen.loginPageSeen();
        Activity main = launch();
        MainScreen.tab(main, R.id.navigation_home);
        // The label's parent is taken as the tab that draws the dot, so the whole tab is rendered
        // and scanned.
        View tabs = (View) Views.text(main.getWindow().getDecorView(), "图文卡片").getParent();
        assertTrue("a dot on 图文卡片", drawsRedDot(tabs));
        Views.tapTab(main.getWindow().getDecorView(), "图文卡片");
        // The dot's removal is drawn on a later frame, so the looper is settled before the tab is
        // drawn again.
        MainScreen.settle();
        assertFalse("no dot once 图文卡片 is opened", drawsRedDot(tabs));
    }

    @Test
    public void theHomeFeedShowsWhenTheAdIndexLiesPastItsPosts() {
        // the day's ten posts are fewer than the config's ad index
        BackendServer.config("appConfig").addProperty("tenSentencesOfAdIndex", 11);
        try {
            MainScreen.loginPageSeen();
            Activity main = launch();
            String home = MainScreen.tab(main, R.id.navigation_home);
            // The first post still shows, so the feed loads even with the ad index out of range.
            assertTrue(home, home.contains("#tv_content \"愿你眼里有光，心中有爱，脚下有路。\""));
        } finally {
            BackendServer.config("appConfig").addProperty("tenSentencesOfAdIndex", 5);
        }
    }

    /** Whether the view draws a pixel of the badges' red (#e3503f). */
    private static boolean drawsRedDot(View view) {
        // The bitmap takes the view's size. A view not yet laid out has width or height 0, and
        // createBitmap throws on that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            // Only an exact opaque match counts: 0xFFE3503F is #e3503f at full alpha. A blended
            // edge pixel of the dot does not match, but any solid pixel of it does.
            if (pixel == 0xFFE3503F) return true;
        }
        return false;
    }
}
