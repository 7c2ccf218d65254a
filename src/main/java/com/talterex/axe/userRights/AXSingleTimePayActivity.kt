/*
 * Runs a one-off product purchase. It first injects the route arguments and URL-decodes the
 * message, then sends a logged-out user to the login route and shows everyone else a pay dialog on
 * the currently visible activity. Choosing Alipay or WeChat Pay requests a server order and passes
 * its fields to that platform. The order is kept in a local variable that the later status poll
 * reads for its trade number. After a payment response, the order status is polled once a second,
 * at most five times, until the server reports a non-zero status.
 */
package com.talterex.axe.userRights

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.talterex.axe.bean.AXOrder
import com.talterex.axe.bean.AXPayOrder
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call
import java.net.URLDecoder
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class AXSingleTimePayActivity : Activity() {

    /**
     * Forwarded unchanged to WeChat Pay as the extData parameter.
     */
    @JvmField
    @Autowired(name = "type")
    var type: String = ""

    /**
     * Shown as the pay dialog text; onCreate URL-decodes it as UTF-8, and a null value reaches the
     * dialog as an empty string.
     */
    @JvmField
    @Autowired(name = "message")
    var message: String? = ""

    @JvmField
    @Autowired(name = "orderSource")
    var orderSource: String = ""

    /**
     * A null id is sent to both order endpoints as an empty string.
     */
    @JvmField
    @Autowired(name = "productId")
    var productId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before message is read below, or the field still holds its default instead of
        // the route value.
        ARouter.getInstance().inject(this)
        message?.let {
            message = URLDecoder.decode(it, "UTF-8")
        }
        val activity = AXActivityManager.visibleActivity
        if (!AXUserManager.isLogin()) ARouter.getInstance().build("/axe/login").navigation(activity) else pay()
        // Runs on both branches, because the dialog and login page are attached to visibleActivity
        // rather than to this activity.
        finish()
    }

    private fun pay() {
        // Shared across callbacks: the order callbacks set it and onResp reads its outTradeNo, so
        // a status poll made before any order arrives queries an empty trade number.
        var order: AXOrder? = null
        // With no visible activity, no dialog is shown and nothing is ordered.
        val activity = AXActivityManager.visibleActivity ?: return
        val productIdNew = productId?:""
        PayManager.instance.showPayDialog(activity, message?:"", 0, object : PayActionListener {
            override fun onPay(payPlatform: PayPlatform) {
                // Each branch stops this loader in its onExecuted callback.
                Loader.showLoading(activity)
                when (payPlatform) {
                    PayPlatform.Alipay -> MainApplication.instance.apiService.makeProductPropAlipayOrder(productIdNew, orderSource)
                        .enqueue(object : AXRetrofitCallback<AXResponse<AXOrder>>() {
                            override fun onRspCode2000(rsp: AXResponse<AXOrder>) {
                                order = rsp.data
                                LogUtils.e()
                                val orderParam = HashMap<String, String>()
                                order?.let {
                                    // The payment is launched only when the server returns Alipay
                                    // order info; otherwise only the loader is stopped.
                                    it.alipayOrderInfo?.let { info ->
                                        orderParam["orderInfo"] = info
                                        payPlatform.pay(this@AXSingleTimePayActivity, orderParam)
                                    }
                                }
                            }

                            override fun onExecuted(call: Call<AXResponse<AXOrder>>) {
                                Loader.stopLoading()
                            }
                        })

                    PayPlatform.WeChatPay -> MainApplication.instance.apiService
                        .makeProductPropWechatpayOrder(productIdNew,orderSource).enqueue(object : AXRetrofitCallback<AXResponse<AXOrder>>() {
                        override fun onRspCode2000(rsp: AXResponse<AXOrder>) {
                            order = rsp.data
                            LogUtils.e()
                            val orderParam = HashMap<String, String>()
                            order?.let { axOrder ->
                                axOrder.wechatOrder?.let {
                                    // Copies the server's WeChat order fields one-to-one into the
                                    // parameter map the platform consumes.
                                    orderParam["appid"] = it.appid
                                    orderParam["partnerid"] = it.partnerid
                                    orderParam["prepayid"] = it.prepayid
                                    orderParam["packageValue"] = it.packageValue
                                    orderParam["noncestr"] = it.noncestr
                                    orderParam["timestamp"] = it.timestamp
                                    orderParam["sign"] = it.sign
                                    orderParam["extData"] = type
                                    payPlatform.pay(this@AXSingleTimePayActivity, orderParam)
                                }
                            }
                        }

                        override fun onExecuted(call: Call<AXResponse<AXOrder>>) {
                            Loader.stopLoading()
                        }
                    })
                }
            }

            override fun onResp(response: PayResponse) {
                // showLoading is posted to the UI thread, while the timer ticks that stop it run
                // on the Timer's own thread.
                runOnUiThread {
                    Loader.showLoading(activity)
                }
                var count = 0
                val timer = Timer()
                // With delay 0 and period 1000 ms, the ticks at 0 to 4 s send requests with count
                // 1 to 5, and the tick at 5 s sees count 6, cancels the timer and stops the
                // loader.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        count++
                        if (count > 5) {
                            timer.cancel()
                            LogUtils.e("支付状态:大于5次了就直接结束，不再发送请求")
                            Loader.stopLoading()
                            return
                        }
                        MainApplication.instance.apiService.getProductPropOrderStatus(order?.outTradeNo ?: "")
                            .enqueue(object : AXRetrofitCallback<AXResponse<AXPayOrder>>() {
                                override fun onRspCode2000(rsp: AXResponse<AXPayOrder>) {
                                    rsp.data.let {
                                        // Status 0 keeps polling. Any other value ends polling and
                                        // shows the server message, and only status 1 also
                                        // refreshes the user info and closes the pay dialog.
                                        if (it.payStatus != 0) {
                                            // The handler lookup is null-checked, so the loader is
                                            // not stopped here if no Handler is registered under
                                            // that key.
                                            AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
                                                LogUtils.e("支付状态:查到了结果")
                                                Loader.stopLoading()
                                            }
                                            timer.cancel()
                                            ToastUtils.showLong(it.message)
                                            if (it.payStatus == 1) {
                                                AXUserManager.refreshUserInfo()
                                                PayManager.instance.dismissPayDialog()
                                            }
                                        } else if (count == 5) {
                                            ToastUtils.showLong(it.message)
                                        }
                                    }
                                }
                            })
                    }
                }, 0, 1000)
            }

            // Closing the pay page also finishes this activity.
            override fun onPayPageDismiss() {
                this@AXSingleTimePayActivity.finish()
            }
        })
    }

    /**
     * 判断是否支持alipays://协议跳转
     *
     * @param context 上下文
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Asks the package manager which activity would handle the alipays URI, without starting
        // it.
        val componentName: ComponentName? = intent.resolveActivity(context.packageManager)
        // True only when some installed activity resolves the intent.
        return componentName != null
    }
}
