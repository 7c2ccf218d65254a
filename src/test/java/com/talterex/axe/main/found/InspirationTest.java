/*
 * Opens the 文本提升 tab from the launcher and walks its list one scroll position at a time, appending
 * a dump of the list at each position, until the 小编精选 king-kong item appears. It then checks the
 * collected card texts and the first post after that item. Last, it taps the item and expects the
 * chosen-post screen.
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
import com.talterex.axe.chosenPost.AXChosenPostActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/** 文本提升's first page, 灵感上新 (AXInspirationFragment): the day's cards over its posts; a king-kong item opens its screen. */
public class InspirationTest extends JobTest {

    @Test
    public void theDaysCardsShowOverItsPostsAndAKingKongItemOpensItsScreen() {
        // The login popup count is set to 1 before launch, as the other tab tests do for a user
        // who has seen the login page.
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false);
        View decor = launch().getWindow().getDecorView();
        Views.tapTab(decor, "文本提升");
        StartHelper.idleUntil(() -> Views.text(decor, "在平凡的日子里坚持") != null);
        RecyclerView list = (RecyclerView) Views.itemOf(Views.text(decor, "在平凡的日子里坚持")).getParent();
        StringBuilder shown = new StringBuilder();
        // The loop scrolls at most 19 times and stops once 小编精选 is bound. Dumps are appended on
        // every pass because RecyclerView recycles rows that scroll off, so no single dump holds
        // every card.
        for (int i = 1; i < 20 && Views.text(decor, "小编精选") == null; i++) {
            list.scrollToPosition(i);
            StartHelper.idle();
            shown.append(StartHelper.dump(list));
        }
        for (String card : new String[]{"早安，今天也要好好爱自己。", "1879年", "立夏", "重阳节", "长风破浪会有时，直挂云帆济沧海。",
                "我的钱包和我一样，都在等一个春天。", "闹钟响了三次，我也坚持了三次。", "文生图", "朋友圈文案"}) {
            // The leading quote matches how the dump quotes a view's text, so each card text must
            // start some view's text.
            assertTrue(card, shown.toString().contains("\"" + card));
        }
        // the day's posts come after the cards
        int kingKong = list.getChildAdapterPosition(Views.itemOf(Views.text(decor, "小编精选")));
        // The position just after the king-kong item must hold the day's first post, shown in
        // tv_content.
        list.scrollToPosition(kingKong + 1);
        StartHelper.idle();
        assertTrue(StartHelper.dump(list), StartHelper.dump(list).contains("#tv_content \"长风破浪会有时，直挂云帆济沧海。\""));

        list.scrollToPosition(kingKong);
        StartHelper.idle();
        Views.itemOf(Views.text(decor, "小编精选")).performClick();
        // The intent that the click started is handed to start.follow, and the screen it returns
        // must be AXChosenPostActivity.
        Activity end = start.follow(shadowOf(app).getNextStartedActivity());
        assertNull(start.failure());
        assertTrue(String.valueOf(end), end instanceof AXChosenPostActivity);
    }
}
