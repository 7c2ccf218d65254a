/*
 * Copies route extras into AXHotReviewsDetailsActivity. inject casts the target and reads "id" as
 * a string and "position" as an int from its intent. Each field keeps its current value when the
 * extra is absent.
 */
package com.talterex.axe.main.found

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按 "类名$$ARouter$$Autowired" 查找注入器
class `AXHotReviewsDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target throws at the non-null assertion below.
        val substitute = target as AXHotReviewsDetailsActivity?

        substitute!!.id =
                substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.position =
                substitute.intent.getIntExtra("position", substitute.position)
    }
}
