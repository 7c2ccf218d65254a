// Stand-in for the Pangle SDK's TTNativeExpressAd: a template-rendered ad (feed, banner, draw) whose
// view the app puts on screen after render().
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {

    View getExpressAdView();

    void render();

    void destroy();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    DislikeInfo getDislikeInfo();

    /** The app's own dialog, shown when the user closes the ad. */
    void setDislikeDialog(TTDislikeDialogAbstract dialog);

    /** How often a banner carousel moves on, in ms. */
    void setSlideIntervalTime(int intervalTime);

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
