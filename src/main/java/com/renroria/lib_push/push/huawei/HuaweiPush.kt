/*
 * Fetches an HMS push token on a new background thread, reading the app id from the AppGallery
 * Connect config, and reports the outcome to PushReceiverHandleManager.onInitResult from that
 * thread rather than the caller's.
 */
package com.renroria.lib_push.push.huawei

import android.app.Application
import android.text.TextUtils
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.renroria.lib_push.R
import com.renroria.lib_push.base.BasePush
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushCommandMessage
import com.renroria.lib_push.model.PushTargetEnum

class HuaweiPush(application: Application) : BasePush(application) {

    override fun init() {
        Thread(Runnable {
            val pushCommandMessage = PushCommandMessage()
            pushCommandMessage.pushTarget = PushTargetEnum.HUAWEI
            try {
                val appId = AGConnectServicesConfig.fromContext(mContext).getString("client/app_id")
                val token = HmsInstanceId.getInstance(mContext).getToken(appId, "HCM")
                // A null or empty token leaves resultCode at CODE_UNKNOWN and data empty, yet the
                // result is still forwarded on the next line.
                if (!TextUtils.isEmpty(token)) {
                    pushCommandMessage.resultCode = PushCommandMessage.CODE_SUCCESS
                    pushCommandMessage.data = token
                    pushCommandMessage.message = mContext.getString(R.string.tip_loginIn)
                }
                PushReceiverHandleManager.getInstance().onInitResult(pushCommandMessage)
            } catch (e: Exception) {
                // Any exception from the config read or the token request becomes CODE_FAIL, with
                // the exception's localized message appended to the failure text.
                pushCommandMessage.resultCode = PushCommandMessage.CODE_FAIL
                pushCommandMessage.message = mContext.getString(R.string.tip_loginIn_failed) + e.localizedMessage
                PushReceiverHandleManager.getInstance().onInitResult(pushCommandMessage)
            }
        }).start()
    }
}
