package com.renroria.lib_push.push.getui

import android.app.Application
import com.renroria.lib_push.base.BasePush

class GetuiPush(application: Application) : BasePush(application) {

    /**
     * Does nothing here; the client id is reported through GetuiIntentService.onReceiveClientId.
     */
    override fun init() {

    }
}
