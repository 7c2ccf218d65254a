/*
 * Checks the found tab's lists through tapOnFoundTab. That helper taps the tab by its title from
 * the launcher, waits for a target view chosen by each test's function and for any texts given,
 * clicks the target and returns the screen that opens. The tests assert that screen's class and,
 * for posts, its id extra. One test edits the backend's header card record before the run and puts
 * it back in a finally block, so later tests see the record unchanged.
 */
package com.talterex.axe.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.collection.AXDetailCollectionNewActivity;
import com.talterex.axe.hotWords.AXReleaseHotWordMeaningActivity;
import com.talterex.axe.main.MainActivity;
import com.talterex.axe.main.found.AXMoodActivity;
import com.talterex.axe.mine.AXSelfMotivationActivity;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.start.JobTest;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.function.Function;

import backend.BackendServer;

/**
 * The found tab's lists (AXHomeNavigationFragment, one a tab): the cards the backend puts over each
 * list's posts show, and a tap on one opens its screen.
 */
public class HomeNavigationTest extends JobTest {

    @Test
    public void recommendShowsTheHeaderAndTheMindfulnessCardThatOpensSelfMotivation() {
        Activity end = tapOnFoundTab("推荐", root -> row(root, "每日正念-自我鼓励"), "推荐更多好句子");
        assertEquals(AXSelfMotivationActivity.class, end.getClass());
    }

    @Test
    public void recommendsHeaderDislikeButtonOpensTheClosePopup() {
        // the header card with its dislike button shown
        JsonObject data = BackendServer.records("mixCards").stream()
                .filter(c -> c.get("itemType").getAsString().equals("item_header_more")).findFirst().get().getAsJsonObject("itemData");
        data.addProperty("isShowDislike", true);
        try {
            // No texts are passed, so the dislike button is tapped as soon as the 今天发什么 card is
            // bound. The returned screen is ignored, and the popup is checked instead.
            tapOnFoundTab("推荐", root -> {
                View title = Views.text(root, "今天发什么");
                return title == null ? null : Views.itemOf(title).findViewById(R.id.dislike_btn);
            });
            // The latest popup window the app showed must still be showing and must hold
            // tv_close_this_time.
            PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            assertNotNull(popup.getContentView().findViewById(R.id.tv_close_this_time));
        } finally {
            data.remove("isShowDislike");
        }
    }

    @Test
    public void latestShowsAUsersDynamicThatOpensItsPost() {
        Activity end = tapOnFoundTab("最新", root -> row(root, "句子控小编"), "人间有味是清欢。");
        assertEquals(AXPostDetailActivity.class, end.getClass());
        assertEquals("post5024", end.getIntent().getStringExtra("id"));
    }

    @Test
    public void albumsShowTheCarouselAndTheBucketAndAPictureOpensItsAlbum() {
        // The function returns null until the banner's pages and king_kong_item_3 both exist, so
        // the step answers false until then. The carousel page whose left edge is at 0 is the one
        // on screen, and its cover is the view tapped.
        Activity end = tapOnFoundTab("专辑", root -> {
            Banner<?, ?> banner = Views.find(root, Banner.class);
            ViewGroup pages = banner == null ? null : (ViewGroup) banner.getViewPager2().getChildAt(0);
            if (pages == null || root.findViewById(R.id.king_kong_item_3) == null) return null;
            for (int i = 0; i < pages.getChildCount(); i++) {
                if (pages.getChildAt(i).getLeft() == 0) return pages.getChildAt(i).findViewById(R.id.imv_cover);
            }
            return null;
        });
        assertEquals(AXDetailCollectionNewActivity.class, end.getClass());
    }

    @Test
    public void tagsShowTheCollectionsWhoseHeaderOpensTheirList() {
        // 查看更多 is tapped once the three collection names show. The AXMoodActivity it opens must
        // show two of those names again.
        Activity end = tapOnFoundTab("标签", root -> Views.text(root, "查看更多"), "文案合集", "温柔句子", "古诗词摘抄");
        assertEquals(AXMoodActivity.class, end.getClass());
        View root = end.getWindow().getDecorView();
        assertNotNull(Views.text(root, "文案合集"));
        assertNotNull(Views.text(root, "温柔句子"));
    }

    @Test
    public void learnShowsTheDailyGoldenSentenceThatOpensItsPost() {
        Activity end = tapOnFoundTab("学习", root -> row(root, "将进酒"), "每日金句", "李白");
        assertEquals(AXPostDetailActivity.class, end.getClass());
        assertEquals("post5002", end.getIntent().getStringExtra("id"));
    }

    @Test
    public void funnyShowsTheLeaderBoardThatOpensAHotWordsMeaning() {
        // The click goes to the row that holds imv_first, not to the image.
        Activity end = tapOnFoundTab("趣味", root -> root.findViewById(R.id.imv_first) == null ? null : Views.itemOf(root.findViewById(R.id.imv_first)));
        assertEquals(AXReleaseHotWordMeaningActivity.class, end.getClass());
    }

    /** The list row that shows this text, or null. */
    private static View row(View root, String text) {
        View view = Views.text(root, text);
        return view == null ? null : Views.itemOf(view);
    }

    /**
     * From the launcher to the found tab's list with this title; once it shows the view to tap and
     * the given texts, a tap on that view; returns the screen it opens.
     */
    private Activity tapOnFoundTab(String tab, Function<View, View> target, String... shows) {
        // The login popup count is set before launch, as in the other tab tests.
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false);
        // There are two steps. The first taps the tab once MainActivity shows. The second answers
        // false until the target view exists, asserts the given texts, and only then clicks.
        return launch(Views.once(activity -> activity instanceof MainActivity && Views.tapTab(activity.getWindow().getDecorView(), tab)),
                Views.once(activity -> {
                    View root = activity.getWindow().getDecorView();
                    View view = activity instanceof MainActivity ? target.apply(root) : null;
                    if (view == null) return false;
                    for (String text : shows) assertNotNull(text, Views.text(root, text));
                    start.show(activity);
                    view.performClick();
                    return true;
                }));
    }
}
