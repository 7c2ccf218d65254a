/*
 * Two tests drive the copywriting screen through one helper, watchVideo, and differ only in
 * whether the video is closed early. watchVideo launches the app, opens the copywriting link with
 * three taps, then advances the main looper six seconds so a video left running can finish. The
 * taps share small arrays as once-only flags and as the result slot. The first long-presses the
 * first row, the second records the offer dialog's texts and taps its first button, and the third
 * taps the video's close label. The early-close test checks the toast and that no copies were
 * granted, and the full-watch test checks the congratulation dialog and the count of 3.
 */
package com.talterex.axe.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.copyWriting.AXCopyWritingAdapter;
import com.talterex.axe.copyWriting.AXCopyWritingHelper;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The reward video as the copywriting library uses it: a visitor without copies left long-presses a
 * piece, the common ad dialog offers 看视频获取, and the video (a full-screen video: the backend's
 * app config names no rewardAdType) grants the config's copyWritingUnlockCopyAmount (3) copies once
 * it has played to the end; a video closed early grants none.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RewardVideoAdTest extends JobTest {

    @Test
    public void aVideoClosedEarlyGrantsNoCopies() {
        String offer = watchVideo(false);

        // The offer string is the dialog title and both button labels joined by single spaces,
        // built in the second tap of watchVideo.
        assertEquals("获取复制次数 看视频获取 开通VIP", offer);
        assertEquals("跳过视频无法获得复制机会", ShadowToast.getTextOfLatestToast());
        assertFalse(AXCopyWritingHelper.INSTANCE.hasCopyTimes());
    }

    @Test
    public void theVideoWatchedToTheEndGrantsTheConfiguredCopies() {
        watchVideo(true);

        // After the six-second idle, the dialog showing must again be a common ad dialog, this
        // time reporting the grant rather than the offer.
        Dialog done = StartHelper.showingDialog();
        assertTrue(String.valueOf(done), done instanceof AXCommonAdDialog);
        assertEquals("恭喜您获得3次复制机会", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, AXCopyWritingHelper.INSTANCE.getCurCopyTimes());
    }

    /** Long-press on the first piece, 看视频获取, then the video to its end or closed at once; returns the offer dialog's texts. */
    private String watchVideo(boolean toTheEnd) {
        launch();
        // One-element and two-element arrays are used because the lambdas may only capture
        // effectively final locals, while their slots can still be written.
        String[] offer = new String[1];
        // pressed[0] keeps the long press to a single attempt, and pressed[1] does the same for
        // the close tap.
        boolean[] pressed = new boolean[2];
        openLink("axe://app.example/copyWriting", activity -> {
            RecyclerView list = find(activity.getWindow().getDecorView());
            // Returns false until the list exists and has a view holder at position 0, that is,
            // until the first row has been laid out.
            if (pressed[0] || list == null || list.findViewHolderForAdapterPosition(0) == null) return false;
            pressed[0] = true;
            System.out.println(">> long press on the first piece");
            return list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        }, activity -> {
            Dialog dialog = StartHelper.showingDialog();
            // A filled offer[0] means the offer was already handled, so later passes leave the
            // dialog alone.
            if (offer[0] != null || !(dialog instanceof AXCommonAdDialog)) return false;
            start.showDialog(dialog, "offer");
            offer[0] = text(dialog, R.id.tv_title) + " " + text(dialog, R.id.tv_two_button_1) + " " + text(dialog, R.id.tv_two_button_2);
            dialog.findViewById(R.id.layout_two_button_1).performClick();
            return true;
        }, activity -> {
            Dialog video = StartHelper.showingDialog();
            // When toTheEnd is true this tap never acts, so the video plays out. It also skips the
            // common ad dialog so that only the video's own dialog is searched.
            if (toTheEnd || pressed[1] || video == null || video instanceof AXCommonAdDialog) return false;
            TextView close = closeButton(video.getWindow().getDecorView());
            if (close == null) return false;
            pressed[1] = true;
            start.showDialog(video, "video");
            System.out.println(">> tap " + close.getText());
            return close.performClick();
        });
        // the video plays on (5 s for a full-screen video)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return offer[0];
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first RecyclerView whose adapter is the copywriting
     * adapter, or null when the tree holds none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof AXCopyWritingAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView closeButton(View view) {
        // Matches by suffix, so a label with other text before 关闭 also counts as the close button.
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith("关闭")) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = closeButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
