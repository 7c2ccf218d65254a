package com.talterex.axe.main.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.ads.AXCommonAdDialog;
import com.talterex.axe.base.Views;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.main.found.manage.AXManageActivity;
import com.talterex.axe.main.found.manage.AXMineBrowseActivity;
import com.talterex.axe.main.found.manage.AXMyCollectionActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/** The manage pages: 全部 on the 我的专辑 card lists every album; the locked browse history offers the member centre. */
public class ManagePagesTest extends JobTest {

    @Test
    public void allOnMyAlbumsListsEveryAlbum() {
        // 13800000004 made four albums; the card lists three of them and 全部
        SignIn.phone(this, "13800000004");
        Activity albums = openLink("axe://app.example/mineManage", Views.once(activity -> {
            if (!(activity instanceof AXManageActivity)) return false;
            // the card stands below the page's top: the user scrolls to it
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            list.scrollToPosition(1);
            View all = activity.findViewById(R.id.tv_all);
            return all != null && all.isShown() && all.performClick();
        }));
        assertEquals(AXMyCollectionActivity.class, albums.getClass());
        String screen = StartHelper.dump(albums.getWindow().getDecorView());
        assertTrue(screen, screen.contains("\"我的专辑\"") && screen.contains("\"4个专辑\""));
        RecyclerView list = albums.findViewById(R.id.layout_fragment).findViewById(R.id.recyclerView);
        String[] names = {"读书笔记", "写字练习", "发呆时想到的", "雨天"};
        for (int i = 0; i < names.length; i++) {
            list.scrollToPosition(i);
            StartHelper.settle();
            assertNotNull(names[i] + " not listed", Views.text(list, names[i]));
        }
    }

    @Test
    public void theBrowseLockOpensTheMemberCentre() {
        // a user who is no member sees the browse history locked; 开通VIP in its dialog opens the member centre
        SignIn.phone(this, "13800000004");
        Activity centre = openLink("axe://app.example/mineBrowse",
                Views.once(activity -> activity instanceof AXMineBrowseActivity && activity.findViewById(R.id.layout_lock).isShown()
                        && activity.findViewById(R.id.layout_lock).performClick()),
                start.dialogButton(AXCommonAdDialog.class, "layout_two_button_2"));
        assertEquals(AXWebViewActivity.class, centre.getClass());
        assertEquals("会员中心", ((TextView) centre.findViewById(R.id.toolbar_title)).getText().toString());
        String page = shadowOf(Views.find(centre.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(page, page.contains("vipCentreNew?vipType=vip"));
    }
}
