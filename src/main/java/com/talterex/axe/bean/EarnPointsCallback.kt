/*
 * Callback for earn-points requests whose onRspCode2000 override does nothing.
 */
package com.talterex.axe.bean

import com.talterex.axe.data.network.AXRetrofitCallback

class EarnPointsCallback : AXRetrofitCallback<AXResponse<Any>>() {
    override fun onRspCode2000(rsp: AXResponse<Any>) {

    }

}
