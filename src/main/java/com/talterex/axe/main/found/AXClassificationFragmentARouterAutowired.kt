/*
 * Fills typeJump and type from the fragment's arguments Bundle and keeps the defaults 0 and empty
 * when a key is absent; it expects arguments to have been set.
 */
package com.talterex.axe.main.found

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AXClassificationFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXClassificationFragment
    substitute.typeJump = substitute.arguments!!.getInt("typeJump", substitute.typeJump)
    substitute.type = substitute.arguments!!.getString("type", substitute.type)
  }
}
