/*
 * Submits a report on one post three times through a single tap callback and checks the two
 * refusals and the accepted request. Standard output is teed into a buffer while the test runs, so
 * the request body written there can be searched after System.out is restored.
 */
package com.talterex.axe.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/** 举报: the type and the required description are checked, then the backend keeps the report. */
public class ReportTest extends JobTest {

    @Test
    public void aReportNeedsItsTypeAndDescriptionAndIsKeptByTheBackend() {
        SignIn.phone(this, "13800000003");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Every byte goes both to the real console and to the buffer, so output stays visible
        // while it is also recorded. Autoflush is on.
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                log.write(b);
            }
        }, true));
        // A one-element array, because the callback can only capture effectively final locals yet
        // must count the taps.
        int[] step = {0};
        try {
            // the report menu of a sentence opens the screen with the sentence as its target
            ARouter.getInstance().build("/axe/report").withString("targetType", "post").withString("targetId", "post5003")
                    .navigation(launch());
            Intent report = null;
            // Polls at most 100 times, with 100 ms of main-looper time each (about 10 s), until
            // the router has started an activity.
            for (int i = 0; i < 100 && report == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                report = shadowOf(app).getNextStartedActivity();
            }
            start.follow(report,
                    activity -> {
                        if (!(activity instanceof AXReportActivity) || step[0] > 2) {
                            return false;
                        }
                        ViewGroup group = activity.findViewById(R.id.radio_group);
                        // An empty group means the report types have not been filled in yet, so
                        // this call waits.
                        if (group.getChildCount() == 0) {
                            return false;
                        }
                        if (step[0] == 1) {
                            // 其他
                            ((RadioButton) group.getChildAt(4)).performClick();
                        } else if (step[0] == 2) {
                            ((EditText) activity.findViewById(R.id.et_content)).setText("抄袭他人作品");
                        }
                        System.out.println(">> tap bt_submit (step " + step[0] + ")");
                        // Incremented before the click so that a fourth call, at step 3, is
                        // declined by the guard above.
                        step[0]++;
                        return activity.findViewById(R.id.bt_submit).performClick();
                    });
        } finally {
            System.setOut(out);
        }
        assertEquals(null, start.failure());
        assertEquals(3, step[0]);
        assertTrue(ShadowToast.showedToast("请选择您要举报的类型"));
        assertTrue(ShadowToast.showedToast("请描述问题"));
        String kept = log.toString(java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(kept, kept.contains("\"targetType\":\"post\",\"targetId\":\"post5003\",\"reportType\":\"5\",\"reportPicture\":\"\",\"reportContent\":\"抄袭他人作品\""));
    }
}
