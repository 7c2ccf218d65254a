/*
 * Copies "id" and "tab" from the fragment's arguments into its fields when ARouter calls inject.
 */
package com.talterex.axe.collection

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXCollectionReadingFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as AXCollectionReadingFragment
        // Each field's current value is the default when its key is missing. The !! throws if the
        // fragment has no arguments bundle.
        substitute.id = substitute.arguments!!.getString("id", substitute.id)
        substitute.tab = substitute.arguments!!.getString("tab", substitute.tab)
    }
}
