package com.talterex.axe.main.home.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.main.found.AXCommunityActivity;
import com.talterex.axe.start.JobTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The square's 动态 list (mg/dynamic_state/getRecoV2) in the community (/axe/community): the backend's king-kong items,
 * its row of small king-kong pages, the classification cards, the hot-topic header with its topics, the tag strip and
 * an excerpted post come over the moods; a tap on a king-kong item opens its screen, the topic square.
 */
public class SquareRecommendTest extends JobTest {

    @Test
    public void theCardsShowOverTheMoodsAndAKingKongItemOpensTheTopicSquare() {
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false); // a user who has seen the login page
        launch();
        List<String> seen = new ArrayList<>();
        Activity end = openLink("axe://app.example/community", Views.once(activity -> activity instanceof AXCommunityActivity
                && activity.findViewById(R.id.tab_layout).getWidth() > 0 && Views.tapTab(activity.getWindow().getDecorView(), "动态")),
                Views.once(activity -> {
                    View root = activity.getWindow().getDecorView();
                    View kingKong = activity instanceof AXCommunityActivity ? Views.text(root, "话题广场") : null;
                    if (kingKong == null || Views.text(root, "花样文字") == null) return false;
                    start.show(activity);
                    for (String text : new String[]{"活动中心", "积分任务", "热议话题", "控友们正在热聊", "#读书笔记"}) {
                        assertNotNull(text, Views.text(root, text));
                    }
                    seen.addAll(Views.itemTypes((RecyclerView) Views.itemOf(kingKong).getParent()));
                    return Views.itemOf(kingKong).performClick();
                }));

        assertEquals("[item_king_kong, item_king_kong, horizontal_list_single_line_small_king_kong, item_two_lines_classification, "
                + "item_two_lines_classification, item_circle_header_more, horizontal_list_single_line_circle_topic, item_scroll_tab, "
                + "post_simple_with_comment]", seen.subList(0, 9).toString());
        assertTrue(seen.toString(), seen.size() > 9 && seen.subList(9, seen.size()).stream().allMatch("mood_simple_with_comment"::equals));
        assertEquals(AXHotTopicActivity.class, end.getClass());
    }
}
