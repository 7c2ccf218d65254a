/*
 * Drives 文本提升's 时事 tab from the main screen and scrolls its RecyclerView until the 读书笔记 card
 * shows, checking the cards met on the way. It then checks the page's own posts after that card,
 * taps a recommended topic and follows the activity that tap starts. Waits use StartHelper.idle
 * and idleUntil rather than MainScreen's settle. The list is found from a shown text, climbing
 * from the item to its RecyclerView parent.
 */
package com.talterex.axe.main.found;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.topic.AXDetailTopicActivity;

import org.junit.Test;

/** 文本提升's 时事 page (AXStudyFragment's second tab): its cards over its posts; a recommended topic opens the topic. */
public class CurrentEventsTest extends JobTest {

    @Test
    public void itsCardsShowOverItsPostsAndATopicOpensTheTopic() {
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false);
        View decor = launch().getWindow().getDecorView();
        Views.tapTab(decor, "文本提升");
        StartHelper.idle();
        Views.tapTab(decor, "时事");
        // The first card's title appearing shows the page's data has loaded. The list is then
        // taken as the parent of that card's item.
        StartHelper.idleUntil(() -> Views.text(decor, "坚持的意义") != null);
        RecyclerView list = (RecyclerView) Views.itemOf(Views.text(decor, "坚持的意义")).getParent();
        StringBuilder shown = new StringBuilder();
        // Scrolls one position at a time, up to position 9, and stops once 读书笔记 is on screen. Each
        // step's dump is appended, since earlier cards may leave the screen once later ones show.
        for (int i = 1; i < 10 && Views.text(decor, "读书笔记") == null; i++) {
            list.scrollToPosition(i);
            StartHelper.idle();
            shown.append(StartHelper.dump(list));
        }
        for (String card : new String[]{"慢一点也没关系", "愿你眼里有光，心中有爱，脚下有路。", "苏轼/定风波", "今天你被什么治愈了"}) {
            // The leading quote ties each title to the start of a dumped text, so a title met only
            // inside a longer text does not count.
            assertTrue(card, shown.toString().contains("\"" + card));
        }
        // the page's own posts come after the cards
        View card = Views.text(decor, "读书笔记");
        while (card.getParent() != list) card = (View) card.getParent();
        // The topics card's adapter position is the boundary: the page's own posts start at the
        // next position.
        int topics = list.getChildAdapterPosition(card);
        list.scrollToPosition(topics + 1);
        StartHelper.idle();
        assertTrue(StartHelper.dump(list), StartHelper.dump(list).contains("#tv_content \"每天进步一点点，时间会给你答案。\""));

        // Scrolls back so the topic row is attached again before it is tapped.
        list.scrollToPosition(topics);
        StartHelper.idle();
        Views.itemOf(Views.text(decor, "今天你被什么治愈了")).performClick();
        StartHelper.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity end = start.follow(shadowOf(app).getNextStartedActivity());
        assertNull(start.failure());
        assertTrue(String.valueOf(end), end instanceof AXDetailTopicActivity);
        assertTrue(StartHelper.dump(end.getWindow().getDecorView()).contains("今天你被什么治愈了"));
    }
}
