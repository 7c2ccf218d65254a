/*
 * Copies the "postUUID" extra into AXEditLabelActivity when ARouter autowires it. A missing extras
 * bundle or a missing key leaves the field at its current value.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AXEditLabelActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXEditLabelActivity
    // getString's default argument is the current value, so an absent key keeps it.
    substitute.postUUID = substitute.intent.extras?.getString("postUUID", substitute.postUUID) ?: substitute.postUUID

  }

}
