// Stand-in for the Pangle SDK's CSJSplashAd: a splash ad whose view the app puts on screen.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public interface CSJSplashAd {

    /** Close types passed to onSplashAdClose. */
    int CLOSE_TYPE_CLICK_SKIP = 1;
    int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    MediationSplashManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
