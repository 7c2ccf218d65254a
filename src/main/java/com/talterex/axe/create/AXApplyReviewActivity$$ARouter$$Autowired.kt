/*
 * Copies launch-intent extras into the public string fields of AXApplyReviewActivity when ARouter
 * calls inject. Each of the five fields reads the extra under its own name, and the field's
 * current value is the fallback, so an absent bundle or key leaves the activity's default in
 * place. The activity must have its intent set before this runs.
 */
package com.talterex.axe.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `AXApplyReviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any object other than AXApplyReviewActivity.
        val substitute = `object` as AXApplyReviewActivity
        // For example, with no "uuid" extra, both getString's default and the elvis branch return
        // the current "", so the field stays "".
        substitute.uuid =
            substitute.intent.extras?.getString("uuid", substitute.uuid) ?: substitute.uuid
        substitute.coverUrl =
            substitute.intent.extras?.getString("coverUrl", substitute.coverUrl)
                ?: substitute.coverUrl
        substitute.name =
            substitute.intent.extras?.getString("name", substitute.name) ?: substitute.name
        substitute.info =
            substitute.intent.extras?.getString("info", substitute.info) ?: substitute.info
        substitute.coverType =
            substitute.intent.extras?.getString("coverType", substitute.coverType)
                ?: substitute.coverType
    }
}
