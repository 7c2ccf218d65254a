/*
 * Success callback that discards the reply; all other response handling comes unchanged from
 * AXRetrofitCallback.
 */
package com.talterex.axe.sentence

import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

class AXMoodDetailActivityOnClickNoopCallback : AXRetrofitCallback<AXResponse<Any>>() {
  public override fun onRspCode2000(rsp: AXResponse<Any>): Unit {
  }
}
