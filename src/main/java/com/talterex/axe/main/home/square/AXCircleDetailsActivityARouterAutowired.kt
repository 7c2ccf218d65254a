package com.talterex.axe.main.home.square

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "id" extra (the circle's uuid) into the activity. A missing key keeps the default "".
 */
class `AXCircleDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as AXCircleDetailsActivity
    substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
  }
}
