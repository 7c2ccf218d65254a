/*
 * Copies launch extras from the activity's intent into an AXShareActivity's post, coverPath,
 * isMood, content and cover fields through ISyringe.inject. Every field except post keeps the
 * value it already holds when its key or the whole extras bundle is absent.
 */
package com.talterex.axe.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/*
* 通过ARouter跳转时传递的参数
 */
class `AXShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A null target gets through this cast but then fails at the !! on the next line, while a
        // target of another type fails here with a ClassCastException.
        val substitute = target as AXShareActivity?
        substitute!!.post = substitute.intent.getParcelableExtra("post")
        substitute.coverPath = if (null == substitute.intent.extras) substitute.coverPath else substitute.intent.extras!!.getString("coverPath", substitute.coverPath)
        // A null isMood counts as false, so a missing extra leaves it false instead of null.
        substitute.isMood = substitute.intent.getBooleanExtra("isMood", substitute.isMood ?: false)
        substitute.content = if (null == substitute.intent.extras) substitute.content else substitute.intent.extras!!.getString("content", substitute.content)
        substitute.cover = if (null == substitute.intent.extras) substitute.cover else substitute.intent.extras!!.getString("cover", substitute.cover)
    }
}
