/*
 * Copies the "tag" and "tab" string arguments into an AXPrivateTagsPostFragment when ARouter
 * injects it.
 */
package com.talterex.axe.main.found.manage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AXPrivateTagsPostFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXPrivateTagsPostFragment
    // Both lines require the fragment's arguments to be set, because !! throws otherwise. A
    // missing key keeps the field's current value.
    substitute.tag = substitute.arguments!!.getString("tag", substitute.tag)
    substitute.tab = substitute.arguments!!.getString("tab", substitute.tab)
  }
}
