/*
 * Checks that every generated view-binding class of three packages inflates its layout without
 * throwing. The test lists the compiled class directories, loads each class whose name ends in
 * Binding, and calls its static inflate through reflection. Each call gets the inflater of an
 * AppCompat activity with the app theme and a new FrameLayout as parent. Errors thrown inside
 * inflate are gathered and reported together, so one run names every failing binding.
 */
package com.talterex.axe.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.talterex.axe.R;
import com.talterex.axe.start.ShadowARouterClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view-binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowARouterClassUtils.class)
public class BindingInflateTest {

    private static final String[] PACKAGES = {
            "com.talterex.axe.databinding", "com.renroria.lib_common_ui.databinding", "com.renroria.lib_share.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // the app's screens are AppCompat activities with the app theme, whose inflater gives AppCompat views
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the unstarted activity so it is already in place when create() runs
        // onCreate.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            // The path is relative to the working directory, so a run from elsewhere finds no
            // classes here.
            File dir = new File("target/classes/" + pkg.replace('.', '/'));
            String[] names = dir.list();
            // A package with no compiled directory gives null from list() and is skipped.
            if (names == null) continue;
            for (String name : names) {
                if (!name.endsWith("Binding.class")) continue;
                // Cuts the six characters of ".class", e.g. "ActivityMainBinding.class" becomes
                // "ActivityMainBinding".
                Class<?> binding = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                ViewGroup parent = new FrameLayout(activity);
                try {
                    // A layout with a merge root has a binding with only the two-argument inflate,
                    // which attaches to the parent; the catch below uses it.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                } catch (InvocationTargetException e) {
                    failed.add(binding.getSimpleName() + ": " + e.getCause());
                }
                // Failed bindings are counted too, so the total is every class tried.
                count++;
            }
        }
        // Guards against a scan that found too few classes and so proved nothing.
        assertTrue("no binding found", count > 700);
        assertTrue(failed.size() + " of " + count + " failed:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
