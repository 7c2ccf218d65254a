/*
 * Copies the tag, tab, type and sort string extras from the activity's intent into its fields. A
 * field keeps its current value when the intent has no extras or lacks that key. The target is
 * cast to AXBatchManageActivity, so any other target type throws.
 */
package com.talterex.axe.main.found.manage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the "$$ARouter$$Autowired" class name suffix
class `AXBatchManageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXBatchManageActivity
        // getString with a default returns the field's own value when the key is missing or maps
        // to null, so the field is never blanked by an absent key.
        substitute.tag = if (substitute.intent.extras == null) substitute.tag else substitute.intent.extras!!.getString("tag", substitute.tag)
        substitute.tab = if (substitute.intent.extras == null) substitute.tab else substitute.intent.extras!!.getString("tab", substitute.tab)
        substitute.type = if (substitute.intent.extras == null) substitute.type else substitute.intent.extras!!.getString("type", substitute.type)
        substitute.sort = if (substitute.intent.extras == null) substitute.sort else substitute.intent.extras!!.getString("sort", substitute.sort)
    }
}
