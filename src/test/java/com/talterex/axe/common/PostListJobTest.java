/*
 * Opens the post-list screen by a link that carries an encoded query and title, checks the reading
 * page, switches to the browse tab and flips the hot/random switch. Between steps the local idle()
 * lets background loading reach the main looper. The last check compares the browse adapter's data
 * as a set, so the random order cannot make it fail.
 */
package com.talterex.axe.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.bean.AXPost;
import com.talterex.axe.common.activity.AXPostListActivity;
import com.talterex.axe.start.JobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The post-list screen (/axe/post-list) opened by a link with a query: its reading page and its
 * browse page show the posts the backend has for the query, hottest first.
 */
public class PostListJobTest extends JobTest {

    @Test
    public void linkShowsThePostsOfItsQuery() throws Exception {
        // Both parameters are URL-encoded as UTF-8, so the Chinese text survives in the link's
        // query.
        Activity screen = openLink("axe://app.example/post-list?query=" + URLEncoder.encode("古诗", "UTF-8")
                + "&title=" + URLEncoder.encode("古诗词", "UTF-8"), start.activityButton("rb_look_around"));

        assertTrue(String.valueOf(screen), screen instanceof AXPostListActivity);
        assertEquals("古诗词", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        View root = screen.getWindow().getDecorView();
        // reading page: the hottest post of the query, one a screen
        assertNotNull("reading page", Views.text(root, "竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。"));

        // browse page: the posts in a list
        ViewPager pager = screen.findViewById(R.id.view_page_post_list);
        Views.tapTab(root, "浏览");
        // The tab switch and the page load settle only once the looper runs, so the pager index is
        // read after idling.
        idle();
        assertEquals(1, pager.getCurrentItem());
        // Searched in the browse fragment's own view, so a match comes from the list and not from
        // the reading page.
        assertNotNull("browse page", Views.text(((AXPostListActivity) screen).getFragmentBrowse().requireView(), "回首向来萧瑟处，归去，也无风雨也无晴。"));
        start.show(screen);

        // the hot/random switch reloads both pages in random order
        screen.findViewById(R.id.imv_hot_random).performClick();
        idle();
        assertEquals("已切换到随机列表", ShadowToast.getTextOfLatestToast());
        RecyclerView browse = ((AXPostListActivity) screen).getFragmentBrowse().requireView().findViewById(R.id.recyclerView);
        // A set ignores order: the random list may come back in any order but must hold the same
        // six posts.
        Set<String> shown = new HashSet<>();
        for (Object post : ((BaseQuickAdapter<?, ?>) browse.getAdapter()).getData()) {
            shown.add(((AXPost) post).getContent());
        }
        assertEquals(new HashSet<>(Arrays.asList("竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。", "回首向来萧瑟处，归去，也无风雨也无晴。",
                "人间有味是清欢。", "长风破浪会有时，直挂云帆济沧海。", "人生得意须尽欢，莫使金樽空对月。", "天生我材必有用，千金散尽还复来。")), shown);
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of a 20 ms real sleep plus 100 ms of looper time come to about 0.4 s of
        // wall time and 2 s of main-looper time. This lets work posted from other threads arrive
        // between rounds.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
