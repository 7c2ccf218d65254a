/*
 * Copies extras from the launching intent into AXEditMoodActivity's public fields. "post" and
 * "topic" are read as Parcelables and become null when absent. "isEdit", "circleId" and
 * "circleName" fall back to the field's current value when missing.
 */
package com.talterex.axe.release

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * AXEditMoodActivity注入工具
 */
class `AXEditMoodActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXEditMoodActivity
        substitute.post =
            substitute.intent.getParcelableExtra("post")
        substitute.isEdit = substitute.intent.getBooleanExtra(
            "isEdit",
            substitute.isEdit
        );
        substitute.topic =
            substitute.intent.getParcelableExtra("topic")


        // When the intent has no extras bundle at all, the field keeps its current value instead
        // of being read.
        substitute.circleId =
            if (substitute.intent.extras == null) substitute.circleId
            else substitute.intent.extras!!.getString(
                "circleId",
                substitute.circleId
            )

        substitute.circleName =
            if (substitute.intent.extras == null) substitute.circleName
            else substitute.intent.extras!!.getString(
                "circleName",
                substitute.circleName
            )
    }
}
