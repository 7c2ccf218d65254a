/*
 * Copies intent extras into an AXXJYGameActivity when inject is given one: "url" is read from the
 * extras bundle, and "isLandscape" is read as a boolean extra. Each field keeps its current value
 * when its extra is absent.
 */
package com.talterex.axe.xjy

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXXJYGameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than an
        // AXXJYGameActivity.
        val substitute = `object` as AXXJYGameActivity
        substitute.url = if (null == substitute.intent.extras) substitute.url else substitute.intent.extras!!.getString("url", substitute.url)
        substitute.isLandscape = substitute.intent.getBooleanExtra("isLandscape", substitute.isLandscape)
    }
}
