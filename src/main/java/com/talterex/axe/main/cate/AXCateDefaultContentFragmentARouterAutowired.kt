/*
 * Fills the fragment's cate field from its arguments Bundle and keeps the field's current value
 * when the key is absent; it expects arguments to have been set.
 */
package com.talterex.axe.main.cate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AXCateDefaultContentFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXCateDefaultContentFragment
    substitute.cate = substitute.arguments!!.getString("cate", substitute.cate)
  }
}
