package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.talterex.axe.R;
import com.talterex.axe.auth.AXModifyPersonalInfoActivity;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import q.rorbin.badgeview.QBadgeView;

/**
 * The red dots that MainApplication's badge tree gives: a signed-in user without a gender has a dot on the
 * 性别 row of 个人资料 until the gender is set; a new feature (日记 in the release panel) has a dot, also on
 * the release button of the bottom bar, until it is tapped once. The tree's nodes live as long as the JVM,
 * so the steps share one test.
 */
public class BadgeTreeTest extends JobTest {

    @Test
    public void theGenderDotGoesOnceSetAndTheNewFeatureDotOnceTapped() {
        MainScreen.loginPageSeen();
        // 阿树 has a birthday but no gender
        SignIn.phone(this, "13800000004");
        Activity main = launch();
        // the edit button of the account page (MineEdit, parent of MineEditGender) has the dot as well
        MainScreen.tab(main, R.id.navigation_account);
        assertEquals("a dot on 编辑资料", "", drawn(badgeOn(main.findViewById(R.id.edit_view_red_dot))));

        String[] before = new String[2];
        boolean[] tapped = new boolean[2];
        Activity info = openLink("axe://app.example/editUserInfo",
                activity -> {
                    if (tapped[0] || !(activity instanceof AXModifyPersonalInfoActivity)) return false;
                    before[0] = drawn(badgeOn(activity.findViewById(R.id.tv_gender_badge)));
                    before[1] = drawn(badgeOn(activity.findViewById(R.id.tv_birth_badge)));
                    System.out.println(">> tap layout_gender");
                    return tapped[0] = activity.findViewById(R.id.layout_gender).performClick();
                },
                activity -> tapped[0] && !tapped[1] && (tapped[1] = tapItem("男")));
        assertEquals("a dot on 性别", "", before[0]);
        assertNull("none on 生日", before[1]);
        assertEquals("男", ((TextView) info.findViewById(R.id.tv_gender)).getText().toString());
        assertNull(drawn(badgeOn(info.findViewById(R.id.tv_gender_badge))));
        assertNull(drawn(badgeOn(main.findViewById(R.id.edit_view_red_dot))));

        // 日记 of the release panel is new: its dot shows on the panel and on the release button
        assertEquals("", drawn(badgeOn(main.findViewById(R.id.imv_release))));
        System.out.println(">> tap imv_release");
        main.findViewById(R.id.imv_release).performClick();
        MainScreen.settle();
        Dialog panel = StartHelper.showingDialog();
        assertEquals("", drawn(badgeOn(panel.findViewById(R.id.view_release_diary))));
        System.out.println(">> tap release_diary");
        panel.findViewById(R.id.release_diary).performClick();
        MainScreen.settle();
        assertNull(drawn(badgeOn(main.findViewById(R.id.imv_release))));
    }

    /** The badge bound to this view: the id sits on the badge's container or on the target inside it. */
    private static QBadgeView badgeOn(View view) {
        QBadgeView badge = Views.find(view, QBadgeView.class);
        return badge != null ? badge : Views.find((View) view.getParent(), QBadgeView.class);
    }

    /** What the badge draws: null for nothing, "" for a dot, else its text. */
    private static String drawn(QBadgeView badge) {
        String[] drawn = new String[1];
        badge.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                if (drawn[0] == null) drawn[0] = "";
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn[0] = text;
            }
        });
        return drawn[0];
    }

    /** Taps the item with this text in the choice dialog that is showing. */
    private static boolean tapItem(String text) {
        Dialog dialog = StartHelper.showingDialog();
        View item = dialog == null ? null : Views.text(dialog.getWindow().getDecorView(), text);
        if (item == null) {
            return false;
        }
        System.out.println(">> tap \"" + text + "\"");
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        return item.performClick();
    }
}
