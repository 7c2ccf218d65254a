/*
 * Opens user1002's page by deep link after the inherited launch, then checks its activity class,
 * the name 晚风 and two posts by their exact texts.
 */
package com.talterex.axe.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talterex.axe.sentence.ReadingJob;

import org.junit.Test;

import java.util.List;

/** User page (/axe/user): the user and what they posted. */
public class UserPageTest extends ReadingJob {

    @Test
    public void userPageListsTheUsersPosts() {
        launch();
        Activity page = open("axe://app.example/user?id=user1002");
        assertEquals(AXDetailUserActivity.class, page.getClass());
        assertTrue(screen(page), screen(page).contains("晚风"));
        // Printing the list as the message shows every post when one is missing.
        List<String> posts = listed(page);
        assertTrue(posts.toString(), posts.contains("慢慢来，谁不是一边崩溃一边自愈。"));
        assertTrue(posts.toString(), posts.contains("晚霞是今天写给明天的情书。"));
    }
}
