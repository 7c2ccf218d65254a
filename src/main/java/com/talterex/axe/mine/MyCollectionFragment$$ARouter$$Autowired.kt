/*
 * Sets the fragment's type from the "type" route argument.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyCollectionFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A missing "type" keeps the "created" page.
        target!!.let{
            it as MyCollectionFragment
            // Unlike the other injectors here, this one tolerates a missing arguments bundle,
            // which also keeps the current type.
            it.type = it.arguments?.getInt("type", it.type) ?: it.type
        }
    }
}
