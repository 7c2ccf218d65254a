/*
 * On a logout response with code 2000, this callback removes the user, the access token and the
 * stats from AppGlobal. It then refreshes four badges and clears the third-party share accounts.
 * Last, it notifies app listeners through EventBus and the mini-program through AXUniMPManager.
 * Global state is cleared before the badge refreshes and the notifications, so anything they
 * trigger sees the logged-out state.
 */
package com.talterex.axe.auth

import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_share.share.ShareManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.mp.AXUniMPManager
import org.greenrobot.eventbus.EventBus

class LogoutCallback : AXRetrofitCallback<AXResponse<Any>>() {

    override fun onRspCode2000(rsp: AXResponse<Any>) {
        AppGlobal.remove(GlobalKeys.USER)
        AppGlobal.remove(GlobalKeys.ACCESS_TOKEN)
        AppGlobal.remove(GlobalKeys.STATS)
        BadgeManager2.refreshBadge("EndMessage")
        BadgeManager2.refreshBadge("EndFoundMessage")
        BadgeManager2.refreshBadge("MineEditGender")
        BadgeManager2.refreshBadge("MineEditBirthday")
        ShareManager.instance.clearAllThirdAccount()
        EventBus.getDefault().post(BaseMessageEvent("user_logout_event", null))
        AXUniMPManager.sendUniMPEvent("event_logout", null)
    }

}
