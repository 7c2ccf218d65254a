/*
 * Copies the "year", "month" and "uuid" entries from a MineMoodFragment's arguments Bundle into
 * the fragment's fields. Each field's current value is the default for a missing key, so a key
 * left out keeps its initial value.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineMoodFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target!!.let{
            it as MineMoodFragment
            it.year = it.arguments!!.getInt("year", it.year)

            it.month = it.arguments!!.getInt("month", it.month)

            it.uuid = it.arguments!!.getString("uuid", it.uuid)

        }
    }
}
