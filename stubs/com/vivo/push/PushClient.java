// Stand-in for the vivo push SDK: no push server is reached. Push is supported only where vivo's push
// service app (com.vivo.pushservice) is installed; there turnOnPush makes a regId on this device
// (kept in SharedPreferences), reports state 0 and broadcasts the regId to the app's
// OpenClientPushMessageReceiver (declared for com.vivo.pushclient.action.RECEIVE). Elsewhere it
// reports state 101, "not supported".
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.UUID;

public class PushClient {

    private static final String PUSH_SERVICE_PACKAGE = "com.vivo.pushservice";
    private static final int STATE_SUCCESS = 0;
    private static final int STATE_NOT_SUPPORTED = 101;
    private static PushClient instance;

    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient(context.getApplicationContext());
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isSupport() {
        try {
            context.getPackageManager().getPackageInfo(PUSH_SERVICE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized || !isSupport()) {
            if (listener != null) listener.onStateChanged(STATE_NOT_SUPPORTED);
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("vivo_push", Context.MODE_PRIVATE);
        String regId = preferences.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("regId", regId).apply();
        }
        if (listener != null) listener.onStateChanged(STATE_SUCCESS);
        context.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE)
                .setPackage(context.getPackageName())
                .putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, regId));
    }

    public String getRegId() {
        return context.getSharedPreferences("vivo_push", Context.MODE_PRIVATE).getString("regId", null);
    }
}
