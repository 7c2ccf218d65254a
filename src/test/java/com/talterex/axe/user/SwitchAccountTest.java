package com.talterex.axe.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.talterex.axe.MainApplication;
import com.talterex.axe.R;
import com.talterex.axe.auth.AXUserManager;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;

/**
 * 切换账号 (/axe/followerOrFans type=switchAccount): an operator lists the accounts it may switch to and
 * taps 切换账号 on one; that account is then the one signed in, with the operator to switch back to.
 */
public class SwitchAccountTest extends JobTest {

    @Test
    public void anOperatorSwitchesToOneOfItsAccounts() throws Exception {
        SignIn.phone(this, "13800000006");
        boolean[] tapped = new boolean[1];
        openLink("axe://app.example/followerOrFans?type=switchAccount", activity -> {
            View row = activity instanceof AXFollowerOrFansActivity && !tapped[0]
                    ? Views.text(activity.getWindow().getDecorView(), "句子控小编") : null;
            return row != null && (tapped[0] = Views.itemOf(row).findViewById(R.id.bt_follow).performClick());
        });
        assertTrue(tapped[0]);
        assertEquals("user1001", AXUserManager.Companion.getLoginUser().getUuid());
        assertEquals("user1006", AXUserManager.Companion.getLoginUser().getMainAccountUuid());
        assertEquals("句子控小编", MainApplication.getInstance().getApiService().getProfile().execute().body().getData().getNickname());
    }
}
