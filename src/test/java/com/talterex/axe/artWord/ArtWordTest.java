/*
 * Types "ok" into the art-word screen, waits until the dumped view tree shows the first tab's
 * styled form, keeps that dump, then selects the third tab. At the end, the final dump must hold
 * the decorated forms ꧁ok꧂ and 『ok』.
 */
package com.talterex.axe.artWord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/** Art words (/axe/artWord): the typed text comes back from the backend in each style of the tab shown. */
public class ArtWordTest extends JobTest {

    @Test
    public void typedTextComesBackInTheStylesOfTheTabShown() {
        launch();
        // done[0] is set once the text is typed and done[1] once the tab is switched, so each tap
        // acts only once and in that order.
        boolean[] done = new boolean[2];
        String[] english = new String[1];
        Activity screen = openLink("axe://app.example/artWord",
                activity -> {
                    if (done[0] || !(activity instanceof AXArtWordActivity)) return false;
                    done[0] = true;
                    ((EditText) activity.findViewById(R.id.et_input)).setText("ok");
                    return true;
                },
                activity -> {
                    String shown = StartHelper.dump(activity.getWindow().getDecorView());
                    // The tap waits until the typed text has come back in the styled form and the
                    // switch has not yet been made.
                    if (!done[0] || done[1] || !shown.contains("\uD835\uDC28\uD835\uDC24")) return false;
                    // the English tab ("英文") shows the bold letters; then the user turns to "点缀"
                    done[1] = true;
                    english[0] = shown;
                    TabLayout tabs = activity.findViewById(R.id.tab_layout);
                    // Tab indexes are zero-based, so index 2 is the third tab.
                    tabs.getTabAt(2).select();
                    return true;
                });
        assertEquals(AXArtWordActivity.class, screen.getClass());
        // Checking done[1] as well makes a run where the switch never happened fail, with the
        // saved dump shown in the message.
        assertTrue(String.valueOf(english[0]), done[1] && english[0].contains("\uD835\uDDFC\uD835\uDDF8"));
        String decorated = StartHelper.dump(screen.getWindow().getDecorView());
        assertTrue(decorated, decorated.contains("꧁ok꧂"));
        assertTrue(decorated, decorated.contains("『ok』"));
    }
}
