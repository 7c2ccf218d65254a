package com.talterex.axe.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen as a user of a phone sees and touches it: the controls and texts that the code looks up (views
 * with the app's ids) that are 0 px, off the screen outside any scrolling, drawn in one colour only (their
 * text in the colour of what lies under it, or covered), or that a touch at their middle does not reach.
 */
public final class LayoutCheck {

    private LayoutCheck() {
    }

    /** The faults of the window whose root view this is, one a line. */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        List<View> shownViews = new ArrayList<>();
        check(root, root, picture, faults, shownViews);
        // texts and controls that lie on top of each other (a fifth of the smaller one or more)
        Rect a = new Rect();
        Rect b = new Rect();
        for (int i = 0; i < shownViews.size(); i++) {
            for (int j = i + 1; j < shownViews.size(); j++) {
                View first = shownViews.get(i);
                View second = shownViews.get(j);
                first.getGlobalVisibleRect(a);
                second.getGlobalVisibleRect(b);
                if (!inside(first, second) && !inside(second, first) && a.intersect(b)
                        && a.width() * a.height() * 5 >= Math.min(area(first), area(second))) {
                    faults.add(name(first) + " and " + name(second) + " lie on top of each other at " + a.toShortString());
                }
            }
        }
        return faults;
    }

    /** No word, no background and no picture beside the text. */
    private static boolean blank(TextView view) {
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                return false;
            }
        }
        return view.getText().length() == 0 && view.getBackground() == null;
    }

    private static int area(View view) {
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        return r.width() * r.height();
    }

    private static void check(View root, View view, Bitmap picture, List<String> faults, List<View> shownViews) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // a disabled control (the bottom bar's place under the release button) takes no touch of its own
        boolean control = view.isEnabled() && (view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton);
        // a text that the code left empty (a header with no "more") shows nothing and is nothing to touch
        if (control && view instanceof TextView && !(view instanceof EditText) && blank((TextView) view)) {
            control = false;
        }
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        boolean image = view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        String name = name(view);
        if (name != null && (control || text || image)) {
            Rect shown = new Rect();
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                faults.add(name + " is 0 px (" + view.getWidth() + " x " + view.getHeight() + ")");
            } else if (!view.getGlobalVisibleRect(shown) || shown.width() * shown.height() * 2 < view.getWidth() * view.getHeight()) {
                if (!scrolls(view)) {
                    faults.add(name + " is off the screen (shown " + shown.toShortString() + " of " + view.getWidth() + " x " + view.getHeight() + ")");
                }
            } else {
                String missed = control ? missedTouch(root, view, shown) : null;
                if (missed != null) {
                    faults.add(missed);
                }
                // a view that fills the window is the ground the others lie on (a bottom sheet's outside)
                if ((text || control) && (view.getWidth() < root.getWidth() || view.getHeight() < root.getHeight())) {
                    shownViews.add(view);
                }
                // a view with an animation (a fade-in) is drawn here at the window's last frame time, not as it shows;
                // one that the code made see-through fades in later (a title as its header scrolls away)
                boolean moving = view.getAnimation() != null || view.getAlpha() == 0f;
                if (text && !moving && oneColour(picture, shown)) {
                    faults.add(name + " \"" + ((TextView) view).getText() + "\" does not show (one colour at " + shown.toShortString() + ")");
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(root, group.getChildAt(i), picture, faults, shownViews);
            }
        }
    }

    /**
     * Touches the middle of the view as a finger does (down, then up, through the window's root) and lets
     * the app answer; fails when the view is not on the screen or the touch reaches another view.
     */
    public static void touch(View view) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError(describe(view) + " is not on the screen");
        }
        View root = view.getRootView();
        String missed = missedTouch(root, view, shown);
        if (missed != null) {
            throw new AssertionError(missed);
        }
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        System.out.println(">> touch " + describe(view));
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Why a touch at the middle of the view's shown part does not reach it, or null when it does. */
    private static String missedTouch(View root, View view, Rect shown) {
        View hit = touched(root, shown.exactCenterX(), shown.exactCenterY());
        if (hit == view || inside(hit, view)) {
            return null;
        }
        return describe(view) + " is not reached by a touch: " + (hit == null ? "nothing" : describe(hit)) + " takes it";
    }

    /** The view that takes a touch at this point of the window: the topmost one that handles touches. */
    static View touched(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            // a touch goes to the children from the top down: higher Z first, then the one drawn last
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                // into the child's own coordinates, through its translation, rotation and scale
                float[] point = {x + group.getScrollX() - child.getLeft(), y + group.getScrollY() - child.getTop()};
                if (!child.getMatrix().isIdentity()) {
                    Matrix inverse = new Matrix();
                    child.getMatrix().invert(inverse);
                    inverse.mapPoints(point);
                }
                float cx = point[0];
                float cy = point[1];
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View hit = touched(child, cx, cy);
                    if (hit != null) {
                        return hit;
                    }
                }
            }
        }
        return view.isClickable() || view.isLongClickable() || view instanceof EditText || scrolling(view) ? view : null;
    }

    private static boolean inside(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** True when a scrolling view above it (a pull-to-refresh header too) can bring the view on the screen. */
    private static boolean scrolls(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View v = (View) p;
            if (scrolling(v) || v instanceof ViewPager || v instanceof CoordinatorLayout || v instanceof RefreshLayout) {
                return true;
            }
        }
        return false;
    }

    /** A list or scroll view: it takes a touch on its own. */
    private static boolean scrolling(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof AbsListView;
    }

    private static boolean oneColour(Bitmap picture, Rect rect) {
        Rect r = new Rect(rect);
        if (!r.intersect(0, 0, picture.getWidth(), picture.getHeight())) {
            return false;
        }
        int first = picture.getPixel(r.left, r.top);
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) {
                if (picture.getPixel(x, y) != first) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String name(View view) {
        if (view.getId() == View.NO_ID || view.getId() >>> 24 != 0x7f) {
            return null;
        }
        try {
            return view.getClass().getSimpleName() + " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String describe(View view) {
        String name = name(view);
        return name != null ? name : view.getClass().getSimpleName();
    }
}
