/*
 * Handles the invite-code response that follows a successful phone-token login. On response code
 * 2000 it opens the invite-friends web page when a code came back. It then finishes the login
 * activity whether or not a code was present. The loading indicator is stopped once the call has
 * executed.
 */
package com.talterex.axe.auth

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.loader.Loader
import com.talterex.axe.bean.AXInviteCodeBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class PhoneTokenInviteCallback(private val activity: AXLoginActivity)
    : AXRetrofitCallback<AXResponse<AXInviteCodeBean>>() {
    override fun onRspCode2000(rsp: AXResponse<AXInviteCodeBean>) {
        val code = rsp.data.invite_code
        // TextUtils.isEmpty treats null and "" alike, so neither opens the page.
        if (!TextUtils.isEmpty(code)) {
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://apph5.app.example/invitefriend")
                .withInt("isInviteFriends", 1)
                .navigation()
        }
        activity.finish()
    }

    override fun onExecuted(call: Call<AXResponse<AXInviteCodeBean>>) {
        Loader.stopLoading()
    }
}
