package com.talterex.axe.userRights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.renroria.lib_share.pay.PayDialog;
import com.talterex.axe.R;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Paying an order through /axe/order/submit: the pay dialog shows the order's text, the user
 * confirms with Alipay, the backend makes the order; nothing here can take the payment, so the
 * order's status stays unpaid and the screen says what the status check answers. Before sign-in
 * no order is made (the sign-in stays in the app's memory, so that case runs first).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PayOrderTest extends JobTest {

    @Test
    public void beforeSignInAnOrderOpensTheSignInPageAndNoPayDialog() {
        launch(activity -> {
            // the sign-in page that pops up over the main screen is closed
            if (!(activity instanceof AXLoginActivity) || activity.isFinishing()) return false;
            activity.findViewById(R.id.imv_back).performClick();
            return true;
        });

        Activity end = openLink("axe://app.example/order/submit?type=vip&needPay=30.00&productId=vip_year&message=x");

        assertEquals(AXLoginActivity.class, end.getClass());
        assertFalse(StartHelper.showingDialog() instanceof PayDialog);
    }

    @Test
    public void orderThatCannotBePaidHereStaysUnpaid() throws Exception {
        SignIn.phone(this, "13800000002");

        openLink("axe://app.example/order/submit?type=vip&needPay=30.00&productId=vip_year&orderSource=vipCentre"
                + "&message=%E5%BC%80%E9%80%9A%E5%B9%B4%E5%BA%A6%E4%BC%9A%E5%91%98%EF%BC%8C%E6%94%AF%E4%BB%9830.00%E5%85%83");
        Dialog pay = StartHelper.showingDialog();
        assertTrue("the pay dialog shows", pay instanceof PayDialog);
        start.showDialog(pay, "pay");
        assertEquals("开通年度会员，支付30.00元", ((TextView) pay.findViewById(R.id.tv_pay_message)).getText().toString());

        // Confirm with Alipay (selected first); the SDK answers the unsigned order as failed, and the
        // screen checks the order's status with the backend until it gives up.
        pay.findViewById(R.id.tv_commit).performClick();
        for (int i = 0; i < 600 && !"订单未支付".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertTrue("the pay dialog stays for another try", pay.isShowing());
    }
}
