// Stand-in for the Pangle SDK's TTAdManager: makes the loaders that ads are requested through.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    /** Placeholder ad views are created with this context, normally the hosting Activity. */
    public TTAdNative createAdNative(Context context) {
        return new PlaceholderAdNative(context);
    }
}
