// Stand-in for the Pangle/GroMore ad SDK (internal): a splash ad whose view is a placeholder with a skip
// button counting down 5 seconds. It closes when the count runs out or the user skips.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * The countdown starts on the view's first attachment and ticks each second. onSplashAdClose fires
 * at most once, and the mediation manager's method stops the countdown and drops the listener
 * without any close callback.
 */
class PlaceholderSplashAd implements CSJSplashAd {

    private static final int COUNT_DOWN_SECONDS = 5;

    private final PlaceholderAdView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private int secondsLeft = COUNT_DOWN_SECONDS;
    private boolean closed;

    PlaceholderSplashAd(Context context, AdSlot slot) {
        view = new PlaceholderAdView(context, slot);
        view.setCornerButton("跳过 " + secondsLeft, () -> close(CLOSE_TYPE_CLICK_SKIP));
        view.setOnShow(() -> {
            if (listener != null) listener.onSplashAdShow(this);
            main.postDelayed(this::tick, 1000);
        });
        view.setOnAdClick(() -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
    }

    private void tick() {
        if (closed) return;
        secondsLeft--;
        if (secondsLeft <= 0) {
            close(CLOSE_TYPE_COUNT_DOWN_OVER);
            return;
        }
        view.setCornerText("跳过 " + secondsLeft);
        main.postDelayed(this::tick, 1000);
    }

    private void close(int closeType) {
        if (closed) return;
        closed = true;
        main.removeCallbacksAndMessages(null);
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public MediationSplashManager getMediationManager() {
        return () -> {
            closed = true;
            main.removeCallbacksAndMessages(null);
            listener = null;
        };
    }
}
