// Stand-in for the OPPO/HeyTap push SDK: no push server is reached. Push is supported only where
// HeyTap's push service app (com.heytap.mcs or com.coloros.mcs) is installed; there register makes a
// register id on this device (kept in SharedPreferences) and reports it through onRegister with code
// 0. Elsewhere onRegister gets code -1 and an empty id.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {

    private static final String[] PUSH_SERVICE_PACKAGES = {"com.heytap.mcs", "com.coloros.mcs"};
    private static Context appContext;
    private static ICallBackResultService callback;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean needLog) {
        appContext = context.getApplicationContext();
    }

    public static boolean isSupportPush() {
        if (appContext == null) return false;
        for (String name : PUSH_SERVICE_PACKAGES) {
            try {
                appContext.getPackageManager().getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // try the next name
            }
        }
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callBackResultService) {
        appContext = context.getApplicationContext();
        callback = callBackResultService;
        getRegister();
    }

    /** Asks again for the register id; the answer goes to the callback given to register. */
    public static void getRegister() {
        if (callback == null || appContext == null) return;
        if (!isSupportPush()) {
            callback.onRegister(-1, "");
            return;
        }
        SharedPreferences preferences = appContext.getSharedPreferences("heytap_push", Context.MODE_PRIVATE);
        String registerId = preferences.getString("registerId", null);
        if (registerId == null) {
            registerId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("registerId", registerId).apply();
        }
        callback.onRegister(0, registerId);
    }

    /** On OPPO devices this asks the system to show its notification permission prompt; there is none here. */
    public static void requestNotificationPermission() {
    }
}
