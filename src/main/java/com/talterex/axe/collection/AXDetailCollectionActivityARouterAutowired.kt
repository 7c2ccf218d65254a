/*
 * Copies route extras into AXDetailCollectionActivity. id_2 takes the "id" string extra when the
 * intent has extras, and position takes the "position" int extra. Each keeps its existing value
 * when its extra is missing.
 */
package com.talterex.axe.collection

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXDetailCollectionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXDetailCollectionActivity
        substitute.id_2 = if (substitute.getIntent().extras == null) substitute.id_2 else substitute.getIntent().extras!!.getString(
            "id", substitute.id_2)
        substitute.position = substitute.getIntent().getIntExtra("position", substitute.position)
    }
}
