/*
 * Copies the fragment arguments "type", "sort", "id", "tab" and "isFromOtherAlbum" into the
 * matching fields of AXExtractStaffPostFragment. Each field's current value is kept as the default
 * when its key is absent.
 */
package com.talterex.axe.main.found.manage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXExtractStaffPostFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws if the target is another type or if the fragment was created without an arguments
        // bundle.
        val substitute = target as AXExtractStaffPostFragment
        substitute.type = substitute.arguments!!.getString("type", substitute.type)
        substitute.sort = substitute.arguments!!.getString("sort", substitute.sort)
        substitute.id = substitute.arguments!!.getString("id", substitute.id)
        substitute.tab = substitute.arguments!!.getString("tab", substitute.tab)
        substitute.isFromOtherAlbum = substitute.arguments!!.getBoolean("isFromOtherAlbum", substitute.isFromOtherAlbum)
    }
}
