/*
 * Success handler with an empty body; the response payload is typed as Any and is never read.
 */
package com.talterex.axe.sentence

import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

class AXPostDetailActivityOnMenuItemClick9 : AXRetrofitCallback<AXResponse<Any>>() {

    override fun onRspCode2000(rsp: AXResponse<Any>) {
    }
}
