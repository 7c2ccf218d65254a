/*
 * Copies the "id" and "tab" strings from the reading fragment's arguments into its fields when
 * ARouter injects it. If the bundle lacks a key, that field keeps its current value.
 */
package com.talterex.axe.works

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXWorkReadingFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as AXWorkReadingFragment
        // Throws when the fragment has no arguments bundle.
        substitute.id = substitute.arguments!!.getString("id", substitute.id)
        substitute.tab = substitute.arguments!!.getString("tab", substitute.tab)
    }
}
