/*
 * Copies the launch intent's extras into the web view activity's fields, matching each extra by
 * the field's own name. A field keeps its current value whenever its extra is absent.
 */
package com.talterex.axe.base.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXCommonlyWebViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXCommonlyWebViewActivity

        // extras is null when the intent carries none, and the elvis then keeps the field
        // unchanged. getString also returns the field's value for a missing or null key.
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url

        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title

        substitute.text = substitute.intent.extras?.getString("text", substitute.text) ?: substitute.text

        substitute.imageUrl = substitute.intent.extras?.getString("imageUrl", substitute.imageUrl) ?: substitute.imageUrl

        substitute.isClosePage = substitute.intent.getBooleanExtra("isClosePage", substitute.isClosePage)

        substitute.btnType = substitute.intent.getIntExtra("btnType", substitute.btnType)
    }
}
