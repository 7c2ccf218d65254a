/*
 * Injects the "id" and "isPost" route arguments into the fragment. Each absent key leaves its
 * field unchanged, and the arguments bundle is required.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.template.ISyringe

class `MyAccountLikeFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any?) {
        val target = `object` as MyAccountLikeFragment
        target.id = target.arguments!!.getString("id", target.id)
        target.isPost = target.arguments!!.getBoolean("isPost", target.isPost)
    }
}
