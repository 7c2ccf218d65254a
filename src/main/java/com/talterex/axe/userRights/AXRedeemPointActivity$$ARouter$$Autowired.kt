/*
 * When the router injects AXRedeemPointActivity, copies the string "type" extra into it. With no
 * extras, or without that extra, the field keeps its current value, which is empty by default.
 */
package com.talterex.axe.userRights

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXRedeemPointActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXRedeemPointActivity
    substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
  }
}
