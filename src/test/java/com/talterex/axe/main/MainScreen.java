package com.talterex.axe.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.start.StartHelper;

import java.time.Duration;

/** The main screen's tab taps for the job tests of the main, found and account tabs. */
final class MainScreen {

    private MainScreen() {
    }

    /** The login page pops up once, on the first start; these tests start as a user who has seen it. */
    static void loginPageSeen() {
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false);
    }

    /** Taps the bottom tab with this id and returns what the pages show once the app has settled. */
    static String tab(Activity main, int tabId) {
        System.out.println(">> tap tab " + main.getResources().getResourceEntryName(tabId));
        main.findViewById(tabId).performClick();
        return shown(main);
    }

    /** What the activity shows (texts of views and Compose) once the app has settled. */
    static String shown(Activity main) {
        settle();
        // Compose measures its lists on a layout pass, which the host makes only on request
        relayoutCompose(main.getWindow().getDecorView());
        settle();
        String text = StartHelper.dump(main.getWindow().getDecorView());
        System.out.print(text);
        return text;
    }

    static void settle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A tap on the Compose element that shows this text (its nearest clickable node); false when none shows it. */
    static boolean tapCompose(View view, String text) {
        for (SemanticsNode node = composeNode(view, text); node != null; node = node.getParent()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                System.out.println(">> tap compose \"" + text + "\"");
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return true;
            }
        }
        return false;
    }

    /** The first Compose node under this view that shows this text; null when none shows it. */
    static SemanticsNode composeNode(View view, String text) {
        if (view instanceof RootForTest) {
            SemanticsNode node = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (node != null) return node;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode node = composeNode(((ViewGroup) view).getChildAt(i), text);
            if (node != null) return node;
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (t.getText().equals(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static void relayoutCompose(View view) {
        if (view instanceof RootForTest) {
            view.requestLayout();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                relayoutCompose(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
