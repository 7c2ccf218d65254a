/*
 * Fills the activity's collectionId and position fields from its launch intent, keeping each
 * field's current value when the matching extra is absent.
 */
package com.talterex.axe.collection

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name, so the name must stay as is.
class `AXDetailCollectionNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXDetailCollectionNewActivity
        // When the extras bundle is null or has no "id" string, the elvis fallback leaves
        // collectionId unchanged.
        substitute.collectionId =
            substitute.intent.extras?.getString("id", substitute.collectionId)
                ?: substitute.collectionId
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
