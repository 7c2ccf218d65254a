/*
 * Sets the num string of an AXMineExtractActivity from the "num" extra of its launching intent
 * when ARouter injects the activity.
 */
package com.talterex.axe.main.found.manage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXMineExtractActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target class makes the cast throw. An intent carrying no extras also leaves
        // num unchanged.
        val substitute = target as AXMineExtractActivity
        // A missing extra keeps the field's current value ("").
        substitute.num = substitute.intent.extras?.getString("num", substitute.num) ?: substitute.num
    }
}
