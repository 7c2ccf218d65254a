package com.talterex.axe.desktopWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The refresh rules of a home-screen widget with a theme: the system's update fetches a sentence,
 * further ones within 30 minutes show the last one without asking the backend, the widget's refresh
 * button always fetches.
 */
public class WidgetRefreshRulesTest extends JobTest {

    private ShadowAppWidgetManager widgets;
    private int widgetId;

    @Test
    public void systemUpdatesKeepTheHalfHourLimitRefreshButtonDoesNot() throws Exception {
        launch();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgetId = widgets.createWidget(WidgetProvider4x2.class, R.layout.widget_default_click_to_select);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetProvider4x2.class);
        ReflectionHelpers.setField(((Map<?, ?>) ReflectionHelpers.getField(widgets, "widgetInfos")).get(widgetId), "info", info);
        // The theme bound to the widget, as the style screen binds a saved one.
        AXWidgetSetting theme = new Gson().fromJson("{\"itemType\":\"daily_copy\",\"layoutSize\":\"middle\","
                + "\"styleId\":\"BaseCard014x2\",\"fontSize\":16,\"configId\":7,\"name\":\"每日文案\"}", AXWidgetSetting.class);
        WidgetConfigManager.INSTANCE.saveAndBindConfig(app, widgetId, 7, theme);

        // The system's update (past the provider's 3-second debounce of the add) fetches a sentence.
        pastDebounce();
        String first = systemUpdate();
        assertNotEquals("", first);
        // Its next update within half an hour shows the same sentence without asking the backend.
        pastDebounce();
        assertEquals(first, systemUpdate());
        // The refresh button fetches the next one at once.
        pastDebounce();
        widgets.getViewFor(widgetId).findViewById(R.id.imv_refresh).performClick();
        settle();
        assertNotEquals(first, content());
    }

    private String systemUpdate() throws InterruptedException {
        AppWidgetProvider provider = widgets.getAppWidgetProviderFor(widgetId);
        provider.onUpdate(app, AppWidgetManager.getInstance(app), new int[]{widgetId});
        settle();
        return content();
    }

    private String content() {
        View widget = widgets.getViewFor(widgetId);
        TextView content = widget.findViewById(R.id.tv_content);
        return content == null ? "" : content.getText().toString();
    }

    /** The provider's debounce counts the device's real time. */
    private static void pastDebounce() throws InterruptedException {
        Thread.sleep(3100);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
