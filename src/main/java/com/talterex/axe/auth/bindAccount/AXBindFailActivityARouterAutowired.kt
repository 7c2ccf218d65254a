/*
 * Copies the type, openId, mobile, verifyCode and token intent extras into an AXBindFailActivity's
 * fields. If the extras bundle or a key is missing, the field keeps its current value, so the
 * empty-string defaults remain. It also looks up a SerializationService, which none of these
 * string fields use.
 */
package com.talterex.axe.auth.bindAccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXBindFailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than AXBindFailActivity makes this cast throw.
    val substitute = (target as AXBindFailActivity)
    substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
    substitute.openId = substitute.intent.extras?.getString("openId", substitute.openId) ?: substitute.openId
    substitute.mobile = substitute.intent.extras?.getString("mobile", substitute.mobile) ?: substitute.mobile
    substitute.verifyCode = substitute.intent.extras?.getString("verifyCode", substitute.verifyCode) ?: substitute.verifyCode
    substitute.token = substitute.intent.extras?.getString("token", substitute.token) ?: substitute.token
  }
}
