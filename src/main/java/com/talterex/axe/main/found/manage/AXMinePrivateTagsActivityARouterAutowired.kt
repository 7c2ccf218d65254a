/*
 * Copies the "tag", "tagUuid" and "num" extras of the launching intent into the matching fields of
 * AXMinePrivateTagsActivity.
 */
package com.talterex.axe.main.found.manage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入管理类
 */
class `AXMinePrivateTagsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other type.
        val substitute = target as AXMinePrivateTagsActivity
        // When extras are null or a key is missing, the field keeps its current value.
        substitute.tag = target.intent.extras?.getString("tag",substitute.tag) ?: substitute.tag
		substitute.tagUuid = target.intent.extras?.getString("tagUuid",substitute.tagUuid) ?: substitute.tagUuid
		substitute.num = target.intent.extras?.getString("num",substitute.num) ?: substitute.num
    }

}
