/*
 * Walks a signed-out user from a circle's page, opened by link, to its member list, reached by
 * tapping the avatar row's more button. It then opens the circle's topic list by a second link
 * with the same id. The circle page is read through MainScreen.shown, which settles the main
 * looper and relayouts Compose first. The two list screens are read with a plain StartHelper.dump
 * of their decor view.
 */
package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talterex.axe.R;
import com.talterex.axe.main.home.square.AXCircleDetailsActivity;
import com.talterex.axe.main.home.square.AXCircleTopicAllActivity;
import com.talterex.axe.main.home.square.AXCircleUserAllActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/** A circle's page and its full lists: the members (from the avatar row) and the topics. */
public class CircleListsTest extends JobTest {

    @Test
    public void theCirclesMembersAndTopics() {
        MainScreen.loginPageSeen();
        launch();
        Activity circle = openLink("axe://app.example/CircleDetails?id=circle7001");
        assertEquals(AXCircleDetailsActivity.class, circle.getClass());
        assertTrue(MainScreen.shown(circle).contains("\"治愈小站\""));
        // the header's topic rows
        assertTrue(MainScreen.shown(circle).contains("\"#今天你被什么治愈了\""));

        // the avatar row's more button: every member who joined the circle
        circle.findViewById(R.id.user_more_image).performClick();
        MainScreen.settle();
        // The click only queues an intent. settle runs the main looper so the intent is recorded,
        // and start.follow turns it into the activity checked below.
        Activity users = start.follow(shadowOf(app).getNextStartedActivity());
        assertEquals(AXCircleUserAllActivity.class, users.getClass());
        String members = StartHelper.dump(users.getWindow().getDecorView());
        // Both member names are checked in one assertion whose message is the dump, so a failure
        // prints the whole list as shown.
        assertTrue(members, members.contains("\"晚风\"") && members.contains("\"拾光\""));

        // The topic list is reached by a link carrying the circle's id, not by a tap on the circle
        // page.
        Activity topics = openLink("axe://app.example/circleTopicAll?circleUuid=circle7001");
        assertEquals(AXCircleTopicAllActivity.class, topics.getClass());
        String shown = StartHelper.dump(topics.getWindow().getDecorView());
        assertTrue(shown, shown.contains("今天你被什么治愈了") && shown.contains("读书笔记"));
    }
}
