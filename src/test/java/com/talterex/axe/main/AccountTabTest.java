package com.talterex.axe.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;

/** The account tab (我的) of a signed-in user: the user's name and the counts of what the user made. */
public class AccountTabTest extends JobTest {

    @Test
    public void showsTheSignedInUsersNameAndCounts() {
        MainScreen.loginPageSeen();
        SignIn.phone(this, "13800000002");
        Activity main = launch();

        String account = MainScreen.tab(main, R.id.navigation_account);
        assertTrue(account, account.contains("\"晚风\""));
        // the header: 晚风 follows 2 users and has 2 followers
        assertTrue(account, account.contains("#tv_name \"晚风\""));
        assertTrue(account, account.contains("#tv_following_count \"2\"") && account.contains("#tv_follower_count \"2\""));
        // 晚风 made 5 posts, 1 mood, 1 diary and 2 albums
        assertTrue(account, account.contains("\"句子·5\""));
        assertTrue(account, account.contains("\"动态·1\""));
        assertTrue(account, account.contains("\"日记·1\""));
        assertTrue(account, account.contains("\"专辑·2\""));
    }
}
