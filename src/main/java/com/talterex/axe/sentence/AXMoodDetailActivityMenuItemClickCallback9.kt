package com.talterex.axe.sentence

import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

/**
 * On a success reply, shows a short "设置成功" toast; other response codes keep the behaviour
 * inherited from AXRetrofitCallback.
 */
class AXMoodDetailActivityMenuItemClickCallback9 : AXRetrofitCallback<AXResponse<Any>>() {
  public override fun onRspCode2000(rsp: AXResponse<Any>): Unit {
    ToastUtils.showShort("设置成功")
  }
}
