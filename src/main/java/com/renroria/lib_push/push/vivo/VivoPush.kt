/*
 * Initializes the vivo push client, turns push on and reports the state code from the callback to
 * PushReceiverHandleManager. The result is a success or failure PushCommandMessage, with the
 * registration ID attached when the client has one.
 */
package com.renroria.lib_push.push.vivo

import android.app.Application
import com.renroria.lib_push.R
import com.renroria.lib_push.base.BasePush
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushCommandMessage
import com.renroria.lib_push.model.PushTargetEnum
import com.renroria.lib_push.util.PushLogUtil
import com.vivo.push.PushClient

/**
 * VIVO的推送
 *
 */
class VivoPush(application: Application) : BasePush(application) {

    override fun init() {
        PushClient.getInstance(mContext).initialize()
        PushClient.getInstance(mContext).turnOnPush {
            PushLogUtil.i("vivo loginIn state =" + it)
            val result = PushCommandMessage()
            result.pushTarget = PushTargetEnum.VIVO
            // State codes 0 and 1 both count as success; any other code yields CODE_FAIL with no
            // data.
            if (it == 0 || it == 1) {
                //0和1都视为开启成功
                result.resultCode = PushCommandMessage.CODE_SUCCESS
                result.message = mContext.getString(R.string.tip_loginIn)
                var regId: String? = null
                // regId can still be null at this point, and in that case result.data is left
                // unset even though the result reports success.
                PushClient.getInstance(mContext)?.regId?.let {
                    regId = it
                }
                regId?.let {
                    result.data = it
                }

            } else {
                result.resultCode = PushCommandMessage.CODE_FAIL
                result.message = mContext.getString(R.string.tip_loginIn_failed)
            }
            PushReceiverHandleManager.getInstance().onInitResult(result)
        }
    }
}
