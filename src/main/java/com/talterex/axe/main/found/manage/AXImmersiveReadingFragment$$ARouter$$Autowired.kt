/*
 * Fills the tag, tab, type, sort and id fields of an AXImmersiveReadingFragment from its argument
 * bundle when ARouter injects the fragment. Each field reads the string key with the same name.
 */
package com.talterex.axe.main.found.manage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXImmersiveReadingFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target class makes the cast throw. A fragment with no arguments at all leaves
        // all five fields unchanged through the ?: fallbacks.
        val substitute = target as AXImmersiveReadingFragment
        // A missing argument keeps the field's current value ("").
        substitute.tag = substitute.arguments?.getString("tag", substitute.tag) ?: substitute.tag
        substitute.tab = substitute.arguments?.getString("tab", substitute.tab) ?: substitute.tab
        substitute.type = substitute.arguments?.getString("type", substitute.type) ?: substitute.type
        substitute.sort = substitute.arguments?.getString("sort", substitute.sort) ?: substitute.sort
        substitute.id = substitute.arguments?.getString("id", substitute.id) ?: substitute.id
    }
}
