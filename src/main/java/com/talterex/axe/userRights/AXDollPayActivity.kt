/*
 * Runs a single payment flow. On creation it sends logged-out users to the login route and closes;
 * otherwise it opens the shared pay dialog for the amount in rmb. Picking a platform requests an
 * order from the API, keeps it in a local variable that the listener callbacks share, passes that
 * platform's fields to PayPlatform.pay and shows a loader. When the payment SDK replies, a Timer
 * polls the order status by outTradeNo until the server reports a non-zero status or five polls
 * pass. Closing the dialog finishes the activity.
 */
package com.talterex.axe.userRights

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_share.pay.PayActionListener
import com.renroria.lib_share.pay.PayManager
import com.renroria.lib_share.pay.PayPlatform
import com.renroria.lib_share.pay.PayResponse
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXActivityManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXOrder
import com.talterex.axe.bean.AXPayOrder
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDollPayBinding
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call

class AXDollPayActivity : AXBaseActivity<ActivityDollPayBinding>() {

    /**
     * Amount as a string, used both in the dialog label and as the order amount; the ARouter
     * injector in this document overwrites it from the "rmb" extra when the intent has extras.
     */
    @JvmField
    var rmb = ""

    /**
     * Passed unchanged to makeOrderJww; the injector fills it from the "params" extra.
     */
    @JvmField
    var params = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDollPayBinding =
        ActivityDollPayBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val top = AXActivityManager.getVisibleActivity()
        if (!AXUserManager.isLogin()) {
            ARouter.getInstance().build("/axe/login").navigation(top)
            // The return skips pay(), so a logged-out user never sees the dialog.
            finish()
            return
        }
        pay()
    }

    private fun pay() {
        val visibleActivity = AXActivityManager.getVisibleActivity()
        // With no visible activity the dialog has no host, so nothing is shown and this activity
        // stays open.
        if (visibleActivity == null) return
        // Shared by onPay and onResp: the order request's success callback sets it, and the status
        // poll later reads its outTradeNo.
        var order: AXOrder? = null
        PayManager.instance.showPayDialog(
            visibleActivity,
            "¥${rmb}元",
            0,
            object : PayActionListener {
                override fun onPay(payPlatform: PayPlatform) {
                    if (!checkAliPayInstalled(this@AXDollPayActivity)) {
                        ToastUtils.showShort("请安装支付宝APP哦")
                        return
                    }
                    MainApplication.getInstance().apiService
                        .makeOrderJww(rmb, payPlatform.type, params)
                        .enqueue(object : AXRetrofitCallback<AXResponse<AXOrder>>() {
                            override fun onRspCode2000(rsp: AXResponse<AXOrder>) {
                                order = rsp.data
                                LogUtils.e()
                                val map = HashMap<String, String>()
                                when (payPlatform) {
                                    // If the order has no Alipay order string, this return leaves
                                    // the callback before pay is called or the loader is shown.
                                    PayPlatform.Alipay -> map["orderInfo"] =
                                        order?.alipayOrderInfo
                                            ?: return
                                    // The seven WeChat signing fields are copied under fixed keys;
                                    // a null order or wechatOrder also returns early.
                                    PayPlatform.WeChatPay -> order?.wechatOrder?.apply {
                                        map["appid"] = this.appid
                                        map["partnerid"] = this.partnerid
                                        map["prepayid"] = this.prepayid
                                        map["packageValue"] = this.packageValue
                                        map["noncestr"] = this.noncestr
                                        map["timestamp"] = this.timestamp
                                        map["sign"] = this.sign
                                    } ?: return
                                    else -> {}
                                }
                                // Any other platform reaches pay with an empty map.
                                payPlatform.pay(this@AXDollPayActivity, map)
                                // The loader shown here is stopped only by the status poll in
                                // onResp.
                                Loader.showLoading(this@AXDollPayActivity)
                            }

                            override fun onExecuted(call: Call<AXResponse<AXOrder>>) {}
                        })
                }

                override fun onResp(response: PayResponse) {
                    LogUtils.e("支付状态:" + response.message)
                    // Tick counter, also read inside the async callbacks, so each reply sees the
                    // count at the moment it arrives, not when its request was sent.
                    var i = 0
                    val timer: Timer? = Timer()
                    // Poll the order status once a second, giving up after five attempts
                    timer!!.schedule(object : TimerTask() {
                        override fun run() {
                            // Ticks fire at 0, 1, 2, 3 and 4 seconds with i from 1 to 5, and each
                            // sends one request; the tick at 5 seconds makes i 6, cancels the
                            // timer and stops the loader.
                            i++
                            if (i > 5) {
                                timer.cancel()
                                Loader.stopLoading()
                                return
                            }
                            // Requests are not awaited, so replies can arrive after later ticks or
                            // after the timer is cancelled.
                            MainApplication.getInstance().apiService.getOrderStatusJww(order?.outTradeNo ?: "")
                                .enqueue(object : AXRetrofitCallback<AXResponse<AXPayOrder>>() {
                                    override fun onRspCode2000(rsp: AXResponse<AXPayOrder>) {
                                        val bean = rsp.data
                                        // Any non-zero status ends polling: the loader stop is
                                        // posted through the Handler stored under
                                        // GlobalKeys.HANDLER and the server message is shown.
                                        if (bean.payStatus != 0) {
                                            AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
                                                Loader.stopLoading()
                                            }
                                            timer.cancel()
                                            ToastUtils.showLong(bean.message)
                                            // Only status 1 refreshes the user info and closes the
                                            // pay dialog; other non-zero statuses only show the
                                            // message.
                                            if (bean.payStatus == 1) {
                                                AXUserManager.refreshUserInfo()
                                                PayManager.instance.dismissPayDialog()
                                            }
                                        } else {
                                            // A zero status stays silent unless the reply arrives
                                            // while the counter reads 5.
                                            if (i == 5) ToastUtils.showLong(bean.message)
                                        }
                                    }
                                })

                        }
                    }, 0, 1000)

                }

                override fun onPayPageDismiss() {
                    // Dismissing the dialog ends this activity whatever the payment state.
                    finish()
                }
            })
    }

    /**
     * Reports whether any installed activity resolves a VIEW intent for the alipays scheme URI; a
     * null component means none can open it.
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }
}
