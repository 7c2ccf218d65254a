package com.talterex.axe.release;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.release.dialog.AXUseStickerDialog;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Mood stickers (/axe/fragmentMoodSticker): no screen of the app hosts the sticker list (its screen
 * /axe/moodSticker is not in the tree), so the list is reached through its route and shown on the
 * main screen. A user with 40 points redeems the 30-point sticker; "我的" (isMine, condition "1")
 * then lists it with its expiry, while the 200-point one, now unaffordable, is refused.
 */
public class MoodStickerTest extends JobTest {

    @Test
    public void aRedeemedStickerIsListedAsTheUsers() {
        SignIn.phone(this, "13800000002");
        FragmentActivity main = (FragmentActivity) launch();

        View list = show(main, ARouter.getInstance().build("/axe/fragmentMoodSticker")
                .withString("condition", "points").navigation());
        idleUntil(() -> Views.text(list, "星河") != null);
        redeem(list, "晚安月亮");
        assertTrue(dialogTitle(), dialogTitle().equals("兑换成功"));
        StartHelper.showingDialog().findViewById(R.id.bt_right).performClick();
        idle();

        // 10 points are left: the 200-point sticker is refused, no success follows
        redeem(list, "星河");
        assertTrue(StartHelper.showingDialog() == null);

        View mine = show(main, ARouter.getInstance().build("/axe/fragmentMoodSticker")
                .withString("condition", "1").withBoolean("isMine", true).navigation());
        idleUntil(() -> Views.text(mine, "晚安月亮") != null);
        String shown = StartHelper.dump(mine);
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

    private static View show(FragmentActivity host, Object fragment) {
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, (Fragment) fragment).commitNow();
        idle();
        return ((Fragment) fragment).requireView();
    }

    private static void idle() {
        for (int i = 0; i < 30; i++) {
            step();
        }
    }

    private static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            step();
        }
        assertTrue("waited in vain", done.getAsBoolean());
    }

    private static void step() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
