/*
 * Adapts JPush to the base push lifecycle. The constructor initializes the SDK and setAlias binds
 * the alias. loginIn and loginOut each report a ReceiverInfo tagged JPUSH to the handler manager,
 * as a registration or a logout event. Both events carry mAlias as their content.
 */
package com.seltezo.pushlibrary.rom.jiguang;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.seltezo.pushlibrary.R;
import com.seltezo.pushlibrary.handle.PushReceiverHandleManager;
import com.seltezo.pushlibrary.model.PushTargetEnum;
import com.seltezo.pushlibrary.model.ReceiverInfo;
import com.seltezo.pushlibrary.rom.BasePushTargetInit;
import com.seltezo.pushlibrary.util.PushLogUtil;

public class JPushInit extends BasePushTargetInit {


    public JPushInit(Application application) {
        super(application);
        JPushInterface.init(application);
        PushLogUtil.d("GeTuiInit");
    }


    @Override
    public void loginIn(Activity activity) {
        super.loginIn(activity);
        ReceiverInfo info = new ReceiverInfo();
        info.setTitle(mContext.getString(R.string.tip_loginIn));
        info.setContent(mAlias);
        info.setPushTarget(PushTargetEnum.JPUSH);
        PushReceiverHandleManager.getInstance().onRegistration(mContext, info);
    }

    @Override
    public void setAlias(String alias) {
        super.setAlias(alias);
        // Sequence number 0 is passed for every alias call, including the delete in loginOut.
        JPushInterface.setAlias(mContext, 0, alias);
    }


    /**
     * loginOut log out
     */
    @Override
    public void loginOut() {
        // Removes the alias before the logout event is sent.
        JPushInterface.deleteAlias(mContext, 0);
        ReceiverInfo info = new ReceiverInfo();
        info.setTitle(mContext.getString(R.string.tip_loginOut));
        info.setContent(mAlias);
        info.setPushTarget(PushTargetEnum.JPUSH);
        PushReceiverHandleManager.getInstance().onLoginOut(mContext, info);
    }


}
