/*
 * Copies the "id", "type" and "isMe" arguments into a MyAccountCreateTabFragment's fields, keeping
 * a field's current value when its key is missing. The fragment must have arguments, or the
 * non-null assertion throws.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyAccountCreateTabFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyAccountCreateTabFragment
        substitute.id = substitute.arguments!!.getString("id", substitute.id)
        substitute.type = substitute.arguments!!.getString("type", substitute.type)
        substitute.isMe = substitute.arguments!!.getBoolean("isMe", substitute.isMe)
    }
}
