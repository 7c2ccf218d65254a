package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.main.found.AXTodaySendWhatDetailActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/**
 * The found tab (发现), the start tab of the app config: its search hint, its list tabs, the 今天发什么 header's
 * button, the 文本提升 page a link turns, and the mood screen a link opens.
 */
public class FoundTabTest extends JobTest {

    @Test
    public void showsTheSearchHintAndTheRecommendedPostsHottestFirst() {
        MainScreen.loginPageSeen();
        Activity main = launch();
        String found = MainScreen.shown(main);

        // the hint rolls through the backend's hot keywords
        String hint = ((TextView) ((TextSwitcher) main.findViewById(R.id.text_switch)).getCurrentView()).getText().toString();
        assertTrue(hint, hint.matches("大家都在搜“(治愈|古诗|晚安)”"));
        // recommended, under the three cards the backend puts first: the post with the most likes (260) first,
        // then the next one (210) below it
        assertTrue(found, found.contains("#tv_content \"愿你眼里有光，心中有爱，脚下有路。\""));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.vp_content).findViewById(R.id.recyclerView);
        list.scrollToPosition(4);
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
        Views.tapTab(page, "日记");
        String diary = MainScreen.shown(main);
        assertEquals(2, ((ViewPager) page.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(diary, diary.contains("加班到很晚，回家路上买了一个烤红薯，暖暖的。"));
    }

    @Test
    public void theFunnyTabShowsItsOwnListNewestFirst() {
        MainScreen.loginPageSeen();
        Activity main = launch();
        View decor = main.getWindow().getDecorView();

        // 趣味 lists the funny posts, newest first, not the recommended ones
        Views.tapTab(decor, "趣味");
        MainScreen.shown(main);
        ViewPager pager = ((View) Views.text(decor, "推荐").getParent().getParent()).findViewById(R.id.vp_content);
        assertEquals(5, pager.getCurrentItem());
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) page = pager.getChildAt(i);
        }
        String funny = StartHelper.dump(page);
        assertTrue(funny, funny.contains("#tv_content \"我不是胖，我只是对生活过敏——一碰就膨胀。\""));
        assertFalse(funny, funny.contains("愿你眼里有光，心中有爱，脚下有路。"));
    }

    @Test
    public void aWarmSweetLinkOpensTheMoodScreenOfItsTypeAtItsTab() {
        MainScreen.loginPageSeen();
        launch();
        Activity mood = openLink("axe://app.example/foundWarmSweet?type=compositionMaterial&tab=compositionMaterialJuniorHighSchool");
        String shown = MainScreen.shown(mood);
        assertTrue(shown, shown.contains("#tv_title \"作文素材\""));
        assertTrue(shown, shown.contains("#three_tv \"初中素材\""));
        assertEquals(2, ((ViewPager) mood.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void anImproveWritingStyleLinkTurnsTheStudyPageToItsTab() {
        MainScreen.loginPageSeen();
        Activity main = launch();
        View decor = main.getWindow().getDecorView();
        Views.tapTab(decor, "文本提升");
        MainScreen.shown(main);

        // index 2 is 人物
        openLink("axe://app.example/improveWritingStyle?index=2");
        MainScreen.shown(main);
        assertEquals(2, ((ViewPager) ((View) Views.text(decor, "人物").getParent().getParent()).findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void theTodayHeaderButtonShowsTheDaysEvents() {
        MainScreen.loginPageSeen();
        // the recommended list opens with the 今天发什么 header; its button opens the day's events
        Activity today = launch(Views.once(activity -> {
            View more = Views.text(activity.getWindow().getDecorView(), "查看全部");
            return more != null && more.performClick();
        }));
        assertEquals(AXTodaySendWhatDetailActivity.class, today.getClass());
        String shown = MainScreen.shown(today);
        assertTrue(shown, shown.contains("compose \"早安问候\"") && shown.contains("compose \"周末愉快\""));
        assertTrue(shown, shown.contains("compose \"早安，今天也要好好爱自己。\""));
    }
}
