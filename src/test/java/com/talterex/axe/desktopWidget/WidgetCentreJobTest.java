package com.talterex.axe.desktopWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;

import org.junit.Test;

/** The widget centre (/axe/deskServerCard) lists the widget groups of the backend with their cards. */
public class WidgetCentreJobTest extends JobTest {

    @Test
    public void listsWidgetGroups() {
        Activity screen = openLink("axe://app.example/deskServerCard",
                start.activityButton("rb_look_around"));

        assertTrue(String.valueOf(screen), screen instanceof AXWidgetThemeActivity);
        RecyclerView groups = screen.findViewById(R.id.recyclerView);
        // The backend's three groups (每日文案, 古诗词, 精选文案); the first is shown with its three cards.
        assertEquals(3, groups.getAdapter().getItemCount());
        View first = groups.getChildAt(0);
        assertNotNull(Views.text(first, "每日文案"));
        assertNotNull(Views.text(first, "每天一句好文案，定时更新"));
        assertEquals(3, ((RecyclerView) first.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
