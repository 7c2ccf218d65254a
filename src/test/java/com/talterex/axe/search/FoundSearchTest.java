package com.talterex.axe.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.common.bean.AXMixListItem;
import com.talterex.axe.main.MainActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * A search from the found tab's search box: the search screen opens, a keyword is typed, the suggestions
 * show, 搜索 is tapped; the first tab (综合) lists the backend's matches for the keyword.
 */
public class FoundSearchTest extends JobTest {

    @Test
    public void aKeywordFromTheFoundTabShowsTheMatchingTopicAndPosts() {
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false); // a user who has seen the login page
        Activity search = launch(
                Views.once(activity -> activity instanceof MainActivity && activity.findViewById(R.id.search_layout) != null
                        && activity.findViewById(R.id.search_layout).performClick()),
                Views.once(activity -> {
                    if (!(activity instanceof AXSquareSearchActivity)) return false;
                    ((EditText) activity.findViewById(R.id.top_search)).setText("治愈");
                    return true;
                }),
                // the user taps 搜索 once the suggestions for the typed word show
                Views.once(activity -> activity instanceof AXSquareSearchActivity && ((RecyclerView) activity.findViewById(R.id.lenovo_recycle_view)).getAdapter().getItemCount() > 0
                        && activity.findViewById(R.id.tv_search).performClick()));
        assertEquals(AXSquareSearchActivity.class, search.getClass());
        RecyclerView results = Views.find(search.findViewById(R.id.layout_result_tab), FlowLayoutRecyclerView.class);
        // the backend's two ad cards come first: the matches below them
        ((LinearLayoutManager) results.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        StartHelper.idle();
        String shown = StartHelper.dump(search.getWindow().getDecorView());

        // 综合 lists the ad cards, then what holds 治愈: the topic, then the two posts, the most liked first, and nothing else
        assertTrue(shown, shown.contains("#tv_title \"#今天你被什么治愈了\""));
        assertTrue(shown, shown.contains("#tv_content \"慢慢来，谁不是一边崩溃一边自愈。\""));
        List<String> listed = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData()) {
            AXMixListItem mix = (AXMixListItem) item;
            listed.add(mix.getItemType() + " " + mix.getItemData());
        }
        assertEquals(listed.toString(), 5, listed.size());
        assertTrue(listed.get(0), listed.get(0).startsWith("card_ad "));
        assertTrue(listed.get(1), listed.get(1).startsWith("no_card_ad "));
        assertTrue(listed.get(2), listed.get(2).startsWith("topic_simple ") && listed.get(2).contains("今天你被什么治愈了"));
        assertTrue(listed.get(3), listed.get(3).startsWith("post_search ") && listed.get(3).contains("慢慢来，谁不是一边崩溃一边自愈。"));
        assertTrue(listed.get(4), listed.get(4).startsWith("post_search ") && listed.get(4).contains("楼下的猫今天主动蹭了我一下，一整天都被治愈了。"));
        assertFalse(search.findViewById(R.id.lenovo_search_layout).isShown());
        // the keyword is kept as the newest history entry
        assertEquals("治愈", ((AXSquareSearchActivity) search).getHistoryList().get(0));
    }
}
