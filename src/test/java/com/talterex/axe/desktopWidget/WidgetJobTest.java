package com.talterex.axe.desktopWidget;

import static com.talterex.axe.base.Views.once;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.MainApplication;
import com.google.gson.Gson;
import com.talterex.axe.R;
import com.talterex.axe.bean.AXWidgetThemeMineAllBean;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * A signed-in user saves a theme in the theme details editor (from the widget centre), adds a
 * widget to the home screen, picks the saved theme for it, and the widget shows a sentence of the
 * backend; the widget's like and collect buttons like and collect that sentence.
 */
public class WidgetJobTest extends JobTest {

    @Test
    public void savedThemeDrivesAddedWidget() throws Exception {
        SignIn.phone(this, "13900000006");
        Activity details = openLink("axe://app.example/deskServerCard",
                once(activity -> {
                    if (!(activity instanceof AXWidgetThemeActivity)) return false;
                    RecyclerView groups = activity.findViewById(R.id.recyclerView);
                    if (groups.getChildCount() == 0) return false;
                    RecyclerView cards = groups.getChildAt(0).findViewById(R.id.recycler_view);
                    if (cards.getChildCount() == 0) return false;
                    start.show(activity);
                    cards.getChildAt(0).performClick();
                    return true;
                }),
                once(activity -> {
                    if (!(activity instanceof AXWidgetThemeDetailsActivity)) return false;
                    View save = activity.findViewById(R.id.save_layout);
                    if (!save.isShown()) return false;
                    // The widget is to show the like and collect buttons; a third element is refused.
                    activity.findViewById(R.id.switch_like).performClick();
                    activity.findViewById(R.id.switch_favorite).performClick();
                    activity.findViewById(R.id.switch_copy).performClick();
                    start.show(activity);
                    save.performClick();
                    return true;
                }));
        assertTrue(String.valueOf(details), details instanceof AXWidgetThemeDetailsActivity);
        assertTrue(ShadowToast.showedToast("最多只能选择两个显示元素"));
        assertFalse(((Switch) details.findViewById(R.id.switch_copy)).isChecked());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A 4x2 widget added to the home screen has no theme yet: it asks to pick one.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(WidgetProvider4x2.class, R.layout.widget_default_click_to_select);
        // The launcher binds it to the provider (as its host does) and the system asks for an update.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetProvider4x2.class);
        ReflectionHelpers.setField(((Map<?, ?>) ReflectionHelpers.getField(widgets, "widgetInfos")).get(widgetId), "info", info);
        widgets.getAppWidgetProviderFor(widgetId).onUpdate(app, AppWidgetManager.getInstance(app), new int[]{widgetId});
        shadowOf(Looper.getMainLooper()).idle();
        widgets.getViewFor(widgetId).findViewById(R.id.layout_root).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertNotNull("the widget opened nothing", pick);
        start.follow(pick, once(activity -> {
            if (!(activity instanceof WidgetStyleSelectActivity)) return false;
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            if (list.getChildCount() == 0) return false;
            start.show(activity);
            list.getChildAt(0).performClick();
            return true;
        }));
        if (start.failure() != null) throw new AssertionError("the app stopped", start.failure());

        // The picked theme is bound to the widget, which shows the backend's sentence for its source.
        View widget = widgets.getViewFor(widgetId);
        assertEquals(SENTENCE, ((TextView) widget.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("李白", ((TextView) widget.findViewById(R.id.tv_author_left)).getText().toString());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.imv_like).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.imv_collect).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.imv_copy).getVisibility());

        // Like and collect on the widget reach the backend for that sentence.
        widget.findViewById(R.id.imv_like).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("点赞成功"));
        widget.findViewById(R.id.imv_collect).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("收藏成功"));
        String liked = MainApplication.getInstance().getApiService().homeLikeList("").execute().body().getData().getList().toString();
        assertTrue(liked, liked.contains(SENTENCE));
    }

    @Test
    public void aSecondSaveOfANewThemeUpdatesIt() {
        SignIn.phone(this, "13900000007");
        Activity details = openLink("axe://app.example/deskServerCard",
                once(WidgetJobTest::tapTheFirstStyle),
                once(activity -> {
                    if (!(activity instanceof AXWidgetThemeDetailsActivity)) return false;
                    View save = activity.findViewById(R.id.save_layout);
                    if (!save.isShown()) return false;
                    save.performClick();
                    save.performClick();
                    return true;
                }));
        assertTrue(String.valueOf(details), details instanceof AXWidgetThemeDetailsActivity);
        // the second tap updates the theme the first one saved: my widgets hold it once
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        String saved = app.getSharedPreferences("AX_WIDGET_CACHE", 0).getString("DESKTOP_WIDGET_SETTING_ALL", null);
        assertEquals(saved, 1, new Gson().fromJson(saved, AXWidgetThemeMineAllBean.class).getList().size());

        // the same style tapped again in the widget centre opens the saved theme for editing
        Activity again = openLink("axe://app.example/deskServerCard",
                once(WidgetJobTest::tapTheFirstStyle));
        assertTrue(String.valueOf(again), again instanceof AXWidgetThemeDetailsActivity);
        assertEquals("更新到我的小组件", ((TextView) again.findViewById(R.id.save_btn)).getText().toString());
    }

    // taps the first style of the widget centre's first group once the list has drawn it
    private static boolean tapTheFirstStyle(Activity activity) {
        if (!(activity instanceof AXWidgetThemeActivity)) return false;
        RecyclerView groups = activity.findViewById(R.id.recyclerView);
        if (groups.getChildCount() == 0) return false;
        RecyclerView cards = groups.getChildAt(0).findViewById(R.id.recycler_view);
        if (cards.getChildCount() == 0) return false;
        cards.getChildAt(0).performClick();
        return true;
    }

    private static final String SENTENCE = "人生得意须尽欢，莫使金樽空对月。";

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
