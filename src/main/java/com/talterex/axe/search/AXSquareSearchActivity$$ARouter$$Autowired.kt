/*
 * Fills AXSquareSearchActivity's searchKeywords and promptSearch from the extras of the intent
 * that started it when ARouter injection runs.
 */
package com.talterex.axe.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXSquareSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be an AXSquareSearchActivity; any other object, or null, makes the cast
        // throw.
        val substitute = target as AXSquareSearchActivity
        // A missing extra keeps the field's current value ("").
        substitute.searchKeywords = substitute.intent.extras?.getString("searchKeywords", substitute.searchKeywords) ?: substitute.searchKeywords
        substitute.promptSearch = substitute.intent.extras?.getString("promptSearch", substitute.promptSearch) ?: substitute.promptSearch
    }
}
