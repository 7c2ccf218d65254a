package com.talterex.axe.release;

import static com.talterex.axe.start.StartHelper.idle;
import static com.talterex.axe.start.StartHelper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.release.dialog.AXUseStickerDialog;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;


/**
 * Mood stickers (/axe/moodSticker), reached from the 装扮 row of the mood release screen: a page for
 * each condition of the backend's sticker config, then 我的. A user with 40 points redeems the
 * 30-point sticker; "我的" (isMine, condition "1") then lists it with its expiry, while the 200-point
 * one, now unaffordable, is refused.
 */
public class MoodStickerTest extends JobTest {

    @Test
    public void aRedeemedStickerIsListedAsTheUsers() {
        SignIn.phone(this, "13800000002");
        Activity stickers = openLink("axe://app.example/releaseMood", Views.once(activity ->
                activity instanceof AXReleaseMoodActivity && activity.findViewById(R.id.dress_up_layout).performClick()));
        assertEquals(AXMoodStickerActivity.class, stickers.getClass());

        View list = stickers.getWindow().getDecorView();
        idleUntil(() -> Views.text(list, "星河") != null);
        redeem(list, "晚安月亮");
        assertTrue(dialogTitle(), dialogTitle().equals("兑换成功"));
        StartHelper.showingDialog().findViewById(R.id.bt_right).performClick();
        idle();

        // 10 points are left: the 200-point sticker is refused, no success follows
        redeem(list, "星河");
        assertTrue(StartHelper.showingDialog() == null);

        // the tab 我的 opens the last page, the newest view of the pager
        ((View) Views.text(list, "我的").getParent()).performClick();
        ViewGroup pages = Views.find(list, ViewPager.class);
        idleUntil(() -> Views.text(pages.getChildAt(pages.getChildCount() - 1), "晚安月亮") != null);
        String shown = StartHelper.dump(pages.getChildAt(pages.getChildCount() - 1));
        System.out.print(shown);
        assertTrue(shown, shown.contains("有效期: 20"));
        assertFalse(shown, shown.contains("星河"));
    }

    /** Taps 装扮 on the sticker's row, then 立即兑换 in the redemption tips. */
    private static void redeem(View list, String name) {
        Views.itemOf(Views.text(list, name)).findViewById(R.id.btn_dressing_up).performClick();
        idle();
        assertTrue(dialogTitle(), dialogTitle().equals(name + "(30)"));
        StartHelper.showingDialog().findViewById(R.id.bt_right).performClick();
        idle();
    }

    private static String dialogTitle() {
        Dialog dialog = StartHelper.showingDialog();
        return dialog instanceof AXUseStickerDialog
                ? String.valueOf(((android.widget.TextView) dialog.findViewById(R.id.title)).getText()) : "";
    }
}
