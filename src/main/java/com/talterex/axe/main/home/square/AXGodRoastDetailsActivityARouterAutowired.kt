/*
 * Copies the intent's "id" string and "position" int extras into the activity's id_2 and position
 * fields, and keeps a field's current value when its extra is missing.
 */
package com.talterex.axe.main.home.square

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXGodRoastDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as AXGodRoastDetailsActivity
    // Missing extras or a null "id" value leave id_2 as it was.
    substitute.id_2 = substitute.intent.extras?.getString("id", substitute.id_2) ?: substitute.id_2
    substitute.position = substitute.intent.getIntExtra("position", substitute.position)
  }
}
