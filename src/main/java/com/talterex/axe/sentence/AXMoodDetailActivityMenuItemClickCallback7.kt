package com.talterex.axe.sentence

import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

/**
 * Success callback that ignores the reply; all other handling is inherited from
 * AXRetrofitCallback.
 */
class AXMoodDetailActivityMenuItemClickCallback7 : AXRetrofitCallback<AXResponse<Any>>() {
  public override fun onRspCode2000(rsp: AXResponse<Any>): Unit {
  }
}
