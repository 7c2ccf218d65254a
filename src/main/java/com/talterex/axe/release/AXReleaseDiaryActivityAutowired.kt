/*
 * Copies the launching intent's extras into the fields of the AXReleaseDiaryActivity passed to
 * inject. Any other target type makes the cast throw.
 */
package com.talterex.axe.release

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXDiaryExpressionBean

// ARouter finds this injector by its class name.
class `AXReleaseDiaryActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXReleaseDiaryActivity
        // Parcelable extras have no fallback, so a missing key sets the field to null.
        substitute.diaryExpression =
            substitute.intent.getParcelableExtra<AXDiaryExpressionBean>("diaryExpression")

        substitute.diary = substitute.intent.getParcelableExtra<AXDiaryBean>("diary")

        // With no extra the current isEdit value is kept, and null is treated as false.
        substitute.isEdit = substitute.intent.getBooleanExtra("isEdit", substitute.isEdit ?: false)
        // A missing extras bundle or a missing date key both leave date unchanged.
        substitute.date = substitute.intent.extras?.getString("date", substitute.date) ?: substitute.date
    }
}
