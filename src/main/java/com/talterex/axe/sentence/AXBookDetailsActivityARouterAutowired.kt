/*
 * Copies the postId, bookId and authorId extras from the launching intent into the activity's
 * public fields when ARouter injects the activity. A field keeps its current value when there are
 * no extras or its key is absent, so injection must happen before loadData reads the ids.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `AXBookDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? =null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AXBookDetailsActivity

        substitute.postId = substitute.intent.extras?.getString("postId",substitute.postId)?: substitute.postId

        substitute.bookId = substitute.intent.extras?.getString("bookId",substitute.bookId)?: substitute.bookId

        substitute.authorId = substitute.intent.extras?.getString("authorId",substitute.authorId)?: substitute.authorId
    }
}
