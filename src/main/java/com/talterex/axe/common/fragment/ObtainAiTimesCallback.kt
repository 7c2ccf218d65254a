package com.talterex.axe.common.fragment

import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

/**
 * Result of the AI-uses grant. The server records the grant itself; other codes keep the base
 * callback's handling.
 */
internal class ObtainAiTimesCallback : AXRetrofitCallback<AXResponse<Any>>() {

    override fun onRspCode2000(rsp: AXResponse<Any>) {
    }
}
