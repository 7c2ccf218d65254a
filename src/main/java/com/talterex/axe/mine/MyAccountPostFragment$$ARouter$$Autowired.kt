/*
 * Fills a MyAccountPostFragment's userId, isMe and isPost from the "id", "isMe" and "isPost" keys
 * of its arguments bundle; inject must receive that fragment, and its arguments must not be null.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyAccountPostFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as MyAccountPostFragment
        // A missing key keeps the field's current value.
        target.userId = target.arguments!!.getString("id", target.userId)
        target.isMe = target.arguments!!.getBoolean("isMe", target.isMe)
        target.isPost = target.arguments!!.getBoolean("isPost", target.isPost)
    }
}
