/*
 * Reacts to the server's answer to a third-party platform login. Code 2000 records the platform
 * name as the last login type and stores the user, then enqueues the invite-code request, whose
 * callback may route onward and finishes the activity. Codes 40014 and 40015 open a logout prompt
 * dialog. Its button retries the login with WAIVE_CLEAR or ADD_NEW respectively. A failed call
 * clears the stored account for that platform.
 */
package com.talterex.axe.auth

import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.ShareManager
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.bindAccount.dialog.AXLogoutPromptDialog
import com.talterex.axe.auth.bindAccount.dialog.LogoutPromptDialogType
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * AX登录第三方
 */
class ThirdPlatformLoginCallback(
    private val platformType: PlatformType,
    private val activity: AXLoginActivity
) : AXRetrofitCallback<AXResponse<AXUser>>() {

    override fun onRspCode2000(rsp: AXResponse<AXUser>) {
        AppGlobal.put(GlobalKeys.LAST_LOGIN_TYPE, platformType.pName)
        // The user is stored before the invite-code request is enqueued, so that request starts
        // only after the login state has been saved.
        AXUserManager.login(rsp.data)
        MainApplication.instance.apiService.getInviteCode()
            .enqueue(ThirdPlatformInviteCallback(activity))
    }

    override fun onRspCode40014(rsp: AXResponse<AXUser>) {
        AXLogoutPromptDialog(
            mContext = activity,
            type = LogoutPromptDialogType.PROMPT_DURING_LOGOUT,
            reviewOnClick = ThirdPlatformWaiveClearAction(activity, platformType)
        ).show()
    }

    override fun onRspCode40015(rsp: AXResponse<AXUser>) {
        // Missing nickname or clear_at values fall back to empty strings for the dialog.
        AXLogoutPromptDialog(
            mContext = activity,
            type = LogoutPromptDialogType.PROMPT_FOR_SUCCESSFUL_LOGOUT,
            userName = rsp.data.nickname ?: "",
            clear_at = rsp.data.clear_at ?: "",
            reviewOnClick = ThirdPlatformAddNewAction(activity, platformType)
        ).show()
    }

    override fun onFail(call: Call<AXResponse<AXUser>>, t: Throwable?) {
        ShareManager.instance.clearThirdAccount(platformType)
    }

    /**
     * Does nothing on completion; on success it is the chained ThirdPlatformInviteCallback that
     * stops the loader.
     */
    override fun onExecuted(call: Call<AXResponse<AXUser>>) {
    }
}
