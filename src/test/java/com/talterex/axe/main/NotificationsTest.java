package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talterex.axe.adapter.AXNotificationAdapter;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.util.ArrayList;

/** The notifications list (/axe/notification) of a signed-in user: what others did to the user's posts and account. */
public class NotificationsTest extends JobTest {

    @Test
    public void listsTheCommentsLikesAndFollowsOthersMade() {
        SignIn.phone(this, "13800000002");
        Activity list = openLink("axe://app.example/notification");
        assertEquals(NotificationActivity.class, list.getClass());

        String shown = StartHelper.dump(list.getWindow().getDecorView());
        // 木木 commented on 晚风's post, 拾光 liked one, 阿树 and 木木 follow 晚风
        assertTrue(shown, shown.contains("#text_view_comment \"猫猫是天使！\""));
        assertTrue(shown, shown.contains("#textview_name \"木木\""));
        assertTrue(shown, shown.contains("#textview_name \"拾光\""));
        assertTrue(shown, shown.contains("#textview_name \"阿树\""));

        // a further batch of notifications is added after the shown ones
        AXNotificationAdapter adapter = ((NotificationActivity) list).getListAdapter();
        int before = adapter.getItemCount();
        adapter.addData(new ArrayList<>(((NotificationActivity) list).getMyList()));
        assertEquals(2 * before, adapter.getItemCount());
    }
}
