// Stand-in for ShareSDK's PlatformDb: a platform's signed-in account (user id and token), kept in
// SharedPreferences.
package cn.sharesdk.framework;

import android.content.SharedPreferences;

public class PlatformDb {

    private final SharedPreferences preferences;

    PlatformDb(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getUserId() {
        return preferences.getString("userId", null);
    }

    public String getToken() {
        return preferences.getString("token", null);
    }

    void putAccount(String userId, String token) {
        preferences.edit().putString("userId", userId).putString("token", token).apply();
    }

    void removeAccount() {
        preferences.edit().clear().apply();
    }
}
