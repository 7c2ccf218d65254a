/*
 * Copies the fragment's arguments into its @JvmField fields, keeping each field's current value
 * when its key is absent. It must run before setAdapter or loadData read those fields.
 */
package com.talterex.axe.main.found.manage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AXExtractPostFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXExtractPostFragment
    // The !! throws if the fragment was created without arguments.
    substitute.type = substitute.arguments!!.getString("type", substitute.type)
    substitute.sort = substitute.arguments!!.getString("sort", substitute.sort)
    substitute.id = substitute.arguments!!.getString("id", substitute.id)
    substitute.tab = substitute.arguments!!.getString("tab", substitute.tab)
    substitute.isFromOtherAlbum = substitute.arguments!!.getBoolean("isFromOtherAlbum", substitute.isFromOtherAlbum)
  }
}
