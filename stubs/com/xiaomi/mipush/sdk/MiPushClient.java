// Stand-in for the Xiaomi MiPush SDK: no push server is reached. registerPush makes a regId on this
// device (kept in SharedPreferences) and broadcasts the register command's result to the app's
// PushMessageReceiver, which the manifest declares for com.xiaomi.mipush.RECEIVE_MESSAGE.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.UUID;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appID, String appToken) {
        SharedPreferences preferences = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        String regId = preferences.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("regId", regId).apply();
        }
        ArrayList<String> arguments = new ArrayList<>();
        arguments.add(regId);
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, COMMAND_REGISTER);
        intent.putExtra(PushMessageReceiver.EXTRA_RESULT_CODE, (long) ErrorCode.SUCCESS);
        intent.putStringArrayListExtra(PushMessageReceiver.EXTRA_ARGUMENTS, arguments);
        context.sendBroadcast(intent);
    }
}
