/*
 * Copies the "type" int argument into AXMyWithPicturesFragment on ARouter injection, keeping the
 * current value when the key is missing. Precondition: both the target and its arguments bundle
 * must be non-null.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXMyWithPicturesFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target!!.let{
            it as AXMyWithPicturesFragment
            it.type = it.arguments!!.getInt("type", it.type)

        }
    }
}
