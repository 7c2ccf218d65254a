// Stand-in for the Pangle SDK's TTFeedAd: a GroMore feed ad whose view the app puts on screen after
// render().
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd {

    View getAdView();

    void render();

    void destroy();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    /** The SDK's own dislike dialog, shown in the activity when the user closes the ad. */
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    MediationNativeManager getMediationManager();
}
