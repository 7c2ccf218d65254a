/*
 * Opens work3002's page by deep link after the inherited launch, then checks its activity class,
 * its title 定风波 and which posts it lists.
 */
package com.talterex.axe.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talterex.axe.sentence.ReadingJob;

import org.junit.Test;

import java.util.List;

/** Works page (/axe/works): the works and the posts quoted from it. */
public class WorksPageTest extends ReadingJob {

    @Test
    public void worksPageListsTheWorksPosts() {
        launch();
        Activity page = open("axe://app.example/works?id=work3002");
        assertEquals(AXDetailWorksActivity.class, page.getClass());
        assertTrue(screen(page), screen(page).contains("定风波"));
        List<String> posts = listed(page);
        assertTrue(posts.toString(), posts.contains("竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。"));
        assertTrue(posts.toString(), posts.contains("回首向来萧瑟处，归去，也无风雨也无晴。"));
        // The list must leave out this sentence, so a page showing every post held would fail
        // here.
        assertTrue(posts.toString(), !posts.contains("人间有味是清欢。"));
    }
}
