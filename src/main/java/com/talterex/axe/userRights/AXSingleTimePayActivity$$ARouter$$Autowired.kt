/*
 * When the router injects AXSingleTimePayActivity, copies four string extras from the launching
 * intent into it: type, message, orderSource and productId. Each extra is read with the field's
 * current value as its default. The elvis keeps that value when the intent has no extras, so a
 * missing extra leaves whatever the field already held.
 */
package com.talterex.axe.userRights

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AXSingleTimePayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject receives an object of any other class.
    val substitute = target as AXSingleTimePayActivity
    substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
    substitute.message = substitute.intent.extras?.getString("message", substitute.message) ?: substitute.message
    substitute.orderSource = substitute.intent.extras?.getString("orderSource", substitute.orderSource) ?: substitute.orderSource
    substitute.productId = substitute.intent.extras?.getString("productId", substitute.productId) ?: substitute.productId
  }
}
