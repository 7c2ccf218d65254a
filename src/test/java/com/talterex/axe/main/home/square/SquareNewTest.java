package com.talterex.axe.main.home.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.main.found.AXCommunityActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.topic.AXDetailTopicActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The square's 最新 list (mg/dynamic_state/new), where the community (/axe/community) opens: the backend's square ad
 * (filled by the ad stand-in) and its own ad card (read from the card) come over the moods; a tap on the own ad opens
 * its link, a topic.
 */
public class SquareNewTest extends JobTest {

    @Test
    public void theAdCardsShowOverTheMoodsAndTheOwnAdOpensItsTopic() {
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false); // a user who has seen the login page
        launch();
        List<String> seen = new ArrayList<>();
        Activity end = openLink("axe://app.example/community", Views.once(activity -> {
            View own = activity instanceof AXCommunityActivity ? Views.text(activity.getWindow().getDecorView(), "把今天的心情写成一句话") : null;
            ViewGroup ad = activity.findViewById(R.id.layout_ad_container);
            if (own == null || ad == null || ad.getChildCount() == 0) return false;
            start.show(activity);
            seen.add(StartHelper.dump(ad).contains("广告") + " " + StartHelper.dump(Views.itemOf(own)).contains("#ad_view \"广告\""));
            seen.addAll(Views.itemTypes((RecyclerView) Views.itemOf(own).getParent()));
            return activity.findViewById(R.id.layout_ad_constraint).performClick();
        }));

        assertEquals("true true", seen.get(0));
        assertEquals("[square_ad, item_n2ad]", seen.subList(1, 3).toString());
        assertTrue(seen.toString(), seen.size() > 3 && seen.subList(3, seen.size()).stream().allMatch("mood_simple_with_comment"::equals));
        assertEquals(AXDetailTopicActivity.class, end.getClass());
        assertEquals("topic4001", end.getIntent().getStringExtra("id"));
    }
}
