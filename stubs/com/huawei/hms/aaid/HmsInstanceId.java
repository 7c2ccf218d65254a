// Stand-in for Huawei HMS push (com.huawei.hms:push): no HMS Core is reached; getToken answers with a
// push token made on this device and kept in SharedPreferences.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsInstanceId {

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** Blocks like the real call; must not run on the main thread there. */
    public String getToken(String appId, String scope) {
        SharedPreferences preferences = context.getSharedPreferences("hms_push", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).commit();
        }
        return token;
    }
}
