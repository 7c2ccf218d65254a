/*
 * Copies the launching intent's extras into AXCollectPostActivity's @JvmField fields, keeping each
 * string or int field's current value when its extra is absent.
 */
package com.talterex.axe.collection

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXPostCollection

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired"
class `AXCollectPostActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as AXCollectPostActivity
        // getString keeps the field's current value when the key is missing; the null check covers
        // an intent carrying no extras at all.
        target.id = if (target.intent.extras == null) target.id else target.intent.extras!!.getString("id", target.id)
        target.position = target.intent.getIntExtra("position", target.position)
        target.usage = if (target.intent.extras == null) target.usage else target.intent.extras!!.getString("usage", target.usage)
        // Unlike the other fields, this one becomes null when the extra is absent.
        target.selectedCollections = target.intent.getSerializableExtra("selectedCollections") as java.util.ArrayList<AXPostCollection>?
    }
}
