/*
 * Runs for AXMoodStickerActivity and copies the "isMine" boolean extra into its isMine field. When
 * the extra is absent, the field keeps its current value.
 */
package com.talterex.axe.release

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AXMoodStickerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXMoodStickerActivity
    substitute.isMine = substitute.intent.getBooleanExtra("isMine", substitute.isMine)

  }

}
