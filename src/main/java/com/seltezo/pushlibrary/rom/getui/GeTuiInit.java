/*
 * Wires the GeTui SDK into the library's base push lifecycle. The constructor starts the SDK with
 * this package's service classes, login switches push on when it is off, and logout switches it
 * off.
 */
package com.seltezo.pushlibrary.rom.getui;

import android.app.Activity;
import android.app.Application;

import com.igexin.sdk.PushManager;
import com.seltezo.pushlibrary.rom.BasePushTargetInit;
import com.seltezo.pushlibrary.util.PushLogUtil;

public class GeTuiInit extends BasePushTargetInit {


    public GeTuiInit(Application application) {
        super(application);
        init();
    }

    /**
     * 初始化个推推送服务
     */
    private void init() {
        PushManager pushManager = PushManager.getInstance();
        // Registers the subclass services so that SDK callbacks reach PushIntentService.
        pushManager.initialize(mApplication, PushService.class);
        pushManager.registerPushIntentService(mApplication, PushIntentService.class);
        PushLogUtil.d("GeTuiInit");
    }

    @Override
    public void loginIn(Activity activity) {
        super.loginIn(activity);
        // Checks first so that push already switched on is not turned on again.
        if (!PushManager.getInstance().isPushTurnedOn(activity)) {
            PushManager.getInstance().turnOnPush(activity);                // 开启推送功能
        }
    }


    /**
     * loginOut log out
     */
    @Override
    public void loginOut() {
        PushManager.getInstance().turnOffPush(mApplication);               // 关闭推送功能
    }
}
