package com.talterex.axe.base;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talterex.axe.common.bean.AXMixListItem;
import com.talterex.axe.start.StartHelper;

import java.util.ArrayList;
import java.util.List;

/** Small view-tree look-ups and a one-time tap for the job tests of the shared code and widgets. */
public final class Views {

    private Views() {
    }

    /** The item types of a mixed list, in its order. */
    public static List<String> itemTypes(RecyclerView list) {
        List<String> types = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) types.add(((AXMixListItem) item).getItemType());
        return types;
    }

    /** A tap that is made once, the first time it applies. */
    public static StartHelper.Tap once(StartHelper.Tap tap) {
        boolean[] done = new boolean[1];
        return activity -> !done[0] && (done[0] = tap.tryOn(activity));
    }

    /** The shown text view with exactly this text, or null. */
    public static View text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of this class in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row a view sits in (the child of its RecyclerView). */
    public static View itemOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A finger down and up on the shown tab with this title: the tab layout picks the tab under the finger. */
    public static boolean tapTab(View root, String title) {
        View tab = text(root, title);
        if (tab == null) return false;
        View tabs = (View) tab.getParent();
        float x = tab.getLeft() - tabs.getScrollX() + tab.getWidth() / 2f;
        float y = tab.getTop() + tab.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        System.out.println(">> tap tab \"" + title + "\"");
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }
}
