/*
 * Registers the app with Heytap push using the OPPO_APP_KEY and OPPO_APP_SECRET manifest
 * meta-data, and reports the outcome to PushReceiverHandleManager as a PushCommandMessage. init
 * starts registration. The onRegister callback either forwards the register ID, or schedules a new
 * HeytapPushManager.getRegister call one second later on a lazily created Handler. mCount counts
 * these retries up to Constants.MAX_RETRY_COUNT, and once that limit is reached a failure result
 * is sent instead. requestPushPermission adds the Heytap notification permission request after the
 * base class behavior.
 */
package com.renroria.lib_push.push.oppo

import android.app.Application
import android.content.Context
import android.os.Handler
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.renroria.lib_push.R
import com.renroria.lib_push.base.BasePush
import com.renroria.lib_push.constant.Constants
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushCommandMessage
import com.renroria.lib_push.model.PushTargetEnum
import com.renroria.lib_push.util.ApplicationUtil

/**
 * Oppo的推送
 *
 */
class OppoPush(application: Application) : BasePush(application) {

    private var mHandler: Handler? = null
    /**
     * Number of retries made so far, raised inside each delayed retry before getRegister is
     * called.
     */
    private var mCount = 0
    private val mInitRunnable = Runnable {
        if (++mCount < Constants.MAX_RETRY_COUNT) init()
    }

    override fun init() {
        HeytapPushManager.register(
                mApplication,
                ApplicationUtil.getMetaData(mApplication, "OPPO_APP_KEY"),
                ApplicationUtil.getMetaData(mApplication, "OPPO_APP_SECRET"),
                object : ICallBackResultService {
                    override fun onSetPushTime(responseCode: Int, pushTime: String) {
                    }

                    override fun onUnRegister(responseCode: Int) {
                    }

                    override fun onGetPushStatus(responseCode: Int, status: Int) {
                    }

                    override fun onGetNotificationStatus(responseCode: Int, status: Int) {
                    }

                    // A response code of 0 counts as success, and registerID becomes the result
                    // data; any other code leads to a retry or a failure.
                    override fun onRegister(responseCode: Int, registerID: String) {
                        val result = PushCommandMessage(PushTargetEnum.OPPO)
                        if (responseCode==0){
                            result.resultCode = PushCommandMessage.CODE_SUCCESS
                            result.message = mContext.getString(R.string.tip_loginIn)
                            result.data = registerID
                            PushReceiverHandleManager.getInstance().onInitResult(result)
                        }else{
                            // With a MAX_RETRY_COUNT of 3, for example, nonzero codes trigger
                            // retries while mCount is 0, 1 and 2; the next nonzero code after that
                            // sends CODE_FAIL.
                            if (mCount < Constants.MAX_RETRY_COUNT) {
                                // 递归注册
                                if (null == mHandler) mHandler = Handler()
                                // The Handler is built without a Looper argument, so it posts to
                                // the looper of the thread that created it.
                                mHandler?.postDelayed(Runnable {
                                    this@OppoPush.mCount++
                                    HeytapPushManager.getRegister()
                                }, 1000)
                            }else{
                                result.resultCode = PushCommandMessage.CODE_FAIL
                                result.message = mContext.getString(R.string.tip_loginIn_failed)
                                PushReceiverHandleManager.getInstance().onInitResult(result)
                            }
                        }

                    }

                })
    }

    /**
     * Runs the base permission request first, then asks Heytap to request notification permission.
     */
    override fun requestPushPermission(context: Context) {
        super.requestPushPermission(context)
        HeytapPushManager.requestNotificationPermission()
    }
}
