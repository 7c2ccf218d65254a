/*
 * Fills AXShareCollectionActivity's fields from its launching intent when ARouter injects it.
 */
package com.talterex.axe.share

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this injector by its class name.
class `AXShareCollectionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as AXShareCollectionActivity

        var param : Bundle? = substitute.intent.extras
        // styleId keeps its current value when the intent has no extras or lacks the "styleId"
        // key.
        substitute.styleId = if (null == param) substitute.styleId else param.getString("styleId", substitute.styleId)
        // collection becomes null when the extra is absent, which makes the activity finish.
        substitute.collection = substitute.intent.getParcelableExtra("collection")
    }
}
