/*
 * Fills AXDetailCollectionStaffActivity fields from its launch intent when ARouter calls inject.
 * It first looks up the SerializationService, then casts the target and copies the "id" string and
 * "position" int, using the current field values as defaults.
 */
package com.talterex.axe.collection

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its generated class name.
class `AXDetailCollectionStaffActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXDetailCollectionStaffActivity
        // If the intent has no extras bundle, id_2 keeps its value, and a bundle without an "id"
        // key falls back to it as well.
        substitute.id_2 = substitute.intent.extras.let { arguments: Bundle? -> if (arguments == null) substitute.id_2 else arguments.getString("id", substitute.id_2) }
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
