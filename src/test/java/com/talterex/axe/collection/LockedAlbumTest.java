package com.talterex.axe.collection;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.talterex.axe.base.Views;
import com.talterex.axe.search.AXSquareSearchActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.system.AXSVIPAlbumDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A members' album found by a search and tapped by a user who is no member: its sheet shows the album's post, locked. */
public class LockedAlbumTest extends JobTest {

    @Test
    public void aLockedAlbumTappedShowsItsPostLocked() {
        SignIn.phone(this, "13800000002");
        openLink("axe://app.example/search?searchKeywords=%E6%99%9A%E5%AE%89",
                Views.once(activity -> activity instanceof AXSquareSearchActivity && Views.text(activity.getWindow().getDecorView(), "晚安·会员专享") != null
                        && Views.itemOf(Views.text(activity.getWindow().getDecorView(), "晚安·会员专享")).performClick()));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(sheet), sheet instanceof AXSVIPAlbumDialog && sheet.isShowing());
        assertTrue(Views.text(sheet.getWindow().getDecorView(), "人间有味是清欢。") != null);
    }
}
