/*
 * Copies the tag, tab, type, sort and id extras from the launching intent into the matching fields
 * of an AXImmersiveReadingActivity.
 */
package com.talterex.axe.main.found.manage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXImmersiveReadingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The target must be an AXImmersiveReadingActivity or the cast throws. With no extras Bundle,
     * every field keeps its value. Otherwise getString returns the field's current value when a
     * key is missing or maps to null, so only extras that are present overwrite fields.
     */
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXImmersiveReadingActivity
        substitute.tag =
            if (substitute.intent.extras == null) substitute.tag else substitute.intent.extras!!.getString(
                "tag", substitute.tag
            )
        substitute.tab =
            if (substitute.intent.extras == null) substitute.tab else substitute.intent.extras!!.getString(
                "tab", substitute.tab
            )
        substitute.type =
            if (substitute.intent.extras == null) substitute.type else substitute.intent.extras!!.getString(
                "type", substitute.type
            )
        substitute.sort =
            if (substitute.intent.extras == null) substitute.sort else substitute.intent.extras!!.getString(
                "sort", substitute.sort
            )
        substitute.id =
            if (substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString(
                "id", substitute.id
            )

    }
}
