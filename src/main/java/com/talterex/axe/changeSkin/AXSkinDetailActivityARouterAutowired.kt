/*
 * Injects AXSkinDetailActivity's skin field from the intent's "skin" Parcelable extra when ARouter
 * calls inject with the activity.
 */
package com.talterex.axe.changeSkin

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXSkinDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(_target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: AXSkinDetailActivity = _target as AXSkinDetailActivity
        // A missing extra yields null, and onCreate then finishes the activity.
        substitute.skin = _target.intent.getParcelableExtra("skin")
    }
}
