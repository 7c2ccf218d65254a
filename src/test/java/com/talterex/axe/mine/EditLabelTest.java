/*
 * Checks that a collected post can be filed under a tag the user made. The tag is created directly
 * through the API service. The tag-editing screen is then opened by link and driven by two
 * callbacks. The result is read back from the backend and from the reopened screen's selected-tag
 * row. The second callback checks the first one's flag, so the finish tap can only follow the tag
 * tap.
 */
package com.talterex.axe.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talterex.axe.MainApplication;
import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;

import java.util.Collections;

/** 编辑分类 puts a collected sentence under one of the user's own tags; the backend keeps it. */
public class EditLabelTest extends JobTest {

    @Test
    public void aCollectedSentenceIsFiledUnderTheChosenTag() throws Exception {
        SignIn.phone(this, "13800000002");
        // the user's own tag, as 添加分类 makes it
        assertEquals(Integer.valueOf(2000), MainApplication.getInstance().getApiService().addTag("摘抄").execute().body().getCode());

        // tapped[0] records the tag tap and tapped[1] the finish tap. Each flag is set inside its
        // callback's condition from the performClick result, so a click that was not handled is
        // retried, and a handled one is not repeated.
        boolean[] tapped = new boolean[2];
        // The tag is tapped only when fl_all_tag holds exactly one child, so the tap cannot land
        // on some other tag.
        openLink("axe://app.example/myCollectionSearchEditTAG?postUUID=post5013",
                activity -> !tapped[0] && activity instanceof AXEditLabelActivity
                        && ((ViewGroup) activity.findViewById(R.id.fl_all_tag)).getChildCount() == 1
                        && (tapped[0] = ((ViewGroup) activity.findViewById(R.id.fl_all_tag)).getChildAt(0).findViewById(R.id.rb_tag).performClick()),
                activity -> tapped[0] && !tapped[1] && activity instanceof AXEditLabelActivity
                        && (tapped[1] = activity.findViewById(R.id.imv_finish).performClick()));
        // tapped[1] is true only if the finish tap ran and performClick reported that it handled
        // the click.
        assertTrue(tapped[1]);
        assertEquals(Collections.singletonList("摘抄"),
                MainApplication.getInstance().getApiService().getPostTag("post5013").execute().body().getData().getList());

        // A second opening with no callbacks checks that the choice shows on a new screen, and not
        // only in the backend.
        Activity again = openLink("axe://app.example/myCollectionSearchEditTAG?postUUID=post5013");
        ViewGroup selected = again.findViewById(R.id.fl_select_tag);
        assertEquals(1, selected.getChildCount());
        assertEquals("摘抄", ((TextView) selected.getChildAt(0).findViewById(R.id.rb_tag)).getText().toString());
    }
}
