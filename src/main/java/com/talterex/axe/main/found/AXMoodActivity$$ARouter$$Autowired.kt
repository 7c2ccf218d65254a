/*
 * Reads the type and tab extras of an AXMoodActivity's intent into its fields. An intent with no
 * extras at all leaves both fields as they were, through the ?: fallback.
 */
package com.talterex.axe.main.found

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXMoodActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is null or is not an AXMoodActivity makes this cast throw.
        val substitute = target as AXMoodActivity
        // A missing extra keeps the field's current value (HUMOR, high school).
        substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
        substitute.tab = substitute.intent.extras?.getString("tab", substitute.tab) ?: substitute.tab
    }
}
