package com.talterex.axe.changeSkin;

import static com.talterex.axe.base.Views.itemOf;
import static com.talterex.axe.base.Views.once;
import static com.talterex.axe.base.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renroria.lib_change_skin.SkinManager;
import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;

import org.junit.After;
import org.junit.Test;

/**
 * The skin centre (/axe/skinCenter) lists the backend's skin groups; a skin opens its detail
 * (/axe/skinDetail), and using a free one downloads its package and re-colours the running screens.
 */
public class SkinCenterJobTest extends JobTest {

    @Test
    public void listsSkinsAndUsingOneRecoloursScreens() throws InterruptedException {
        Activity[] centre = new Activity[1];
        boolean[] lightBarBefore = new boolean[1];
        Activity screen = openLink("axe://app.example/skinCenter",
                start.activityButton("rb_look_around"),
                once(activity -> {
                    if (!(activity instanceof AXSkinCenterActivity)) return false;
                    View mint = text(activity.getWindow().getDecorView(), "薄荷");
                    if (mint == null) return false;
                    centre[0] = activity;
                    start.show(activity);
                    lightBarBefore[0] = lightStatusBar(activity);
                    itemOf(mint).performClick();
                    return true;
                }),
                once(activity -> {
                    if (!(activity instanceof AXSkinDetailActivity)) return false;
                    start.show(activity);
                    activity.findViewById(R.id.bt_download).performClick();
                    return true;
                }));

        // The centre showed both groups of the backend with their skins.
        View list = centre[0].getWindow().getDecorView();
        for (String shown : new String[]{"免费皮肤", "薄荷", "会员皮肤", "樱花", "森林"}) {
            assertNotNull(shown + " not listed", text(list, shown));
        }
        assertTrue(String.valueOf(screen), screen instanceof AXSkinDetailActivity);
        // The skin package is downloaded, checked and unpacked in the background.
        TextView use = screen.findViewById(R.id.bt_download);
        for (int i = 0; i < 100 && !"使用中".contentEquals(use.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("使用中", use.getText().toString());
        assertEquals("mint", SkinManager.INSTANCE.getCurrentSkinName());
        // The skin's colours now stand for the app's: its dark page colour, so the running screens'
        // status bars switch from dark to light icons.
        assertEquals(Integer.valueOf(0xFF1F3A33),
                SkinManager.INSTANCE.getResourceManager().getColorIntByResName("skin_background_normal_color_1"));
        assertTrue(lightBarBefore[0]);
        assertFalse(lightStatusBar(centre[0]));
        assertFalse(lightStatusBar(screen));
    }

    @After
    public void backToDefaultSkin() {
        SkinManager.INSTANCE.restoreDefaultSkin();
    }

    private static boolean lightStatusBar(Activity activity) {
        return (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }
}
