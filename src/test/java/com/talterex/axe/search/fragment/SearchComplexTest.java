package com.talterex.axe.search.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.search.AXSquareSearchActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The search's 综合 results (search/v20251011/mix): the backend's ad cards come first, a card ad and a plain one,
 * each filled by the ad stand-in, then the matches; the card ad's VIP button leads to the member centre.
 */
public class SearchComplexTest extends JobTest {

    @Test
    public void theAdCardsShowOverTheMatchesAndTheCardAdsVipButtonOpensTheMemberCentre() {
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false); // a user who has seen the login page
        launch();
        List<String> seen = new ArrayList<>();
        Activity end = openLink("axe://app.example/search?searchKeywords=%E6%B2%BB%E6%84%88", Views.once(activity -> {
            View vip = activity instanceof AXSquareSearchActivity ? activity.findViewById(R.id.rb_member_remove_ad) : null;
            if (vip == null || !vip.isShown()) return false;
            start.show(activity);
            RecyclerView results = Views.find(activity.findViewById(R.id.layout_result_tab), FlowLayoutRecyclerView.class);
            seen.addAll(Views.itemTypes(results));
            // both ad cells hold a loaded ad
            for (int i = 0; i < 2; i++) {
                ViewGroup ad = results.getChildAt(i).findViewById(R.id.layout_ad_container);
                seen.add(ad.getChildCount() + " " + StartHelper.dump(ad).contains("广告"));
            }
            return vip.performClick();
        }));

        assertEquals("[card_ad, no_card_ad, topic_simple, post_search, post_search, 1 true, 1 true]", seen.toString());
        assertEquals(AXWebViewActivity.class, end.getClass());
        assertEquals("https://h5.example/vipCentreNew?vipType=vip", end.getIntent().getStringExtra("url"));
    }
}
