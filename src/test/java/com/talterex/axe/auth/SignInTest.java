/*
 * Signs in as 13800000001 and checks that the backend's profile nickname equals the one on the
 * returned user and the one on the edit-user-info screen.
 */
package com.talterex.axe.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.talterex.axe.MainApplication;
import com.talterex.axe.bean.AXUser;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;

/** Sign-in by phone number and code through /axe/login; the profile screen then shows the user. */
public class SignInTest extends JobTest {

    @Test
    public void phoneAndCodeSignInShowsTheBackendsUserOnTheProfileScreen() throws Exception {
        AXUser user = SignIn.phone(this, "13800000001");

        // The nickname comes from the backend's profile call, so the user from SignIn.phone and
        // the screen are compared with the server's value.
        String nickname = MainApplication.getInstance().getApiService().getProfile().execute().body().getData().getNickname();
        assertEquals(nickname, user.getNickname());
        Activity profile = openLink("axe://app.example/editUserInfo");
        assertEquals(AXModifyPersonalInfoActivity.class, profile.getClass());
        assertEquals(nickname, ((TextView) profile.findViewById(com.talterex.axe.R.id.tv_nick_name)).getText().toString());
    }
}
