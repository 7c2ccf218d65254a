/*
 * Copies the "selectTab" extra into AXMyLikeActivity on ARouter injection. A missing bundle or key
 * keeps the current value.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AXMyLikeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXMyLikeActivity
    // The field is a nullable String, but this read never stores null because of the elvis
    // fallback.
    substitute.selectTab = substitute.intent.extras?.getString("selectTab", substitute.selectTab) ?: substitute.selectTab

  }

}
