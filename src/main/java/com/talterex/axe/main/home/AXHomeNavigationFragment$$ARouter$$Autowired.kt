/*
 * Fills type (an int) and dateOpt (a string) of an AXHomeNavigationFragment from its argument
 * bundle when ARouter injects the fragment.
 */
package com.talterex.axe.main.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXHomeNavigationFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target class makes the cast throw. With no arguments, both fields keep their
        // values through the ?: fallbacks.
        val substitute = target as AXHomeNavigationFragment
        // A missing argument keeps the field's current value (type 0, dateOpt "").
        substitute.type = substitute.arguments?.getInt("type", substitute.type) ?: substitute.type
        substitute.dateOpt = substitute.arguments?.getString("dateOpt", substitute.dateOpt) ?: substitute.dateOpt
    }
}
