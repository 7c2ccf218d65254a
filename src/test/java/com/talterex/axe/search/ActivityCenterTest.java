package com.talterex.axe.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.author.AXDetailAuthorActivity;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity centre (/axe/activityCenter): the cards the backend composes for category 活动 (feelings, pictures
 * with their titles, authors' circles, a row) show over its activities, each at the size of its place in the grid;
 * a tap on an author's card opens the author.
 */
public class ActivityCenterTest extends JobTest {

    @Test
    public void itsCardsShowOverTheActivitiesAndAnAuthorsCardOpensTheAuthor() {
        String[] shown = new String[1];
        List<String> types = new ArrayList<>();
        Activity end = openLink("axe://app.example/activityCenter", start.activityButton("rb_look_around"), Views.once(activity -> {
            View author = activity instanceof AXActivityCenterActivity ? Views.text(activity.getWindow().getDecorView(), "李白") : null;
            if (author == null) return false;
            start.show(activity);
            shown[0] = StartHelper.dump(activity.getWindow().getDecorView());
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            types.addAll(Views.itemTypes(list));
            // a feeling's button and a cover take the height of their place
            assertTrue(Views.text(activity.getWindow().getDecorView(), "治愈").getHeight() > 0);
            assertTrue(Views.itemOf(author).findViewById(R.id.imv_cover).getHeight() > 0);
            return Views.itemOf(author).performClick();
        }));

        for (String text : new String[]{"#title \"古诗\"", "#tv_title \"古诗词摘抄\"", "#albumToViewNum \"860\"", "#tv_title \"读书笔记\"",
                "#tv_title \"将进酒\"", "#tv_desc \"苏轼\"", "#tv_title \"今天你被什么治愈了\""}) {
            assertTrue(text, shown[0].contains(text));
        }
        assertEquals("[item_feeling, item_feeling, item_topRectPic_BottomCenterText, item_topRectPic_BottomCenterText_New, "
                + "item_one_text_on_pic_center, item_two_text_on_pic_left_bottom, item_topCirclePic_BottomCenterText, "
                + "item_topCirclePic_BottomCenterText, item_leftPic_rightTwoText, item_activity, item_activity, item_collection]", types.toString());
        assertEquals(AXDetailAuthorActivity.class, end.getClass());
        assertEquals("auth2001", end.getIntent().getStringExtra("id"));
    }
}
