/*
 * Handles the reward-claim response. On code 2000 it shows a short success toast and then asks
 * AXUserManager to refresh the user info.
 */
package com.talterex.axe.common.fragment

import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

class WebViewFragmentClaimRewardCallback : AXRetrofitCallback<AXResponse<Any?>>() {
  /**
   * Only the 2000 case is overridden, so every other response keeps the AXRetrofitCallback base
   * behaviour.
   */
  override fun onRspCode2000(rsp: AXResponse<Any?>) {
    ToastUtils.showShort("领取成功")
    // 刷新对应的数据
    AXUserManager.refreshUserInfo()
  }
}
