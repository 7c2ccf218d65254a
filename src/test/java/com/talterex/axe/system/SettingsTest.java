package com.talterex.axe.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.mine.AXMotivationSettingActivity;
import com.talterex.axe.release.AXReleasePostDraftActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The desktop shortcut 清理缓存 that the main screen sets up clears the cache on the settings screen; the settings'
 * rows 我的草稿 and 每日正念 open their screens, and an operator's 切换站点 row the site switch; the voice sheet of
 * 默认朗读音色 stays when the screen is turned.
 */
public class SettingsTest extends JobTest {

    @Test
    public void theClearCacheShortcutEmptiesTheCache() throws Exception {
        File cached = new File(app.getCacheDir(), "images/cover.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[64 * 1024]);
        }
        // a splash ad is skipped, the login page the first start pops up is passed by 随便看看
        launch(start.activityButton("rb_look_around"));

        ShortcutInfo shortcut = app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        assertEquals("清理缓存", shortcut.getShortLabel().toString());
        Activity settings = start.follow(shortcut.getIntent());
        assertNull(start.failure());
        assertEquals(AXSettingActivity.class, settings.getClass());
        assertFalse(cached.exists());
        assertTrue(ShadowToast.showedToast("清理成功"));
        String label = ((TextView) settings.findViewById(R.id.clear_cache)).getText().toString();
        assertFalse(label, label.contains("64.00KB"));
    }

    @Test
    public void theDraftsAndMindfulnessRowsOpenTheirScreens() {
        SignIn.phone(this, "13800000004");
        assertEquals(AXReleasePostDraftActivity.class, tapRow("我的草稿").getClass());
        assertEquals(AXMotivationSettingActivity.class, tapRow("每日正念").getClass());
    }

    @Test
    public void anOperatorsSwitchSiteRowOpensTheSiteSwitch() {
        SignIn.phone(this, "13800000006");
        assertEquals(AXSwitchTestSiteActivity.class, tapRow("切换站点").getClass());
    }

    @Test
    public void theVoiceSheetStaysWhenTheSettingsAreRecreated() {
        SignIn.phone(this, "13800000004");
        // 默认朗读音色 opens the voice sheet; the screen is turned while it shows
        Activity settings = openLink("axe://app.example/setting", row("默认朗读音色"), Views.once(activity -> {
            if (!(activity instanceof AXSettingActivity) || voiceSheet(activity) == null) return false;
            activity.recreate();
            return true;
        }));
        assertEquals(AXSettingActivity.class, settings.getClass());
        assertNotNull(Views.text(voiceSheet(settings).requireView(), "小暖"));
    }

    private static DialogFragment voiceSheet(Activity activity) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("AXAISelectReadAloudDialog");
    }

    private Activity tapRow(String title) {
        return openLink("axe://app.example/setting", row(title));
    }

    private static StartHelper.Tap row(String title) {
        return Views.once(activity -> {
            if (!(activity instanceof AXSettingActivity)) return false;
            View row = Views.text(activity.getWindow().getDecorView(), title);
            // a row below the menus' end is scrolled to first
            if (row == null) ((RecyclerView) activity.findViewById(R.id.recyclerView)).scrollBy(0, 600);
            return row != null && Views.itemOf(row).performClick();
        });
    }
}
