/*
 * Copies the query and tab arguments into a PostListFragment, leaving a field unchanged when its
 * key is missing.
 */
package com.talterex.axe.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast and arguments!! throw for another target type or a missing Bundle.
        val substitute = target as PostListFragment
        substitute.query = substitute.arguments!!.getString("query", substitute.query)
        substitute.tab = substitute.arguments!!.getString("tab", substitute.tab)
    }
}
