/*
 * Fills the activity's @Autowired fields from its launching intent. diaryExpression and diary are
 * read as parcelable extras. date is read only when extras exist, with the current value as the
 * fallback, so a missing key keeps the field's empty-string default.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXDiaryExpressionBean

// ARouter looks this class up by name
class `AXSelectDiaryMoodActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXSelectDiaryMoodActivity
    substitute.diaryExpression = substitute.intent.getParcelableExtra<AXDiaryExpressionBean>("diaryExpression")
    substitute.diary = substitute.intent.getParcelableExtra<AXDiaryBean>("diary")
    val extras = substitute.intent.extras
    substitute.date = if (extras == null) substitute.date else extras.getString("date", substitute.date)
  }
}
