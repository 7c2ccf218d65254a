// Stand-in for the Pangle/GroMore ad SDK (internal): a full-screen or reward video ad shown as a
// full-screen placeholder with a close button and a countdown standing for the video (5 s
// full-screen, 15 s reward). When the count runs out the video counts as complete (a reward ad
// then reports the reward as verified and arrived); closing earlier counts as skipped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * show does nothing while its dialog is open or the activity is finishing. Each event goes to
 * every listener that is set, so both hear it when both are set. Closing before the count ends
 * sends onSkippedVideo before onAdClose. Back and the corner button both close the ad, and a
 * second close does nothing.
 */
class PlaceholderVideoAd implements TTFullScreenVideoAd, TTRewardVideoAd {

    private final AdSlot slot;
    private final boolean reward;
    private final Handler main = new Handler(Looper.getMainLooper());
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private RewardAdInteractionListener rewardListener;
    private PlaceholderAdView view;
    private Dialog dialog;
    private int secondsLeft;
    private boolean complete;

    PlaceholderVideoAd(AdSlot slot, boolean reward) {
        this.slot = slot;
        this.reward = reward;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    /** Nothing is downloaded by a placeholder ad. */
    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        show(activity);
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        show(activity);
    }

    private void show(Activity activity) {
        if (dialog != null || activity.isFinishing()) return;
        secondsLeft = reward ? 15 : 5;
        view = new PlaceholderAdView(activity, slot);
        view.setOnAdClick(() -> {
            if (fullScreenListener != null) fullScreenListener.onAdVideoBarClick();
            if (rewardListener != null) rewardListener.onAdVideoBarClick();
        });
        view.setCornerButton(secondsLeft + " 秒 | 关闭", this::close);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnCancelListener(d -> close());
        dialog.show();
        if (fullScreenListener != null) fullScreenListener.onAdShow();
        if (rewardListener != null) rewardListener.onAdShow();
        main.postDelayed(this::tick, 1000);
    }

    private void tick() {
        secondsLeft--;
        if (secondsLeft > 0) {
            view.setCornerText(secondsLeft + " 秒 | 关闭");
            main.postDelayed(this::tick, 1000);
            return;
        }
        complete = true;
        view.setCornerText("关闭");
        if (fullScreenListener != null) fullScreenListener.onVideoComplete();
        if (rewardListener != null) {
            rewardListener.onVideoComplete();
            rewardListener.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName(), 0, "");
            rewardListener.onRewardArrived(true, 0, new Bundle());
        }
    }

    private void close() {
        if (dialog == null) return;
        main.removeCallbacksAndMessages(null);
        if (dialog.isShowing()) dialog.dismiss();
        dialog = null;
        if (!complete) {
            if (fullScreenListener != null) fullScreenListener.onSkippedVideo();
            if (rewardListener != null) rewardListener.onSkippedVideo();
        }
        if (fullScreenListener != null) fullScreenListener.onAdClose();
        if (rewardListener != null) rewardListener.onAdClose();
    }
}
