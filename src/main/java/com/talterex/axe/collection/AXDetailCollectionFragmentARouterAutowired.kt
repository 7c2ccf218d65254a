/*
 * Copies the "id", "position" and "tab" fragment arguments into AXDetailCollectionFragment's
 * fields. When a key is absent, the field's current value is used as the default, so it stays
 * unchanged. The arguments must be non-null, or the forced unwrap throws.
 */
package com.talterex.axe.collection

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXDetailCollectionFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXDetailCollectionFragment
        substitute.id_2 = substitute.arguments!!.getString("id", substitute.id_2)
        substitute.position = substitute.arguments!!.getInt("position", substitute.position)
        substitute.tab = substitute.arguments!!.getString("tab", substitute.tab)
    }
}
