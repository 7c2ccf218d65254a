/*
 * Copies the type, topicId and sort arguments into an AXDynamicFocusFragment, keeping a field's
 * current value when its key is absent. The arguments bundle must be set, or the non-null
 * assertion throws.
 */
package com.talterex.axe.main.dynamic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXDynamicFocusFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as AXDynamicFocusFragment
        substitute.type = substitute.arguments!!.getInt("type",substitute.type)
        substitute.topicId = substitute.arguments!!.getString("topicId",substitute.topicId)
        substitute.sort = substitute.arguments!!.getString("sort",substitute.sort)
    }
}
