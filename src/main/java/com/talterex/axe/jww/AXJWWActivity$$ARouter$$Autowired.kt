/*
 * Copies the "url", "title" and "n2scene" intent extras into an AXJWWActivity's matching fields,
 * keeping each field's current value when the key or the whole extras bundle is absent.
 */
package com.talterex.axe.jww

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXJWWActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXJWWActivity
        // When extras is null, getString never runs and the elvis keeps the existing value; when
        // the key is missing, getString returns the field itself as its default.
        substitute.url = substitute.intent.extras?.getString(
            "url",
            substitute.url,
        ) ?: substitute.url
        substitute.title = substitute.intent.extras?.getString(
            "title",
            substitute.title,
        ) ?: substitute.title
        substitute.n2scene = substitute.intent.extras?.getString(
            "n2scene",
            substitute.n2scene,
        ) ?: substitute.n2scene
    }
}
