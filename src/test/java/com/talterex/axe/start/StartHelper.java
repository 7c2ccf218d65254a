package com.talterex.axe.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app in the Robolectric host as a user would see it: starts an activity, follows the
 * activities it starts (the top one runs, the others wait below it as a back stack), idles the main
 * looper and lets the background threads work in between, and prints each screen it leaves or ends
 * on: the view tree with its texts, and a PNG of the window in the picture folder.
 */
public final class StartHelper {

    /** A user action on the way, tried on the top activity at every step; true when it acted. */
    public interface Tap {
        boolean tryOn(Activity activity);
    }

    private static final int MAX_STEPS = 600;
    /** Steps with nothing new before the run counts as settled. */
    private static final int QUIET_STEPS = 50;
    /** Virtual time per step, for delayed messages and timeouts of the app. */
    private static final long STEP_MILLIS = 100;
    /** Real time per step, for network and worker threads. */
    private static final long REAL_WAIT_MILLIS = 20;

    private final Application app = RuntimeEnvironment.getApplication();
    private final File pictureDir;
    private final Deque<Intent> below = new ArrayDeque<>();
    private final List<String> shown = new ArrayList<>();
    private ActivityController<? extends Activity> top;
    private Throwable failure;

    public StartHelper(File pictureDir) {
        this.pictureDir = pictureDir;
    }

    /** Class names of the screens that came up, in order. */
    public List<String> shown() {
        return shown;
    }

    /** What stopped the run before it settled, or null. */
    public Throwable failure() {
        return failure;
    }

    /**
     * Starts the activity the intent resolves to and follows the app until nothing new happens.
     * Returns the activity it ends on (null when none is left).
     */
    public Activity follow(Intent intent, Tap... taps) {
        try {
            start(intent);
            int quiet = 0;
            int late = 0;
            for (int step = 0; step < MAX_STEPS && top != null; step++) {
                settle();
                Activity activity = top.get();
                if (!activity.isFinishing() && tapped(activity, taps)) {
                    quiet = 0;
                    continue;
                }
                List<Intent> started = drainStarted();
                if (!started.isEmpty()) {
                    leave();
                    for (int i = 0; i < started.size() - 1; i++) {
                        below.push(started.get(i));
                    }
                    start(started.get(started.size() - 1));
                    quiet = 0;
                } else if (activity.isFinishing() && below.isEmpty() && ++late < QUIET_STEPS) {
                    // a route started from a worker thread (ARouter's interceptors) may come after the link screen ends
                    continue;
                } else if (activity.isFinishing()) {
                    late = 0;
                    leave();
                    top = null;
                    if (!below.isEmpty()) {
                        start(below.pop());
                    }
                    quiet = 0;
                } else if (++quiet >= QUIET_STEPS) {
                    break;
                }
            }
            if (top != null) {
                show(top.get());
            }
        } catch (Throwable t) {
            failure = t;
            System.out.println("!! stopped: " + t);
            t.printStackTrace(System.out);
            if (top != null) {
                try {
                    show(top.get());
                } catch (Throwable e) {
                    System.out.println("!! screen not shown: " + e);
                }
            }
        }
        return top == null ? null : top.get();
    }

    private boolean tapped(Activity activity, Tap[] taps) {
        for (Tap tap : taps) {
            if (tap.tryOn(activity)) {
                return true;
            }
        }
        return false;
    }

    private void start(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        String className;
        if (component != null) {
            className = component.getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                System.out.println("!! no activity for " + intent);
                top = null;
                return;
            }
            className = info.activityInfo.name;
        }
        System.out.println("== start " + className + "  " + intent + (below.isEmpty() ? "" : "  (below: " + below.size() + ")"));
        Class<? extends Activity> activityClass = Class.forName(className).asSubclass(Activity.class);
        top = Robolectric.buildActivity(activityClass, intent).setup();
        top.windowFocusChanged(true);
        shown.add(className);
    }

    /** Prints the screen being left, then pauses and stops it (and destroys it when finishing). */
    private void leave() {
        Activity activity = top.get();
        show(activity);
        if (activity.isFinishing()) {
            top.pause().stop().destroy();
        } else {
            top.windowFocusChanged(false).pause().stop();
        }
    }

    private List<Intent> drainStarted() {
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(next);
        }
        return started;
    }

    /** A short real wait, for answers on their way, then the main looper runs 100 ms on. */
    public static void settle() {
        try {
            Thread.sleep(REAL_WAIT_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
    }

    /** Thirty settles: a screen's calls come back and it draws. */
    public static void idle() {
        for (int i = 0; i < 30; i++) {
            settle();
        }
    }

    /** Settles until done holds, 300 times at most; fails if it never does. */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            settle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("waited in vain");
        }
    }

    /** Prints the activity's window (and a dialog showing over it) and saves their pictures. */
    public void show(Activity activity) {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        System.out.println("-- screen " + activity.getClass().getName());
        System.out.print(dump(root));
        picture(root, new File(pictureDir, name + ".png"));
        Dialog dialog = showingDialog();
        if (dialog != null) {
            showDialog(dialog, name + "-dialog");
        }
    }

    public void showDialog(Dialog dialog, String pictureName) {
        View root = dialog.getWindow().getDecorView();
        System.out.println("-- dialog " + dialog.getClass().getName());
        System.out.print(dump(root));
        picture(root, new File(pictureDir, pictureName + ".png"));
    }

    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** A tap on the view with this id in a dialog of this class, when one is showing. */
    public Tap dialogButton(Class<? extends Dialog> dialogClass, String idName) {
        return activity -> {
            Dialog dialog = showingDialog();
            if (!dialogClass.isInstance(dialog)) {
                return false;
            }
            View button = dialog.findViewById(id(idName));
            if (button == null || !button.isShown()) {
                return false;
            }
            showDialog(dialog, activity.getClass().getSimpleName() + "-dialog");
            System.out.println(">> tap " + idName + textOf(button));
            button.performClick();
            return true;
        };
    }

    /** A tap on the view with this id in the activity, once it is shown and clickable. */
    public Tap activityButton(String idName) {
        return activity -> {
            View button = activity.findViewById(id(idName));
            if (button == null || !button.isShown() || !button.isClickable() || !button.isEnabled()) {
                return false;
            }
            show(activity);
            System.out.println(">> tap " + idName + textOf(button));
            button.performClick();
            return true;
        };
    }

    private int id(String idName) {
        return app.getResources().getIdentifier(idName, "id", app.getPackageName());
    }

    private static String textOf(View view) {
        return view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    }

    /** The shown views of the tree, one a line, with id names and texts (Compose texts included). */
    public static String dump(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        indent(out, depth).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // an id made in code
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
        }
        out.append('\n');
        if (view instanceof RootForTest) {
            composeTexts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), depth + 1, out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static void composeTexts(SemanticsNode node, int depth, StringBuilder out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                indent(out, depth).append("compose \"").append(text.getText()).append("\"\n");
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            composeTexts(child, depth, out);
        }
    }

    private static StringBuilder indent(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        return out;
    }

    /** Draws the view into a PNG, where the graphics mode can draw (NATIVE). */
    public static void picture(View root, File file) {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture " + file.getPath());
        } catch (IOException | RuntimeException e) {
            System.out.println("   no picture: " + e);
        }
    }

    /**
     * On a device Retrofit hands its callbacks to the main thread; it tells a device by the VM name,
     * which on the host is not "Dalvik". Call before the app builds its Retrofit services (a
     * Robolectric @BeforeClass runs in the sandbox before the application is created).
     */
    public static void deliverRetrofitCallbacksOnMainThread() {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StartHelper.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }
}
