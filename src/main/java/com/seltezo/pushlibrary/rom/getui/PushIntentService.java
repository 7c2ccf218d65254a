/*
 * Receives GeTui SDK callbacks and forwards them to the library's handler as ReceiverInfo objects
 * tagged GETUI. A client id callback becomes a registration event. Pass-through payloads are
 * forwarded as a notification-click broadcast only when isNotificationClicked is true. A
 * notification arrival clears that flag and a notification click sets it, so the click must come
 * before the data on the same service instance.
 */
package com.seltezo.pushlibrary.rom.getui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.seltezo.pushlibrary.R;
import com.seltezo.pushlibrary.handle.PushReceiverHandleManager;
import com.seltezo.pushlibrary.model.PushTargetEnum;
import com.seltezo.pushlibrary.model.ReceiverInfo;

public class PushIntentService extends GTIntentService {
    String message;

    /**
     * Boxed Boolean that starts false; it is an instance field, so its state does not outlive this
     * service object.
     */
    Boolean isNotificationClicked=false;

    //接收客户端id
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // Reads the id back from PushManager rather than using the clientId argument.
        String clientid = PushManager.getInstance().getClientid(context);
        ReceiverInfo info = new ReceiverInfo();
        info.setTitle(context.getString(R.string.tip_loginIn));
        info.setPushTarget(PushTargetEnum.GETUI);
        info.setDevice_id(clientid);
        PushReceiverHandleManager.getInstance().onRegistration(context, info);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }


    //透传数据接收
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // Decodes the payload bytes with the platform default charset.
        this.message = new String(gtTransmitMessage.getPayload());
        ReceiverInfo info = new ReceiverInfo();
        info.setExtra(message);
        info.setPushTarget(PushTargetEnum.GETUI);
        // Data that arrives without a preceding click is built but not sent.
        if(isNotificationClicked) {
            PushReceiverHandleManager.sendPushData(context,"com.seltezo.pushlibrary.ACTION_RECEIVE_NOTIFICATION_CLICK",info);
        }
    }


    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    private void startSchemeIntent(String schemeStr2) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(schemeStr2);
        intent.setData(content_url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    //接收通知到达消息
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        // A new arrival resets the flag so that an earlier click does not forward later data.
        isNotificationClicked=false;
    }

    //点击了通知栏
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.d("notificationClicked","点击了通知栏");
        isNotificationClicked=true;
    }
}
