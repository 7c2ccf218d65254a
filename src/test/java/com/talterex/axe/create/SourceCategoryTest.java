/*
 * Opens the category picker with category 2 preselected, checks the selection mark, taps another
 * row and reads what the screen hands back as its result.
 */
package com.talterex.axe.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/** Choosing the category of a source (/axe/selectSourceCategory). */
public class SourceCategoryTest extends JobTest {

    @Test
    public void choosingACategoryReturnsItAndMarksThePreviousOne() {
        launch();
        Activity[] screen = new Activity[1];
        String[] before = new String[1];
        openLink("axe://app.example/selectSourceCategory?selectCategoryId=2", activity -> {
            // screen[0] is set on the first pass, so later calls return false and the row is
            // tapped only once.
            if (!(activity instanceof AXSourceCategoryActivity) || screen[0] != null) return false;
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // Waits until at least four rows are laid out, since rows 0 to 2 are read and clicked
            // below.
            if (list.getChildCount() < 4) return false;
            screen[0] = activity;
            before[0] = StartHelper.dump(activity.getWindow().getDecorView());
            // the category passed in (电影, id 2) carries the selection mark, the others do not
            assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.select_category_layout).getVisibility());
            assertTrue(list.getChildAt(0).findViewById(R.id.select_category_layout).getVisibility() != View.VISIBLE);
            // Row 2 is category id 3; the result checked after the run carries that id and its
            // name.
            list.getChildAt(2).performClick();
            return true;
        });
        assertTrue(String.valueOf(before[0]), before[0] != null && before[0].contains("书籍") && before[0].contains("歌曲"));
        // Choosing a row finishes the picker with RESULT_OK. The default of -1 below makes a
        // missing extra fail the id check.
        assertTrue(screen[0].isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen[0]).getResultCode());
        Intent result = shadowOf(screen[0]).getResultIntent();
        assertEquals(3, result.getIntExtra("selectCategoryId", -1));
        assertEquals("动漫", result.getStringExtra("selectCategoryName"));
    }
}
