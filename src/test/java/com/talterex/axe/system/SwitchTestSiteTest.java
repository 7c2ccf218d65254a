package com.talterex.axe.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.SearchView;

import com.talterex.axe.MainApplication;
import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** 切换测试站: a malformed site is refused; a valid one is kept and the app's requests go there. */
public class SwitchTestSiteTest extends JobTest {

    @Test
    public void aValidSiteIsSwitchedToAndAMalformedOneRefused() throws Exception {
        String current = BackendServer.start();
        String other = current.replace("127.0.0.1", "localhost");
        String[] typed = {"not a site", other};
        int[] step = {0};
        // the app is open (a splash ad skipped, the login page of the first start passed by 随便看看)
        launch(start.activityButton("rb_look_around"));
        openLink("axe://app.example/switchTestSite",
                activity -> {
                    if (!(activity instanceof AXSwitchTestSiteActivity) || step[0] >= typed.length) {
                        return false;
                    }
                    ((SearchView) activity.findViewById(R.id.top_search)).setQuery(typed[step[0]++], false);
                    System.out.println(">> tap tv_save with \"" + typed[step[0] - 1] + "\"");
                    return activity.findViewById(R.id.tv_save).performClick();
                });
        assertEquals(2, step[0]);
        assertTrue(ShadowToast.showedToast("站点不合法，请重新输入"));
        assertTrue(ShadowToast.showedToast("已切换至 " + other));
        // the screen opened again shows the site now in use
        Activity again = openLink("axe://app.example/switchTestSite");
        assertEquals(other, ((SearchView) again.findViewById(R.id.top_search)).getQuery().toString());
        // the next request of the app goes to the new site, which answers
        assertEquals(Integer.valueOf(2000), MainApplication.getInstance().getApiService().getAppConfig("").execute().body().getCode());
    }
}
