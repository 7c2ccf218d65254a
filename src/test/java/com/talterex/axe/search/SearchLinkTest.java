package com.talterex.axe.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.bean.AXPost;
import com.talterex.axe.common.bean.AXMixListItem;
import com.talterex.axe.start.JobTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;

/**
 * A search link (/axe/search?searchKeywords=…): the box holds its keyword and 综合 lists the matches; a keyword
 * searched next reaches the other tabs too: 匹配, turned to, lists its matches.
 */
public class SearchLinkTest extends JobTest {

    @Test
    public void aSearchLinkSearchesItsKeywordAndTheNextKeywordReachesTheOtherTabs() {
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false); // a user who has seen the login page
        launch();
        List<String> linked = new ArrayList<>();
        Activity search = openLink("axe://app.example/search?searchKeywords=%E6%B2%BB%E6%84%88",
                // once 综合 lists the link's matches, the user searches 古诗, then turns to 匹配
                Views.once(activity -> {
                    if (!(activity instanceof AXSquareSearchActivity) || results(activity, "综合").isEmpty()) return false;
                    linked.add(((EditText) activity.findViewById(R.id.top_search)).getText().toString());
                    linked.addAll(results(activity, "综合"));
                    ((EditText) activity.findViewById(R.id.top_search)).setText("古诗");
                    return activity.findViewById(R.id.tv_search).performClick();
                }),
                Views.once(activity -> !linked.isEmpty() && Views.tapTab(activity.findViewById(R.id.layout_result_tab), "匹配")));

        assertEquals(Arrays.asList("治愈", "card_ad", "no_card_ad", "topic_simple", "post_search", "post_search"), linked);
        assertEquals(new HashSet<>(Arrays.asList("竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。", "回首向来萧瑟处，归去，也无风雨也无晴。",
                "人间有味是清欢。", "长风破浪会有时，直挂云帆济沧海。", "人生得意须尽欢，莫使金樽空对月。", "天生我材必有用，千金散尽还复来。")),
                new HashSet<>(results(search, "匹配")));
    }

    /** A configuration that lists no search tab: the search screen opens, with no result page (not a pager refusing a limit of 0). */
    @Test
    public void aConfigWithNoSearchTabStillOpensTheSearchScreen() {
        BackendServer.config("appConfig").add("searchTabList", new JsonArray());
        try {
            launch();
            Activity search = openLink("axe://app.example/search");
            assertEquals(AXSquareSearchActivity.class, search.getClass());
            assertEquals(0, ((AXSquareSearchActivity) search).getFragmentMap().size());
        } finally {
            BackendServer.config("appConfig").remove("searchTabList"); // the other case searches the tabs of the seed
        }
    }

    /** What the page of this tab lists: a post's text, or a mixed item's type. */
    private static List<String> results(Activity search, String tab) {
        List<String> listed = new ArrayList<>();
        for (Object item : ((AXSquareSearchActivity) search).getFragmentMap().get(tab).getAdapter().getData()) {
            listed.add(item instanceof AXPost ? ((AXPost) item).getContent() : ((AXMixListItem) item).getItemType());
        }
        return listed;
    }
}
