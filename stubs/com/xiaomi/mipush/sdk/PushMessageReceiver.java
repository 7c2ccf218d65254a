// Stand-in for the MiPush SDK's PushMessageReceiver: turns the SDK's broadcasts into callbacks. Only
// command results (registration) are ever sent here; no messages arrive.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    static final String EXTRA_COMMAND = "command";
    static final String EXTRA_RESULT_CODE = "resultCode";
    static final String EXTRA_REASON = "reason";
    static final String EXTRA_ARGUMENTS = "commandArguments";

    /**
     * The callbacks below run right here on the main thread, unlike MiPush, which queues the
     * broadcast to its own service and runs them on a worker thread.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String command = intent.getStringExtra(EXTRA_COMMAND);
        if (command == null) return;
        ArrayList<String> arguments = intent.getStringArrayListExtra(EXTRA_ARGUMENTS);
        MiPushCommandMessage message = new MiPushCommandMessage(command,
                arguments != null ? arguments : new ArrayList<>(),
                intent.getLongExtra(EXTRA_RESULT_CODE, -1), intent.getStringExtra(EXTRA_REASON));
        onCommandResult(context, message);
        if (MiPushClient.COMMAND_REGISTER.equals(command)) onReceiveRegisterResult(context, message);
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
