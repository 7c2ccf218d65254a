package com.talterex.axe.collection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.collection.dialog.CollectionAlbumDialog;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;

/**
 * Collecting a post into an album: on a post's detail the user collects, taps the collect bar that
 * comes up, and picks one of their albums in the album sheet, then 完成.
 */
public class CollectionAlbumTest extends JobTest {

    @Test
    public void theCollectBarOpensTheAlbumSheetWhereAnAlbumIsChosen() {
        SignIn.phone(this, "13800000002");
        View[] row = new View[1];
        openLink("axe://app.example/detail?id=post5001",
                Views.once(activity -> activity instanceof AXPostDetailActivity
                        && activity.findViewById(R.id.layout_collect).isShown()
                        && activity.findViewById(R.id.layout_collect).performClick()),
                Views.once(activity -> activity.findViewById(R.id.collection_view) != null
                        && activity.findViewById(R.id.collection_view).isShown()
                        && activity.findViewById(R.id.collection_view).performClick()),
                Views.once(activity -> {
                    // the collect also shows an ad dialog: the sheet is found by its fragment
                    Fragment sheet = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("dialog");
                    View rows = sheet instanceof CollectionAlbumDialog ? sheet.getView() : null;
                    View album = rows == null ? null : Views.text(rows, "温柔句子");
                    if (album == null || Views.text(rows, "默认收藏夹") == null) return false;
                    row[0] = Views.itemOf(album);
                    row[0].performClick();
                    return rows.findViewById(R.id.finish_tv).performClick();
                }));
        assertNotNull("the album sheet shows no album row", row[0]);
        assertTrue(((CheckBox) row[0].findViewById(R.id.ck_collect)).isChecked());
    }
}
