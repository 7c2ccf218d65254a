/*
 * Accepts a successful response of any payload and does nothing with it, leaving all other
 * handling to AXRetrofitCallback.
 */
package com.talterex.axe.sentence

import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

class AXPostDetailActivityOnClick3: AXRetrofitCallback<AXResponse<Any>>() {
    override fun onRspCode2000(rsp: AXResponse<Any>) {
    }
}
