// Stand-in for the Getui push SDK (com.getui:gtsdk): no push server is reached. initialize makes a
// client id on this device (kept in SharedPreferences) and hands it to the app's GTIntentService
// (the one registered with registerPushIntentService, or else the one the manifest declares for
// com.igexin.sdk.action.service.message) through onReceiveClientId, once per process.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.UUID;

public class PushManager {

    static final String ACTION_MESSAGE = "com.igexin.sdk.action.service.message";
    static final String EXTRA_CLIENT_ID = "clientid";
    private static final String PREFS = "getui_push";
    private static final PushManager INSTANCE = new PushManager();

    private Context appContext;
    private Class<? extends GTIntentService> intentServiceClass;
    private boolean delivered;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
        appContext = context.getApplicationContext();
        deliverClientId();
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> intentServiceClass) {
        appContext = context.getApplicationContext();
        this.intentServiceClass = intentServiceClass;
        deliverClientId();
    }

    public String getClientid(Context context) {
        return preferences(context).getString("clientid", null);
    }

    public boolean isPushTurnedOn(Context context) {
        return preferences(context).getBoolean("turnedOn", true);
    }

    /**
     * Only a stored flag changes here, and isPushTurnedOn reads it back; the Getui SDK also stops
     * or resumes its push service.
     */
    public void turnOnPush(Context context) {
        preferences(context).edit().putBoolean("turnedOn", true).apply();
    }

    public void turnOffPush(Context context) {
        preferences(context).edit().putBoolean("turnedOn", false).apply();
    }

    private void deliverClientId() {
        if (delivered || appContext == null) return;
        Intent intent = new Intent(ACTION_MESSAGE).setPackage(appContext.getPackageName());
        if (intentServiceClass != null) {
            intent.setClass(appContext, intentServiceClass);
        } else {
            List<ResolveInfo> services = appContext.getPackageManager().queryIntentServices(intent, 0);
            if (services.isEmpty()) return;
            intent.setClassName(appContext, services.get(0).serviceInfo.name);
        }
        String clientId = getClientid(appContext);
        if (clientId == null) {
            // The Getui SDK gets its client id from its push server; this stub makes a random
            // 32-character hex id on the device instead.
            clientId = UUID.randomUUID().toString().replace("-", "");
            preferences(appContext).edit().putString("clientid", clientId).apply();
        }
        delivered = true;
        appContext.startService(intent.putExtra(EXTRA_CLIENT_ID, clientId));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
