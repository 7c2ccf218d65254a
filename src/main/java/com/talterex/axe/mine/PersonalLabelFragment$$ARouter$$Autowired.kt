/*
 * Reads "personalLabelBean" from the arguments. A missing key sets the field to null, and the
 * bundle must exist.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.template.ISyringe

class `PersonalLabelFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any?) {
        val target = `object` as PersonalLabelFragment
        target.personalLabelBean = target.arguments!!.getParcelable("personalLabelBean")
    }
}
