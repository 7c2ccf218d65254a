/*
 * Builds the collection sets screen directly, waits for 诗词里的四季 and taps it to open its sheet. It
 * then recreates the screen and looks the sheet up again, checking that its title survived.
 */
package com.talterex.axe.main.found;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The collection sets (/axe/svipCollection): a tap on a set opens its collections in a bottom sheet. */
public class SvipCollectionTest extends JobTest {

    @Test
    public void theOpenSetsSheetStaysWhenTheScreenIsRecreated() {
        ActivityController<AXSvipCollectionActivity> screen = Robolectric.buildActivity(AXSvipCollectionActivity.class).setup();
        StartHelper.idleUntil(() -> Views.text(screen.get().getWindow().getDecorView(), "诗词里的四季") != null);
        Views.itemOf(Views.text(screen.get().getWindow().getDecorView(), "诗词里的四季")).performClick();
        StartHelper.idle();
        // the screen is turned while the sheet shows
        screen.recreate();
        StartHelper.idle();

        // The sheet sits in the list fragment's child fragment manager under the tag
        // SvipCollectionDialog, so it is found through the fragment in layout_fragment and not
        // through the activity's manager.
        Fragment list = screen.get().getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        DialogFragment sheet = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("SvipCollectionDialog");
        // requireView throws if the restored sheet has no view, which also fails the test.
        assertEquals("诗词里的四季", ((TextView) sheet.requireView().findViewById(R.id.title_tv)).getText().toString());
    }
}
