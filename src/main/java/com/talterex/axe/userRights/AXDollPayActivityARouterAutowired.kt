/*
 * Copies the "rmb" and "params" intent extras into the matching AXDollPayActivity fields, keeping
 * each field's current value when that extra is absent or the intent has no extras.
 */
package com.talterex.axe.userRights

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("DEPRECATION")
class `AXDollPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not an AXDollPayActivity.
        val substitute = target as AXDollPayActivity
        substitute.rmb = (if (null == substitute.intent.extras) substitute.rmb else substitute.intent.extras?.getString("rmb", substitute.rmb)!!)
        substitute.params = (if (null == substitute.intent.extras) substitute.params else substitute.intent.extras?.getString("params", substitute.params)!!)
    }
}
