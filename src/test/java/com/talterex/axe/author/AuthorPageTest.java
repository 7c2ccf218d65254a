/*
 * Opens the author page for auth2001 and checks that the page text names 李白. Its listed posts must
 * include two of his lines and leave out a line that is not his.
 */
package com.talterex.axe.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talterex.axe.sentence.ReadingJob;

import org.junit.Test;

import java.util.List;

/** Author page (/axe/author): the author and the posts that quote them. */
public class AuthorPageTest extends ReadingJob {

    @Test
    public void authorPageListsTheAuthorsPosts() {
        launch();
        Activity page = open("axe://app.example/author?id=auth2001");
        assertEquals(AXDetailAuthorActivity.class, page.getClass());
        assertTrue(screen(page), screen(page).contains("李白"));
        List<String> posts = listed(page);
        assertTrue(posts.toString(), posts.contains("人生得意须尽欢，莫使金樽空对月。"));
        assertTrue(posts.toString(), posts.contains("长风破浪会有时，直挂云帆济沧海。"));
        assertTrue(posts.toString(), !posts.contains("人间有味是清欢。"));
    }
}
