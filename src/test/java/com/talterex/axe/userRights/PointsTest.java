/*
 * Drives the points screens by deep link after signing in with a seeded phone number, then checks
 * what the screens show and what the backend reports through the app's ApiService. Each openLink
 * callback acts on whatever activity or dialog is up and records its tap in a one-element array,
 * since a lambda cannot assign a captured local. The test asserts on those flags afterwards, so a
 * tap that never happened fails rather than passing silently.
 */
package com.talterex.axe.userRights;

import static com.talterex.axe.start.StartHelper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.MainApplication;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.bean.AXPointTask;
import com.talterex.axe.bean.AXPointTaskGroup;
import com.talterex.axe.changeSkin.AXSkinCenterActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 积分任务 lists the tasks and the points; a daily sign-in earns points; a redeem needs enough points;
 * 积分中心 lists what points redeem and leads to where each is redeemed; a follow task's code redeems its points once.
 */
public class PointsTest extends JobTest {

    @Test
    public void pointTasksAreListedAndTheDailySignInEarnsPoints() {
        SignIn.phone(this, "13800000005");
        boolean[] tapped = new boolean[1];
        // The sign-in button is tapped only after tv_score reads 10, so the starting balance has
        // loaded, and only once, guarded by tapped[0].
        Activity tasks = openLink("axe://app.example/pointTask",
                activity -> activity instanceof AXPointTaskActivity && !tapped[0]
                        && "10".contentEquals(((TextView) activity.findViewById(R.id.tv_score)).getText())
                        && (tapped[0] = activity.findViewById(R.id.bt_sign_in).performClick()));
        List<String> listed = new ArrayList<>();
        // Each task is flattened to group/name/status so that order and status compare in one
        // assertEquals.
        for (AXPointTaskGroup group : ((PointTaskGroupAdapter) ((RecyclerView) tasks.findViewById(R.id.rv_task)).getAdapter()).getData()) {
            for (AXPointTask task : group.getList()) {
                listed.add(group.getTitle() + "/" + task.getName() + "/" + task.getStatus());
            }
        }
        // the sign-in task is listed before the sign-in; the bound phone number has done its task
        assertEquals(Arrays.asList("每日任务/每日签到/0", "每日任务/发布句子/0", "新手任务/绑定手机号/1", "新手任务/关注微信公众号/0",
                "新手任务/关注微博/0"), listed);
        assertTrue(tapped[0]);
        // The score is 10 before the tap and 15 after, so the daily sign-in adds 5.
        assertEquals("15", ((TextView) tasks.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("已签到", ((TextView) tasks.findViewById(R.id.bt_sign_in)).getText().toString());
    }

    @Test
    public void aRedeemWithoutEnoughPointsIsRefusedAndChangesNothing() throws Exception {
        SignIn.phone(this, "13800000005");
        redeemTheFirstGoods();
        // 13800000005 holds 10 points, short of the 700 the first goods needs.
        assertEquals("积分不足，兑换需要700积分", ShadowToast.getTextOfLatestToast());
        // Balance and member type are read back from the backend to show the refusal changed
        // neither.
        assertEquals(Integer.valueOf(10), MainApplication.getInstance().getApiService().getTotalScore().execute().body().getData());
        assertEquals("", MainApplication.getInstance().getApiService().getProfile().execute().body().getData().getMemberType());
    }

    @Test
    public void theSeededUsersPointsRedeemTheWeekOfMembership() throws Exception {
        SignIn.phone(this, "13800000001");
        redeemTheFirstGoods();
        // Spending 700 leaves 100, so this account started with 800; the week of membership sets
        // memberType to VIP.
        assertEquals(Integer.valueOf(100), MainApplication.getInstance().getApiService().getTotalScore().execute().body().getData());
        assertEquals("VIP", MainApplication.getInstance().getApiService().getProfile().execute().body().getData().getMemberType());
    }

    /** 积分兑换: 兑换 on the first goods (7天会员, 700 points), confirmed. */
    private void redeemTheFirstGoods() {
        // tapped[0] is the 兑换 tap on the detail page and tapped[1] the positive button of the
        // confirm dialog; the flags keep each callback from clicking again once its click went
        // through.
        boolean[] tapped = new boolean[2];
        openLink("axe://app.example/pointRedeem",
                activity -> !tapped[0] && activity instanceof AXRedeemDetailActivity
                        && activity.findViewById(R.id.tv_redeem) != null
                        && (tapped[0] = activity.findViewById(R.id.tv_redeem).performClick()),
                activity -> {
                    Dialog dialog = StartHelper.showingDialog();
                    // Nothing happens until an AlertDialog is up and not yet confirmed, so other
                    // screens and dialogs pass through.
                    if (tapped[1] || !(dialog instanceof AlertDialog)) {
                        return false;
                    }
                    return tapped[1] = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                });
        // The confirm must have been tapped, or the callers' balance checks would not follow a
        // redeem.
        assertTrue(tapped[1]);
    }

    @Test
    public void aFollowTasksCodeAddsItsPointsOnceAndAnEmptyCodeIsRefused() throws Exception {
        SignIn.phone(this, "13800000004");
        // 积分任务: the 关注微博 task, then 去兑换 in its dialog
        Activity redeem = openLink("axe://app.example/pointTask",
                Views.once(activity -> activity instanceof AXPointTaskActivity && Views.text(activity.getWindow().getDecorView(), "关注微博") != null
                        && Views.itemOf(Views.text(activity.getWindow().getDecorView(), "关注微博")).performClick()),
                Views.once(activity -> StartHelper.showingDialog() instanceof AlertDialog
                        && ((AlertDialog) StartHelper.showingDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()));
        // The link must end on the code entry activity, not the task list.
        assertEquals(AXRedeemPointActivity.class, redeem.getClass());
        // The code field is still empty, so this first tap tests the refusal.
        redeem.findViewById(R.id.btn_redeem).performClick();
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());

        ((EditText) redeem.findViewById(R.id.edit_code)).setText("WB50A");
        redeem.findViewById(R.id.btn_redeem).performClick();
        // The success dialog does not show at the click itself, so the test idles until one is up.
        idleUntil(() -> StartHelper.showingDialog() != null);
        assertTrue(StartHelper.dump(StartHelper.showingDialog().getWindow().getDecorView()).contains("兑换成功，获得50积分"));
        // This account ends at 50 after a code worth 50, so it started with none.
        assertEquals(Integer.valueOf(50), MainApplication.getInstance().getApiService().getTotalScore().execute().body().getData());

        // the same code again is refused and adds nothing
        StartHelper.showingDialog().dismiss();
        // edit_code still holds WB50A, so this submits the same code a second time.
        redeem.findViewById(R.id.btn_redeem).performClick();
        idleUntil(() -> "兑换码无效或已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // The balance stays 50, so the used code added nothing.
        assertEquals(Integer.valueOf(50), MainApplication.getInstance().getApiService().getTotalScore().execute().body().getData());
    }

    @Test
    public void thePointCentreListsWhatPointsRedeemAndLeadsToIt() {
        SignIn.phone(this, "13800000005");
        String[] shown = new String[1];
        Activity end = openLink("axe://app.example/pointCenter", activity -> {
            View root = activity.getWindow().getDecorView();
            // The 森林皮肤 row is looked for only on the point centre and only before the screen is
            // captured.
            View skin = activity instanceof AXPointActivity && shown[0] == null ? Views.text(root, "森林皮肤") : null;
            if (skin == null) return false;
            // The screen is dumped before the tap, since the tap leaves this page.
            shown[0] = StartHelper.dump(root);
            return Views.itemOf(skin).findViewById(R.id.bt_redeem).performClick();
        });
        // the stickers and the skin that points redeem, each with its button
        assertTrue(shown[0], shown[0].contains("\"晚安月亮\"") && shown[0].contains("\"星河\"") && shown[0].contains("\"去兑换\""));
        // Redeeming the skin opens the skin centre.
        assertEquals(AXSkinCenterActivity.class, end.getClass());
    }
}
