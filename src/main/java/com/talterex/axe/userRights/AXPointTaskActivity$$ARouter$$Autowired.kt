/*
 * When the router injects AXPointTaskActivity, copies the boolean autoSignIn extra from the
 * launching intent into it; a missing extra leaves the field's current value.
 */
package com.talterex.axe.userRights

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AXPointTaskActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject receives an object of any other class.
    val substitute = target as AXPointTaskActivity
    substitute.autoSignIn = substitute.intent.getBooleanExtra("autoSignIn", substitute.autoSignIn)

  }

}
