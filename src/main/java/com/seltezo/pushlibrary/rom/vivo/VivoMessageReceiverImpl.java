/*
 * Turns the vivo push SDK's receiver callbacks into the library's common ReceiverInfo model, tags
 * each with the VIVO target and passes it to the PushReceiverHandleManager singleton. Notification
 * clicks go to onNotificationOpened, and a new registration id goes to onRegistration.
 */
package com.seltezo.pushlibrary.rom.vivo;

import android.content.Context;

import com.seltezo.pushlibrary.R;
import com.seltezo.pushlibrary.handle.PushReceiverHandleManager;
import com.seltezo.pushlibrary.model.PushTargetEnum;
import com.seltezo.pushlibrary.model.ReceiverInfo;
import com.seltezo.pushlibrary.util.PushLogUtil;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoMessageReceiverImpl extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        PushLogUtil.d("vivo : upsNotificationMessage=" + upsNotificationMessage);
        // A null message is still logged but sends nothing on. Of the message params, only the
        // "type" entry is kept, and it becomes the extra.
        if (upsNotificationMessage != null) {
            ReceiverInfo receiverInfo = new ReceiverInfo();
            receiverInfo.setContent(upsNotificationMessage.getContent());
            receiverInfo.setPushTarget(PushTargetEnum.VIVO);
            receiverInfo.setTitle(upsNotificationMessage.getTitle());
            receiverInfo.setExtra(upsNotificationMessage.getParams().get("type"));
            PushReceiverHandleManager.getInstance().onNotificationOpened(context, receiverInfo);
        }
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        // The registration id s becomes the device id. The title is a localized login tip read
        // from resources, not text from the SDK.
        ReceiverInfo receiverInfo = new ReceiverInfo();
        receiverInfo.setTitle(context.getString(R.string.tip_loginIn));
        receiverInfo.setDevice_id(s);
        receiverInfo.setPushTarget(PushTargetEnum.VIVO);
        PushReceiverHandleManager.getInstance().onRegistration(context, receiverInfo);
    }
}
