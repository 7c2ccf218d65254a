/*
 * Sets the post of an AXCopyFunnyDetailActivity from the "post" parcelable extra of its intent
 * when ARouter injects the activity.
 */
package com.talterex.axe.main.home.copyfunny

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXCopyFunnyDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target class makes the cast throw.
        val substitute = target as AXCopyFunnyDetailActivity
        // Without a "post" parcelable the empty default post stays.
        substitute.post = substitute.intent.getParcelableExtra("post") ?: substitute.post
    }
}
