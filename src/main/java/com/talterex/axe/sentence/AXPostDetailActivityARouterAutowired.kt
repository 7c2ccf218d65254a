/*
 * Fills an AXPostDetailActivity's routed fields from the intent that launched it. Each field keeps
 * its current value when its extra is missing.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the activity's class name plus "$$ARouter$$Autowired"
class `AXPostDetailActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target, so inject must only be called
        // with the detail activity.
        target as AXPostDetailActivity

        // If the intent has no extras bundle at all, the null-safe chain falls back to the
        // existing id_2.
        target.id_2 = target.intent.extras?.getString("id", target.id_2) ?: target.id_2
        target.dailyCover = target.intent.extras?.getString("dailyCover", target.dailyCover) ?: target.dailyCover
        // getIntExtra returns the default when the extra is absent, so position keeps its prior
        // value, such as the -1 that the submit callback checks.
        target.position = target.intent.getIntExtra("position", target.position)

    }
}
