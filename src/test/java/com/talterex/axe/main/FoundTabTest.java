package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;

import org.junit.Test;

/** The found tab (发现), the start tab of the app config: its search hint and its recommended posts. */
public class FoundTabTest extends JobTest {

    @Test
    public void showsTheSearchHintAndTheRecommendedPostsHottestFirst() {
        MainScreen.loginPageSeen();
        Activity main = launch();
        String found = MainScreen.shown(main);

        // the hint rolls through the backend's hot keywords
        String hint = ((TextView) ((TextSwitcher) main.findViewById(R.id.text_switch)).getCurrentView()).getText().toString();
        assertTrue(hint, hint.matches("大家都在搜“(治愈|古诗|晚安)”"));
        // recommended: the post with the most likes (260) first, then the next one (210) below it
        assertTrue(found, found.contains("#tv_content \"愿你眼里有光，心中有爱，脚下有路。\""));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.vp_content).findViewById(R.id.recyclerView);
        list.scrollToPosition(1);
        String below = MainScreen.shown(main);
        assertTrue(below, below.contains("#tv_content \"竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。\""));
    }

    @Test
    public void aTapOnTheDiaryTabShowsTheNewestDiaries() {
        MainScreen.loginPageSeen();
        Activity main = launch();
        View page = main.findViewById(R.id.all_found_layout);
        String found = MainScreen.shown(main);
        assertFalse(found, found.contains("加班到很晚，回家路上买了一个烤红薯，暖暖的。"));

        // the top tabs 发现 / 文本提升 / 日记: a tap on 日记 turns the pager to the diary page, newest public diary first
        tap(Views.text(page, "日记"));
        String diary = MainScreen.shown(main);
        assertEquals(2, ((ViewPager) page.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(diary, diary.contains("加班到很晚，回家路上买了一个烤红薯，暖暖的。"));
    }

    /** A finger down and up on this tab: the tab layout picks the tab under the finger. */
    private static void tap(View tab) {
        View tabs = (View) tab.getParent();
        float x = tab.getLeft() - tabs.getScrollX() + tab.getWidth() / 2f;
        float y = tab.getTop() + tab.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        System.out.println(">> tap tab \"" + ((TextView) tab).getText() + "\"");
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
