/*
 * Opens a topic page by deep link after starting the app with the inherited launch, then checks
 * the text on screen and the posts listed. The screen string is also each assertion's message, so
 * a failure prints what was shown.
 */
package com.talterex.axe.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talterex.axe.sentence.ReadingJob;

import org.junit.Test;

import java.util.List;

/** Topic page (/axe/topic): the topic and its posts. */
public class TopicPageTest extends ReadingJob {

    @Test
    public void topicPageListsTheTopicsPosts() {
        launch();
        Activity page = open("axe://app.example/topic?id=topic4003");
        assertEquals(AXDetailTopicActivity.class, page.getClass());
        assertTrue(screen(page), screen(page).contains("读书笔记"));
        // List.contains needs each post's whole text to match exactly.
        List<String> posts = listed(page);
        assertTrue(posts.toString(), posts.contains("知是行之始，行是知之成。"));
        assertTrue(posts.toString(), posts.contains("读书不是为了记住，而是为了在某一刻忽然懂得。"));
    }

    /** Topic search (/axe/topicSearch) opens with an empty keyword and lists the topics. */
    @Test
    public void topicSearchListsTopics() {
        launch();
        Activity search = open("axe://app.example/topicSearch");
        assertTrue(screen(search), screen(search).contains("\"读书笔记\""));
    }
}
