/*
 * Fills an AXMomentsPreviewActivity's writingList and content from its launching intent when
 * ARouter injects it.
 */
package com.talterex.axe.copyWriting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXMomentsPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as AXMomentsPreviewActivity
        // The caller passes the list with withParcelableArrayList; without it the list stays null.
        substitute.writingList = substitute.intent.getParcelableArrayListExtra("writingList")
        // A missing extras bundle or "content" key keeps the field's current value.
        substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
    }
}
