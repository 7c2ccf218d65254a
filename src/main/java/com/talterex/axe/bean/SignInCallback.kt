/*
 * Handles the sign-in response: it stops the loader, logs an event, shows the sign dialog and
 * refreshes user stats.
 */
package com.talterex.axe.bean

import android.content.Context
import com.renroria.lib_base.loader.Loader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.userRights.dialog.AXSignDialog
import retrofit2.Call

class SignInCallback(private val context: Context?) :
    AXRetrofitCallback<AXResponse<AXSignInResult>>() {

    /**
     * Stops the loading indicator that the sign-in task started.
     */
    override fun onExecuted(call: Call<AXResponse<AXSignInResult>>) {
        Loader.stopLoading()
    }

    override fun onRspCode2000(rsp: AXResponse<AXSignInResult>) {
        MobclickAgent.onEvent(context, "do_task_daily_sign_in")
        val result = rsp.data

        // The event is logged even when context is null; the dialog and the stats refresh need a
        // context.
        context ?: return

        AXSignDialog(context, result).show()
        AXUserManager.getStats()
    }
}
