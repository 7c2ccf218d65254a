// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush): no push server is reached. init makes a
// registration id on this device and setAlias / deleteAlias keep the alias, all in SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
        SharedPreferences preferences = preferences(context);
        if (preferences.getString("registrationId", null) == null) {
            preferences.edit().putString("registrationId", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        preferences(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        preferences(context).edit().remove("alias").apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
