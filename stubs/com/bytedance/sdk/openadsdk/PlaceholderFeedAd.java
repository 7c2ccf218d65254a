// Stand-in for the Pangle/GroMore ad SDK (internal): a GroMore feed or draw ad whose view is a placeholder.
// It counts as template-rendered; render() succeeds at the slot's size. Closing it shows the
// SDK-style dislike list in the activity given to setDislikeCallback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * render reports success on a later main-loop turn, with the slot's image size turned from pixels
 * to dp: 600 px at density 2.0 gives 300. A render listener set after that turn has run hears
 * nothing.
 */
class PlaceholderFeedAd implements TTDrawFeedAd {

    private static final String[] DISLIKE_REASONS = {"不感兴趣"};

    private final AdSlot slot;
    private final PlaceholderAdView view;
    private MediationExpressRenderListener renderListener;

    PlaceholderFeedAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new PlaceholderAdView(context, slot);
        view.setOnShow(() -> {
            if (renderListener != null) renderListener.onAdShow();
        });
        view.setOnAdClick(() -> {
            if (renderListener != null) renderListener.onAdClick();
        });
    }

    @Override
    public View getAdView() {
        return view;
    }

    @Override
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (renderListener != null) {
                float density = view.getResources().getDisplayMetrics().density;
                renderListener.onRenderSuccess(view, slot.getImgAcceptedWidth() / density,
                        slot.getImgAcceptedHeight() / density, true);
            }
        });
    }

    @Override
    public void destroy() {
        renderListener = null;
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        view.setCornerButton("×", () -> {
            if (activity.isFinishing()) return;
            new AlertDialog.Builder(activity)
                    .setItems(DISLIKE_REASONS, (dialog, which) -> callback.onSelected(which, DISLIKE_REASONS[which], false))
                    .setOnCancelListener(dialog -> callback.onCancel())
                    .show();
            callback.onShow();
        });
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return () -> true;
    }
}
