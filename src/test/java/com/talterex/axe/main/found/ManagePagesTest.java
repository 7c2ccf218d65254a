package com.talterex.axe.main.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.MainApplication;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXCommonAdDialog;
import com.talterex.axe.base.Views;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.common.view.DetailPageTempViewPager2;
import com.talterex.axe.main.found.manage.AXBatchManageActivity;
import com.talterex.axe.main.found.manage.AXManageActivity;
import com.talterex.axe.main.found.manage.AXMineBrowseActivity;
import com.talterex.axe.main.found.manage.AXMineExtractActivity;
import com.talterex.axe.main.found.manage.AXMineLikeActivity;
import com.talterex.axe.main.found.manage.AXMyCollectionActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/**
 * The manage pages: 全部 on the 我的专辑 card lists every album; the locked browse history offers the member centre;
 * a browse record deleted in 批量管理 leaves the list; 全选 in the batch manage counts what it selected, and its tag
 * sheet can be rebuilt after a rotation; the extracts' header starts below the toolbar; 喜欢 shows the count it was
 * opened with.
 */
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

    @Test
    public void aDeletedBrowseRecordLeavesTheList() throws Exception {
        // 13800000003, a member, has read post5001; in 批量管理 the user picks it, taps 移除 and 确定
        SignIn.phone(this, "13800000003");
        MainApplication.getInstance().getApiService().homeRecommendReportBrowse("post5001").execute();
        String post = "人生得意须尽欢，莫使金樽空对月。";
        Activity browse = openLink("axe://app.example/mineBrowse", Views.once(activity -> {
            View row = activity instanceof AXMineBrowseActivity ? Views.text(activity.getWindow().getDecorView(), post) : null;
            return row != null && activity.findViewById(R.id.view_batch_management).performClick()
                    && Views.itemOf(row).performClick() && activity.findViewById(R.id.linear_remove).performClick()
                    && Views.text(StartHelper.showingDialog().getWindow().getDecorView(), "确定").performClick();
        }));
        assertEquals(AXMineBrowseActivity.class, browse.getClass());
        StartHelper.idle();
        assertNull("the deleted record is still listed", Views.text(browse.getWindow().getDecorView(), post));
    }

    @Test
    public void selectAllInBatchManageCountsTheSelectedPosts() {
        // 13800000004 wrote four posts; 全选 selects them all and the toolbar says so
        SignIn.phone(this, "13800000004");
        Activity manage = openLink("axe://app.example/batchManage?type=extract", Views.once(activity -> {
            if (!(activity instanceof AXBatchManageActivity)) return false;
            // the last of the four is listed: the page has loaded
            return Views.text(activity.getWindow().getDecorView(), "你未看此花时，此花与汝心同归于寂。") != null
                    && activity.findViewById(R.id.linear_select_all).performClick();
        }));
        assertEquals(AXBatchManageActivity.class, manage.getClass());
        assertEquals("已选中4句", ((TextView) manage.findViewById(R.id.tv_select_info)).getText().toString());
    }

    @Test
    public void theTagSheetCanBeRebuiltAfterARotation() {
        // 全选, then 标签 opens the tag sheet. The batch manage screen itself does not survive being recreated
        // (its list page loses its delegate), so the sheet is rebuilt here as the fragment manager does after a
        // rotation: through the fragment factory, with the sheet's arguments
        SignIn.phone(this, "13800000004");
        Activity manage = openLink("axe://app.example/batchManage?type=extract",
                Views.once(activity -> activity instanceof AXBatchManageActivity
                        && Views.text(activity.getWindow().getDecorView(), "你未看此花时，此花与汝心同归于寂。") != null
                        && activity.findViewById(R.id.linear_select_all).performClick()),
                Views.once(activity -> activity instanceof AXBatchManageActivity && activity.findViewById(R.id.linear_tag).performClick()));
        FragmentManager fragments = ((FragmentActivity) manage).getSupportFragmentManager();
        DialogFragment sheet = (DialogFragment) fragments.findFragmentByTag("dialogTag");
        sheet.dismissNow();
        DialogFragment rebuilt = (DialogFragment) fragments.getFragmentFactory().instantiate(manage.getClassLoader(), sheet.getClass().getName());
        rebuilt.setArguments(sheet.getArguments());
        rebuilt.show(fragments, "dialogTag");
        StartHelper.idleUntil(() -> rebuilt.getView() != null && Views.text(rebuilt.getView(), "已选标签（0）") != null);
        assertNotNull(Views.text(rebuilt.requireView(), "已选标签（0）"));
    }

    @Test
    public void theExtractsHeaderStartsBelowTheToolbar() {
        // the header's top spacer takes the toolbar's height, so 沉浸阅读 and 批量管理 are not under the toolbar
        SignIn.phone(this, "13800000004");
        Activity extracts = openLink("axe://app.example/mineExtract?num=4");
        assertEquals(AXMineExtractActivity.class, extracts.getClass());
        int toolbar = ((DetailPageTempViewPager2) extracts.findViewById(R.id.layout_detail)).getToolbarHeight();
        assertTrue("toolbar " + toolbar, toolbar > 0);
        assertEquals(toolbar, extracts.findViewById(R.id.view_toolbar_header).getHeight());
    }

    @Test
    public void theLikesToolbarShowsTheCountItWasOpenedWith() {
        SignIn.phone(this, "13800000004");
        Activity likes = openLink("axe://app.example/mineLike?num=4");
        assertEquals(AXMineLikeActivity.class, likes.getClass());
        assertEquals("4条句子", ((TextView) likes.findViewById(R.id.toolbar_title_num)).getText().toString());
    }
}
