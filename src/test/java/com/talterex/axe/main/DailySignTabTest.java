package com.talterex.axe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontWeight;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.R;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

    @Test
    public void aDragThatStopsACategorysScrollLeavesTheHighlightFollowingTheList() {
        JsonArray groups = BackendServer.records("mainScreen").stream()
                .filter(e -> e.get("uuid").getAsString().equals("dailySignCategories")).findFirst().get().getAsJsonArray("list");
        for (int i = 1; i <= 6; i++) {
            JsonObject group = groups.get(0).getAsJsonObject().deepCopy();
            group.addProperty("itemTitle", "分类" + i);
            groups.add(group);
        }
        try {
            MainScreen.loginPageSeen();
            Activity main = launch();
            MainScreen.tab(main, R.id.navigation_manage);
            View root = main.getWindow().getDecorView();
            // a tap on a category scrolls the list to it; a drag stops that scroll on its way
            assertTrue(MainScreen.tapCompose(root, "分类5"));
            drag(root, -80);
            MainScreen.settle();
            // the list dragged back to its top: the first category is highlighted again
            drag(root, 600);
            MainScreen.settle();
            assertEquals(FontWeight.Companion.getMedium(), weightOf(root, "早安日签"));
        } finally {
            for (int i = 0; i < 6; i++) groups.remove(groups.size() - 1);
        }
    }

    /** A finger on the right list, moved by dy px ten times, a frame apart, then lifted. */
    private static void drag(View root, int dy) {
        float x = root.getWidth() * 0.7f, y = root.getHeight() * 0.5f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 10 * dy, 0));
    }

    /** The font weight of the first Compose text that reads this (the left list's before the right's). */
    private static FontWeight weightOf(View root, String text) {
        List<TextLayoutResult> layout = new ArrayList<>();
        MainScreen.composeNode(root, text).getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layout);
        return layout.get(0).getLayoutInput().getStyle().getFontWeight();
    }
}
