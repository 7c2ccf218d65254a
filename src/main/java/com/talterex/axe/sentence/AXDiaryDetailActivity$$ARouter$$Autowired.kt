/*
 * ARouter injector that fills AXDiaryDetailActivity fields from its launching intent. diaryId
 * comes from the "id" string extra and position from the "position" int extra. If extras are null
 * or a key is missing, the field keeps its current value.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXDiaryDetailActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as AXDiaryDetailActivity
    substitute.diaryId =
      if (substitute.intent.extras == null) substitute.diaryId else substitute.intent.extras!!
        .getString("id", substitute.diaryId)
    substitute.position = substitute.intent.getIntExtra("position", substitute.position)
  }

}
