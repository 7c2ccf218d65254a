/*
 * Copies the "id" and "position" extras into an AXMoodDetailActivity, keeping each field's current
 * value when its extra is missing; the SerializationService lookup is stored but not read here.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills the "id" and "position" extras.
class `AXMoodDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, or null, throws ClassCastException here.
        val substitute = target as AXMoodDetailActivity
        // The null-extras check guards the !! below, and getString's default keeps id_2 when "id"
        // is absent.
        substitute.id_2 =
            if (substitute.intent.extras == null) substitute.id_2 else substitute.intent.extras!!.getString(
                "id",
                substitute.id_2
            )
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
