/*
 * Opens the collection detail screen by a deep link and checks its header text, its list of posts
 * and the layout of its toolbar.
 */
package com.talterex.axe.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.talterex.axe.R;
import com.talterex.axe.common.view.DetailPageTempViewPager2;
import com.talterex.axe.sentence.ReadingJob;

import org.junit.Test;

import java.util.List;

/** Collection (album) detail, /axe/collection: the album and its posts. */
public class CollectionDetailTest extends ReadingJob {

    @Test
    public void collectionDetailListsTheAlbumsPosts() {
        launch();
        Activity detail = open("axe://app.example/collection?id=coll9001");
        assertEquals(AXDetailCollectionNewActivity.class, detail.getClass());
        // screen(detail) also serves as the failure message, so a miss prints what was on the
        // screen.
        assertTrue(screen(detail), screen(detail).contains("温柔句子"));
        assertTrue(screen(detail), screen(detail).contains("共2条句子"));
        List<String> posts = listed(detail);
        assertTrue(posts.toString(), posts.contains("慢慢来，谁不是一边崩溃一边自愈。"));
        assertTrue(posts.toString(), posts.contains("生活明朗，万物可爱。"));
    }

    /** The album's toolbar (back, share, more) fills the top bar below the status bar, not a strip in its middle. */
    @Test
    public void theAlbumsToolbarFillsTheTopBar() {
        launch();
        DetailPageTempViewPager2 layout = open("axe://app.example/collection?id=coll9001").findViewById(R.id.layout_detail);
        View toolbar = layout.getToolbar();
        View bar = layout.binding.toolbarContainer;
        // Top equals the bar's top padding and height equals what is left. With a padding of 24
        // and a bar 80 high, the toolbar starts at 24 and is 56 high, so it fills the bar below
        // the padding.
        assertEquals(bar.getPaddingTop(), toolbar.getTop());
        assertEquals(bar.getHeight() - bar.getPaddingTop(), toolbar.getHeight());
    }
}
