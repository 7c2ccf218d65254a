/*
 * Reads the eventIndex extra of an AXTodaySendWhatDetailActivity's intent into its field, keeping
 * the current value when the extra is absent.
 */
package com.talterex.axe.main.found

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXTodaySendWhatDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is null or of another type makes this cast throw.
        val substitute = target as AXTodaySendWhatDetailActivity
        substitute.eventIndex = substitute.intent.getIntExtra("eventIndex", substitute.eventIndex)
    }
}
