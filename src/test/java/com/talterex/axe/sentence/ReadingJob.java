package com.talterex.axe.sentence;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.bean.AXComment;
import com.talterex.axe.bean.AXPost;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/** What the reading jobs share: opening a screen by its link and reading its lists. */
public abstract class ReadingJob extends JobTest {

    /**
     * Each test starts as a visitor: a sign-in kept from an earlier test belongs to a backend
     * stand-in that has since stopped.
     */
    @Before
    public void startAsAVisitor() {
        AppGlobal.INSTANCE.remove(GlobalKeys.USER);
        AppGlobal.INSTANCE.remove(GlobalKeys.ACCESS_TOKEN);
    }

    protected StartHelper.Tap skipAd() {
        StartHelper.Tap top = start.activityButton("skip_view_top");
        StartHelper.Tap bottom = start.activityButton("skip_view_bottom");
        return activity -> top.tryOn(activity) || bottom.tryOn(activity);
    }

    /**
     * A tapped link. A route with interceptors is started from ARouter's worker thread, which can
     * come after the link screen has closed: then the started screen is followed once it arrives.
     */
    protected Activity open(String link, StartHelper.Tap... taps) {
        StartHelper.Tap[] all = java.util.Arrays.copyOf(taps, taps.length + 1);
        all[taps.length] = skipAd();
        Activity end = openLink(link, all);
        for (int i = 0; end == null && i < 250; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                end = start.follow(next, all);
            }
        }
        return end;
    }

    protected static String screen(Activity activity) {
        return StartHelper.dump(activity.getWindow().getDecorView());
    }

    /** The texts of the posts and comments that the screen's lists hold (scrolled into view or not). */
    protected static List<String> listed(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData()) {
                String text = item instanceof AXPost ? ((AXPost) item).getContent()
                        : item instanceof AXComment ? ((AXComment) item).getContent() : null;
                if (text != null && !out.contains(text)) {
                    out.add(text);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Once the screen shows its item: types the text into its comment bar and taps 发送. */
    protected static StartHelper.Tap comment(Class<? extends Activity> on, String shown, String text) {
        boolean[] done = new boolean[1];
        return activity -> {
            if (done[0] || !on.isInstance(activity) || !screen(activity).contains(shown)) {
                return false;
            }
            done[0] = true;
            EditText field = activity.findViewById(id(activity, "et_content"));
            field.setText(text);
            System.out.println(">> comment \"" + text + "\"");
            activity.findViewById(id(activity, "bt_send")).performClick();
            return true;
        };
    }

    /** Once the screen shows its item: one tap on each view named. */
    protected static StartHelper.Tap tapOnce(Class<? extends Activity> on, String shown, String... idNames) {
        boolean[] done = new boolean[1];
        return activity -> {
            if (done[0] || !on.isInstance(activity) || !screen(activity).contains(shown)) {
                return false;
            }
            done[0] = true;
            for (String idName : idNames) {
                System.out.println(">> tap " + idName);
                activity.findViewById(id(activity, idName)).performClick();
            }
            return true;
        };
    }

    private static int id(Activity activity, String idName) {
        return activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    }
}
