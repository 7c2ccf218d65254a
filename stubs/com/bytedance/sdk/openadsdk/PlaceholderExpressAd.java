// Stand-in for the Pangle/GroMore ad SDK (internal): a template ad whose view is a placeholder. render()
// succeeds at the slot's size; closing it shows the app's dislike dialog, if one is set.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;

class PlaceholderExpressAd implements TTNativeExpressAd {

    private final AdSlot slot;
    private final PlaceholderAdView view;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    PlaceholderExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new PlaceholderAdView(context, slot);
        view.setOnShow(() -> {
            if (listener != null) listener.onAdShow(view, 0);
        });
        view.setOnAdClick(() -> {
            if (listener != null) listener.onAdClicked(view, 0);
        });
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
            }
        });
    }

    @Override
    public void destroy() {
        listener = null;
        dislikeDialog = null;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo(Collections.singletonList(new FilterWord("0", "不感兴趣")));
    }

    @Override
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
        view.setCornerButton("×", () -> {
            if (dislikeDialog != null) dislikeDialog.show();
        });
    }

    /** A placeholder banner is a single ad, so there is no carousel to move on. */
    @Override
    public void setSlideIntervalTime(int intervalTime) {
    }
}
