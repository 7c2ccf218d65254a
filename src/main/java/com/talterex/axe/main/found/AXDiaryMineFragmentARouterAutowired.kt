/*
 * Copies the id, isPost and isNeedRefresh arguments of an AXDiaryMineFragment into its fields.
 * Each field keeps the value it already holds when its key is absent.
 */
package com.talterex.axe.main.found

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AXDiaryMineFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be an AXDiaryMineFragment with arguments set, or the cast or the !! throws.
    val substitute = target as AXDiaryMineFragment
    substitute.id = substitute.arguments!!.getString("id", substitute.id)
    substitute.isPost = substitute.arguments!!.getBoolean("isPost", substitute.isPost)
    substitute.isNeedRefresh = substitute.arguments!!.getBoolean("isNeedRefresh", substitute.isNeedRefresh)
  }
}
