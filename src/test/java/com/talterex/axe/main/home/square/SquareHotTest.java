/*
 * Opens the community by link and taps 热门 once its tab layout has a width. When 将进酒 and 温柔句子 both
 * show, it collects the item types of the list holding them and taps the 治愈小站 circle. The first
 * test checks the first eight card types in order, that only moods follow them, and that the
 * circle screen opens with id circle7001. The second swaps the document collection's titles in the
 * backend's record so the member tab comes second, and restores them in finally.
 */
package com.talterex.axe.main.home.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.main.found.AXCommunityActivity;
import com.talterex.axe.start.JobTest;

import backend.BackendServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The square's 热门 list (mg/dynamic_state/hot) in the community (/axe/community): the backend's row of circles, the
 * poetry and figure cards, the recommend tabs, the album and tag pagers come over the moods; a tap on the circle opens it.
 */
public class SquareHotTest extends JobTest {

    @Test
    public void theCardsShowOverTheMoodsAndTheCircleOpens() {
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false); // a user who has seen the login page
        launch();
        List<String> seen = new ArrayList<>();
        // The step answers false until the tab layout has a width, so 热门 is never tapped on an
        // unmeasured layout.
        Activity end = openLink("axe://app.example/community", Views.once(activity -> activity instanceof AXCommunityActivity
                && activity.findViewById(R.id.tab_layout).getWidth() > 0 && Views.tapTab(activity.getWindow().getDecorView(), "热门")),
                Views.once(activity -> {
                    View root = activity.getWindow().getDecorView();
                    View poetry = activity instanceof AXCommunityActivity ? Views.text(root, "将进酒") : null;
                    // The step goes on only when both 将进酒 and 温柔句子 show, then checks the other
                    // card texts in the same pass.
                    if (poetry == null || Views.text(root, "温柔句子") == null) return false;
                    start.show(activity);
                    for (String text : new String[]{"定风波", "李白", "苏轼", "推荐", "摘录", "会员精选"}) {
                        assertNotNull(text, Views.text(root, text));
                    }
                    // The types come from the RecyclerView that holds the poetry row, and the
                    // assertions below read them by position.
                    seen.addAll(Views.itemTypes((RecyclerView) Views.itemOf(poetry).getParent()));
                    return Views.itemOf(Views.text(root, "治愈小站")).performClick();
                }));

        // The first eight types must be: one circle row, two poetry cards, two figure cards, the
        // recommend tabs, the document collection and the tag pager.
        assertEquals("[horizontal_list_single_line, item_poetry, item_poetry, item_figure, item_figure, item_can_sliding_recommend, "
                + "item_document_collection_all, item_can_sliding_label_set]", seen.subList(0, 8).toString());
        // At least one type must follow the eighth, and every type after it must be
        // mood_simple_with_comment.
        assertTrue(seen.toString(), seen.size() > 8 && seen.subList(8, seen.size()).stream().allMatch("mood_simple_with_comment"::equals));
        assertEquals(AXCircleDetailsActivity.class, end.getClass());
        assertEquals("circle7001", end.getIntent().getStringExtra("id"));
    }

    @Test
    public void theMemberTabShowsAfterAnotherTab() {
        // the document collection's titles with the member tab (its icon and label) second
        JsonObject card = BackendServer.records("mixCards").stream()
                .filter(c -> c.get("itemType").getAsString().equals("item_document_collection_all")).findFirst().get();
        // The original itemData is kept so that finally can put it back. Otherwise later tests
        // would get the swapped titles.
        JsonElement titles = card.get("itemData");
        JsonArray swapped = new JsonArray();
        swapped.add("温柔");
        swapped.add("会员精选");
        card.add("itemData", swapped);
        try {
            AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false);
            launch();
            boolean[] shown = new boolean[1];
            openLink("axe://app.example/community", Views.once(activity -> activity instanceof AXCommunityActivity
                    && activity.findViewById(R.id.tab_layout).getWidth() > 0 && Views.tapTab(activity.getWindow().getDecorView(), "热门")),
                    Views.once(activity -> {
                        View root = activity.getWindow().getDecorView();
                        View member = activity instanceof AXCommunityActivity ? Views.text(root, "会员精选") : null;
                        if (member == null || Views.text(root, "温柔") == null) return false;
                        start.show(activity);
                        // This line assigns true and returns it in one step, so shown[0] records
                        // that both tabs were seen before the step ended.
                        return shown[0] = true;
                    }));
            assertTrue(shown[0]);
        } finally {
            card.add("itemData", titles);
        }
    }
}
