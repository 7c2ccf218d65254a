/*
 * Sets the tab of an AXRecommendInfoFragment from the "tab" entry of its arguments, keeping the
 * current value when the key is missing.
 */
package com.talterex.axe.main.found

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AXRecommendInfoFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Arguments must be set, or the !! throws.
    val substitute = target as AXRecommendInfoFragment
    substitute.tab = substitute.arguments!!.getString("tab", substitute.tab)
  }
}
