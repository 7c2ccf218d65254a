package com.talterex.axe.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renroria.lib_share.pay.PayDialog;
import com.talterex.axe.R;
import com.talterex.axe.auth.AXUserManager;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * WeChat Pay's answer reaching the app: an order is made with WeChat Pay chosen in the pay dialog and
 * its pay request handed to the WeChat SDK (no WeChat app here takes it);
 * WeChat's response comes back through the SDK's channel to {@code <package>.wxapi.WXPayEntryActivity}
 * (the manifest's alias of lib_share's entry). Even a response that says paid only makes the app
 * check the order with the backend, which answers unpaid: the order stays unpaid and no membership
 * is granted.
 */
public class WXPayEntryTest extends JobTest {

    @Test
    public void aPaidAnswerFromWechatStillLeavesTheOrderUnpaid() throws Exception {
        SignIn.phone(this, "13800000004");
        openLink("axe://app.example/order/submit?type=vip&needPay=30.00&productId=vip_year&orderSource=vipCentre"
                + "&message=%E5%BC%80%E9%80%9A%E5%B9%B4%E5%BA%A6%E4%BC%9A%E5%91%98");
        Dialog pay = StartHelper.showingDialog();
        assertTrue("the pay dialog shows", pay instanceof PayDialog);
        // the second row is WeChat Pay; confirm: the backend makes the order
        ((RecyclerView) pay.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        pay.findViewById(R.id.tv_commit).performClick();
        idle(20);
        // the order's WeChat pay request reaches the WeChat SDK, which finds no WeChat here to pay it
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq failed")));

        // WeChat sends its pay response as the SDK's channel does
        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.prepayId = "wx_prepay_1";
        resp.extData = "vip";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent sent = shadowOf(app).getNextStartedActivity();
        // the alias opens its target activity with the intent as sent
        ActivityInfo entry = app.getPackageManager().getActivityInfo(sent.getComponent(), 0);
        Activity handler = Robolectric.buildActivity(Class.forName(entry.targetActivity).asSubclass(Activity.class), sent).setup().get();
        assertTrue("the entry closes", handler.isFinishing());

        // the app checks the order with the backend until it gives up
        for (int i = 0; i < 600 && !"订单未支付".equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle(1);
        }
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertTrue("the pay dialog stays for another try", pay.isShowing());
        assertFalse("no membership", AXUserManager.Companion.isMember());
    }

    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
