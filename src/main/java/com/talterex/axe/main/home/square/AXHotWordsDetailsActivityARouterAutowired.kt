/*
 * Fills AXHotWordsDetailsActivity's hotWordId and position from its intent extras "id" and
 * "position", and keeps a field's current value when its extra is missing.
 */
package com.talterex.axe.main.home.square

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXHotWordsDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not an AXHotWordsDetailsActivity.
        val substitute = target as AXHotWordsDetailsActivity
        substitute.hotWordId = substitute.intent.extras?.getString(
            "id",
            substitute.hotWordId
        ) ?: substitute.hotWordId
        substitute.position = substitute.intent.getIntExtra(
            "position",
            substitute.position
        )
    }
}
