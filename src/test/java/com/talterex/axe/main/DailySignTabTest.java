package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.R;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import backend.BackendServer;

/** The daily-sign tab (文案库): its categories and cards from the backend, and what a tap on a card opens. */
public class DailySignTabTest extends JobTest {

    @Test
    public void aFreeCardOpensItsLinkAndAMembersCardAsksASignedOutUserToSignIn() {
        MainScreen.loginPageSeen();
        Activity main = launch();
        String copy = MainScreen.tab(main, R.id.navigation_manage);
        assertTrue(copy, copy.contains("compose \"早安日签\""));
        assertTrue(copy, copy.contains("compose \"销售文案\""));
        assertTrue(copy, copy.contains("compose \"会员专享早安句子\""));

        // a members' card (view_permission 1), signed out: the login screen
        assertTrue(MainScreen.tapCompose(main.getWindow().getDecorView(), "清晨的第一缕阳光"));
        MainScreen.settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AXLoginActivity.class.getName(), next.getComponent().getClassName());

        // a free card (view_permission 0) opens its link: the topic it names
        assertTrue(MainScreen.tapCompose(main.getWindow().getDecorView(), "早安，今天也要元气满满"));
        MainScreen.settle();
        Activity topic = start.follow(shadowOf(app).getNextStartedActivity());
        String shown = StartHelper.dump(topic.getWindow().getDecorView());
        assertTrue(shown, shown.contains("今天你被什么治愈了"));
    }

    @Test
    public void aFailedLoadShowsItsErrorAndARetryThatLoadsTheCategories() throws Exception {
        MainScreen.loginPageSeen();
        Activity main = launch();
        // the network is down when the tab is first opened: a closed port
        AppGlobal.INSTANCE.put(GlobalKeys.API_BASE_URL, "http://127.0.0.1:9", false);
        String failed = MainScreen.tab(main, R.id.navigation_manage);
        assertTrue(failed, failed.contains("compose \"加载失败，请重试\""));

        AppGlobal.INSTANCE.put(GlobalKeys.API_BASE_URL, BackendServer.start(), false);
        assertTrue(MainScreen.tapCompose(main.getWindow().getDecorView(), "重试"));
        String copy = MainScreen.shown(main);
        assertTrue(copy, copy.contains("compose \"早安日签\""));
    }
}
