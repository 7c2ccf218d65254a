/*
 * Sets up the Xiaomi push target from the application's manifest meta-data and forwards alias
 * calls to e. On logout it reports a ReceiverInfo tagged XIAOMI to PushReceiverHandleManager's
 * onLoginOut.
 */
package com.seltezo.pushlibrary.rom.xiaomi;

import android.app.Application;

import com.seltezo.pushlibrary.R;
import com.seltezo.pushlibrary.handle.PushReceiverHandleManager;
import com.seltezo.pushlibrary.model.PushTargetEnum;
import com.seltezo.pushlibrary.model.ReceiverInfo;
import com.seltezo.pushlibrary.rom.BasePushTargetInit;
import com.seltezo.pushlibrary.util.ApplicationUtil;
import com.xiaomi.mipush.sdk.e;

public class XiaomiInit extends BasePushTargetInit {

    public XiaomiInit(Application application) {
        super(application);
        String xmpush_appid = ApplicationUtil.getMetaData(application, "XMPUSH_APPID");
        String xmpush_appkey = ApplicationUtil.getMetaData(application, "XMPUSH_APPKEY");
        // Every space is removed from both meta-data values before they are passed to e.a, so
        // stray spaces in the manifest entries do not carry through.
        e.a(application, xmpush_appid.replaceAll(" ", ""), xmpush_appkey.replaceAll(" ", ""));
    }

    @Override
    public void setAlias(String alias) {
        e.b(mContext, alias, null);
    }

    @Override
    public void loginOut() {
        // The alias passed to e.c and reported as content is the inherited mAlias, not a
        // parameter. The handler is only notified after e.c returns.
        e.c(mContext, mAlias, null);
        ReceiverInfo receiverInfo = new ReceiverInfo();
        receiverInfo.setTitle(mContext.getString(R.string.tip_loginOut));
        receiverInfo.setContent(mAlias);
        receiverInfo.setPushTarget(PushTargetEnum.XIAOMI);
        PushReceiverHandleManager.getInstance().onLoginOut(mContext, receiverInfo);

    }


}
