/*
 * Copies the launch extras of an AXPayActivity's intent into its public fields, one key per field.
 * When a key is missing, the field keeps its current value.
 */
package com.talterex.axe.userRights

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXPayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if the target is not an AXPayActivity.
    val substitute = target as AXPayActivity
    // getString with a default returns the field's own value when the key is missing. The elvis
    // covers a null extras bundle, so either way the field is left unchanged.
    substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
    substitute.needPay = substitute.intent.extras?.getString("needPay", substitute.needPay) ?: substitute.needPay
    substitute.message = substitute.intent.extras?.getString("message", substitute.message) ?: substitute.message
    substitute.orderSource = substitute.intent.extras?.getString("orderSource", substitute.orderSource) ?: substitute.orderSource
    substitute.productId = substitute.intent.extras?.getString("productId", substitute.productId) ?: substitute.productId
    // Int extras are read from the intent itself. For example, ispayFirstAndSignLater stays 1
    // unless the caller supplies it.
    substitute.isAutomaticRenewal = substitute.intent.getIntExtra("isAutomaticRenewal", substitute.isAutomaticRenewal)
    substitute.ispayFirstAndSignLater = substitute.intent.getIntExtra("ispayFirstAndSignLater", substitute.ispayFirstAndSignLater)
    substitute.regist_zero_buy = substitute.intent.extras?.getString("regist_zero_buy", substitute.regist_zero_buy) ?: substitute.regist_zero_buy
  }
}
