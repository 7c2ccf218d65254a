/*
 * Copies the launch intent's extras into the activity's fields when ARouter injects it. The
 * parcelable comment is read directly, but the position and comment flag pass the field's current
 * value as the default.
 */
package com.talterex.axe.topic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXDiaryCommentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.talterex.axe.topic.AXDiaryCommentDetailActivity
        substitute.moodComment =
            substitute.intent.getParcelableExtra("moodComment")
        // Using the field as the default keeps -1 and true when the caller omits these extras.
        substitute.moodCommentPos = substitute.intent.getIntExtra(
            "moodCommentPos",
            substitute.moodCommentPos
        )
        substitute.isCanComment = substitute.intent.getBooleanExtra(
            "isCanComment",
            substitute.isCanComment
        )
    }
}
