/*
 * Retrofit callback whose handler for response code 2000 takes no action and ignores the response
 * body.
 */
package com.talterex.axe.auth

import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

class CheckInCallback : AXRetrofitCallback<AXResponse<Any>>() {

    override fun onRspCode2000(rsp: AXResponse<Any>) {

    }

}
