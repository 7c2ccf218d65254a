/*
 * Copies the launching intent's "isClearCache" boolean extra into AXSettingActivity.isClearCache,
 * and keeps the field's current value when the extra is missing. ARouter looks up this injector by
 * the target class name.
 */
package com.talterex.axe.system

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AXSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXSettingActivity
    // The desktop shortcut's link axe://app.example/setting?isClearCache=true sets it.
    substitute.isClearCache = substitute.intent.getBooleanExtra("isClearCache", substitute.isClearCache)

  }

}
