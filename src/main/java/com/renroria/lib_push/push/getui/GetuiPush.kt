package com.renroria.lib_push.push.getui

import android.app.Application
import com.igexin.sdk.PushManager
import com.renroria.lib_push.base.BasePush

class GetuiPush(application: Application) : BasePush(application) {

    /**
     * Starts the Getui SDK; the client id is reported through GetuiIntentService.onReceiveClientId.
     */
    override fun init() {
        PushManager.getInstance().initialize(mApplication, GetuiPushService::class.java)
        PushManager.getInstance().registerPushIntentService(mApplication, GetuiIntentService::class.java)
    }
}
