/*
 * Fills an AXPostCoverReviewActivity from its launch intent. The post comes from the Parcelable
 * extra named post. photoFilePath comes from the string extra of the same name, and its current
 * value is kept when that extra or the whole extras bundle is missing.
 */
package com.talterex.axe.sentence.picture

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXPost

class `AXPostCoverReviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXPostCoverReviewActivity
        substitute.post = substitute.intent.getParcelableExtra<AXPost>("post")
        substitute.photoFilePath = substitute.intent.extras?.getString(
            "photoFilePath",
            substitute.photoFilePath
        ) ?: substitute.photoFilePath
    }
}
