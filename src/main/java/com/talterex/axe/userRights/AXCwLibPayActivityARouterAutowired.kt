/*
 * Copies intent extras into the fields of AXCwLibPayActivity. For each of type, message,
 * orderSource, productId and qtTagUuid, it reads the extra with the same name. The field keeps its
 * current value when that extra is missing or the intent has no extras.
 */
package com.talterex.axe.userRights

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXCwLibPayActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * target must be an AXCwLibPayActivity, otherwise the first cast throws ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        //type
        val thisAType: AXCwLibPayActivity = target as AXCwLibPayActivity
        // With no extras, type stays ""; with an extra "type" set to "vip", type becomes "vip".
        thisAType.type = thisAType.intent.extras?.let {
            it.getString("type", thisAType.type)
        } ?: thisAType.type
        //message
        val thisAMessage: AXCwLibPayActivity = target as AXCwLibPayActivity
        thisAMessage.message = thisAMessage.intent.extras?.let {
            it.getString("message", thisAMessage.message)
        } ?: thisAMessage.message
        //orderSource
        val thisAOrderSource: AXCwLibPayActivity = target as AXCwLibPayActivity
        thisAOrderSource.orderSource = thisAOrderSource.intent.extras?.let {
            it.getString("orderSource", thisAOrderSource.orderSource)
        } ?: thisAOrderSource.orderSource

        //productId
        val thisAProductId: AXCwLibPayActivity = target as AXCwLibPayActivity
        // productId starts as null, so it remains null when the "productId" extra is absent.
        thisAProductId.productId = thisAProductId.intent.extras?.let {
            it.getString("productId", thisAProductId.productId)
        } ?: thisAProductId.productId
        //qtTagUuid
        val thisAQtTagUuid: AXCwLibPayActivity = target as AXCwLibPayActivity
        thisAQtTagUuid.qtTagUuid = thisAQtTagUuid.intent.extras?.let {
            it.getString("qtTagUuid", thisAQtTagUuid.qtTagUuid)
        } ?: thisAQtTagUuid.qtTagUuid


    }


}
