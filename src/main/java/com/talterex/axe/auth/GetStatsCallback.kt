/*
 * On a response with code 2000, this callback stores the returned stats under STATS in AppGlobal
 * and hands them to AXUserManager. It then posts "stats_update_event" on EventBus and refreshes
 * seven named badges. The stats are stored before the event and the badge refreshes, so any
 * handler that reads STATS from AppGlobal finds the new value.
 */
package com.talterex.axe.auth

import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXStats
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

class GetStatsCallback : AXRetrofitCallback<AXResponse<AXStats>>() {

    override fun onRspCode2000(rsp: AXResponse<AXStats>) {
        AppGlobal.put(GlobalKeys.STATS, rsp.data)
        AXUserManager.updateUserStats(rsp.data)
        EventBus.getDefault().post(BaseMessageEvent("stats_update_event", null))
        BadgeManager2.refreshBadge("EndMessage")
        BadgeManager2.refreshBadge("EndFoundMessage")
        BadgeManager2.refreshBadge("EndTaskCenter")
        BadgeManager2.refreshBadge("EndSignIn")
        BadgeManager2.refreshBadge("EndGameCenter")
        BadgeManager2.refreshBadge("MineEditBirthday")
        BadgeManager2.refreshBadge("MineEditGender")
    }

}
