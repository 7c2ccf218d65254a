/*
 * On a response with code 2000, this callback stores the returned user in AppGlobal, broadcasts
 * the update and refreshes two badges. It then looks up the access token in the in-memory store,
 * then in MMKV, then in the registered data source. The token is attached to the user, and the
 * user is sent as JSON to the mini-program.
 */
package com.talterex.axe.auth

import com.blankj.utilcode.util.GsonUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.getMmkv
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.toJSONObject
import com.talterex.axe.mp.AXUniMPManager
import org.greenrobot.eventbus.EventBus

class RefreshUserInfoCallback : AXRetrofitCallback<AXResponse<AXUser>>() {

    override fun onRspCode2000(rsp: AXResponse<AXUser>) {
        val user = rsp.data
        // mainAccountUuid is carried over from the current login user; with nobody logged in, the
        // value from the response stays.
        if (AXUserManager.getLoginUser() != null) {
            user.mainAccountUuid = AXUserManager.getLoginUser()!!.mainAccountUuid
        }
        // This becomes null when rsp.extra is null.
        user.user_0_buy_meta = rsp.extra?.user_0_buy_meta
        AppGlobal.put(GlobalKeys.USER, user)
        EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event", ""))
        BadgeManager2.refreshBadge("MineEditGender")
        BadgeManager2.refreshBadge("MineEditBirthday")
        // Read the access token from memory, falling back to MMKV and then to the registered data source
        val key = GlobalKeys.ACCESS_TOKEN
        AppGlobal.checkHasInit()
        var token: Any? = AppGlobal.mStore.getData<Any>(key.name)
        try {
            // MMKV is read only on a memory miss, and a hit is cached back into the store.
            if (token == null && getMmkv().containsKey(key.name)) {
                val decoded = GsonUtils.fromJson<Any>(getMmkv().decodeString(key.name), AccessTokenStringToken().type) as Any
                AppGlobal.mStore.addData(key.name, decoded)
                token = decoded
            }
            if (token == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val loaded = AppGlobal.mDataSource[key.name]?.invoke()
                if (loaded != null) {
                    AppGlobal.put(key, loaded)
                    token = loaded as String
                }
            }
        } catch (e: Exception) {
            // After any failure, token is still null here, so the user gets an empty token below.
            AppGlobal.remove(key)
        }
        // A missing token is sent as an empty string rather than null.
        user.token = (token as String?) ?: ""
        val extra = user.toJSONObject()
        AXUniMPManager.sendUniMPEvent("event_user_info_updated", extra)
    }

}
