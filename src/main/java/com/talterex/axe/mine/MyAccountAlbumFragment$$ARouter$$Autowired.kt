/*
 * Copies the "id" and "isCollect" arguments into MyAccountAlbumFragment, keeping current values
 * for missing keys. Precondition: the fragment must have an arguments bundle.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.template.ISyringe

class `MyAccountAlbumFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any?) {
        val target = `object` as MyAccountAlbumFragment
        target.id = target.arguments!!.getString("id", target.id)
        target.isCollect = target.arguments!!.getBoolean("isCollect", target.isCollect)
    }
}
