/*
 * Fills AXAuthPhoneActivity's route fields from its launching intent. `usage` keeps its current
 * value when there are no extras or no "usage" key, while `bindTypeList` is read as a serializable
 * ArrayList.
 */
package com.talterex.axe.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXBindTypeListBean

class `AXAuthPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXAuthPhoneActivity
        substitute.usage =
            if (null == substitute.intent.extras) substitute.usage else substitute.intent.extras!!.getString(
                "usage", substitute.usage
            )
        // Unlike `usage`, this overwrites the field even when the extra is absent, which replaces
        // the empty default list with null.
        @Suppress("UNCHECKED_CAST")
        substitute.bindTypeList =
            substitute.intent.getSerializableExtra("bindTypeList") as ArrayList<AXBindTypeListBean>?
    }
}
