/*
 * Sets AXLoginActivity's showLookAround flag from its launch intent when ARouter injects the
 * activity's routed extras.
 */
package com.talterex.axe.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AXLoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any target other than AXLoginActivity.
    val substitute = target as AXLoginActivity
    // Without a "showLookAround" extra the look-around button stays hidden.
    substitute.showLookAround = substitute.intent.getBooleanExtra("showLookAround", substitute.showLookAround)

  }

}
