// Stand-in for MobSDK (Mob's ShareSDK base): holds the application context for the ShareSDK
// stand-in and takes the privacy consent result; no Mob server is reached.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    private static boolean policyGranted;

    private MobSDK() {
    }

    /** The real SDK starts itself from a content provider; here the app calls this once. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("MobSDK.init has not been called");
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) callback.onComplete(null);
    }
}
