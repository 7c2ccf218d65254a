/*
 * Copies the type, message, orderSource and productId string extras from the intent into the
 * matching activity fields. When the extras bundle or a key is missing, the field keeps its
 * current value.
 */
package com.talterex.axe.userRights

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to fill the activity's fields from the intent extras
class `AXExpressionPayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXExpressionPayActivity
    // getString with a default returns that default when the key is absent, and the elvis operator
    // covers a null bundle.
    substitute.type = substitute.getIntent().getExtras()
        ?.getString("type", substitute.type) ?: substitute.type
    substitute.message = substitute.getIntent().getExtras()
        ?.getString("message", substitute.message) ?: substitute.message
    substitute.orderSource = substitute.getIntent().getExtras()
        ?.getString("orderSource", substitute.orderSource) ?: substitute.orderSource
    substitute.productId = substitute.getIntent().getExtras()
        ?.getString("productId", substitute.productId) ?: substitute.productId
  }
}
