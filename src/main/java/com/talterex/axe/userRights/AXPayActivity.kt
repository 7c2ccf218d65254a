/*
 * Starts a payment for the logged-in user from the parameters of the route that opened it.
 * onCreate injects the extras, decodes the message, sends logged-out users to the login route, and
 * otherwise opens the pay dialog on the visible activity before finishing itself. Picking a
 * platform in the dialog creates one of two orders. An automatic-renewal order is Alipay only and
 * is handed to the platform or opened as an alipays deep link. A normal order's payment data is
 * passed to the chosen platform. After a normal payment responds, a timer polls the order status
 * about once a second, sends at most five requests, and refreshes user info when the status says
 * paid.
 */
package com.talterex.axe.userRights

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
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
import com.talterex.axe.event.BaseMessageEvent
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call

/**
 * Every field read by pay() is filled by ARouter injection before use. The dialog's listener keeps
 * referring to this instance after onCreate has called finish.
 */
class AXPayActivity : Activity() {

    @JvmField
    var type: String = ""

    @JvmField
    var needPay: String = ""

    @JvmField
    var message: String = ""

    @JvmField
    var orderSource: String = ""

    @JvmField
    var productId: String? = null

    /**
     * A value of 1 takes the automatic-renewal Alipay path in onPay and skips status polling in
     * onResp. Any other value uses the normal order flow.
     */
    @JvmField
    var isAutomaticRenewal: Int = 0

    /**
     * Only read on the renewal path. A value of 1 hands the signed string to the platform pay
     * call; any other value opens the deep link instead.
     */
    @JvmField
    var ispayFirstAndSignLater: Int = 1

    /**
     * Sent to both order endpoints, with null replaced by "".
     */
    @JvmField
    var regist_zero_buy: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any field is read, otherwise every field would still hold its default.
        ARouter.getInstance().inject(this)
        // message is non-null, so it is always decoded. For example, "a%20b+c" becomes "a b c". A
        // malformed % sequence makes decode throw IllegalArgumentException.
        message?.let {
            message = URLDecoder.decode(it, "UTF-8")
        }
        val activity = AXActivityManager.getVisibleActivity()
        if (!AXUserManager.isLogin()) {
            ARouter.getInstance().build("/axe/login").navigation(activity)
            finish()
            return
        }
        LogUtils.e("dao==>regist_zero_buy==>$regist_zero_buy")
        // The dialog is attached to the visible activity, not to this one, so it outlives the
        // finish() call below.
        pay()
        finish()
    }

    //订单支付
    private fun pay() {
        // Written by the normal order callback and read by the status polling in onResp. If
        // polling runs before the order arrives, the query uses an empty trade number.
        var order: AXOrder? = null
        val activity = AXActivityManager.getVisibleActivity()
        // With no visible activity no dialog is shown, and onCreate still finishes.
        if (activity == null) {
            return
        }

        // Shadows the nullable field with a non-null value for both order calls.
        val productId = productId ?: ""
        PayManager.instance.showPayDialog(activity, message, isAutomaticRenewal, object : PayActionListener {
            override fun onPay(payPlatform: PayPlatform) {
                if (isAutomaticRenewal == 1) {
                    // A renewal order needs Alipay. Without it, a toast is shown and no order is
                    // created.
                    if (!checkAliPayInstalled(this@AXPayActivity)) {
                        ToastUtils.showShort("请安装支付宝APP哦")
                        return
                    }
                    Loader.showLoading(activity)
                    // The renewal endpoint returns a signed order string in data rather than an
                    // order object.
                    MainApplication.getInstance().apiService.makeAutomaticRenewalOrderNew(type, productId, orderSource, regist_zero_buy ?: "").enqueue(object : AXRetrofitCallback<AXResponse<String>>() {
                        override fun onExecuted(call: Call<AXResponse<String>>) {
                            // Hides the loader shown just before enqueue.
                            Loader.stopLoading()
                        }

                        override fun onRspCode2000(rsp: AXResponse<String>) {
                            LogUtils.e()
                            // Only Alipay is acted on. For any other platform the renewal order is
                            // created but nothing further happens.
                            when (payPlatform) {
                                PayPlatform.Alipay -> {
                                    if (ispayFirstAndSignLater == 1) {
                                        var payInfo: HashMap<String, String> = HashMap()
                                        val orderInfo = rsp.data
                                        payInfo["orderInfo"] = orderInfo
                                        // The order string is URL-encoded into sign_params so its
                                        // own '&' and '=' characters stay inside a single
                                        // parameter.
                                        val startAppUrl = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + URLEncoder.encode(orderInfo, "UTF-8")
                                        PayManager.instance.dismissPayDialog()
                                        // Decoding the whole URL once turns sign_params back into
                                        // the raw order string, so its biz_content becomes a
                                        // top-level query parameter. getQueryParameter then
                                        // decodes its value into JSON:
                                        // "biz_content=%7B%22out_trade_no%22%3A%22T1%22%7D" yields
                                        // {"out_trade_no":"T1"}.
                                        val uri1 = Uri.parse(URLDecoder.decode(startAppUrl, "UTF-8"))
                                        val gson = Gson()
                                        val bizContentBean = gson.fromJson<BizContentBean>(uri1.getQueryParameter("biz_content"), BizContentBean::class.java)
                                        val orderInfoJson = JSONObject().run {
                                            put("out_trade_no", bizContentBean.out_trade_no)
                                            put("payPlatform", "Alipay")
                                            this
                                        }
                                        // Posts a script call carrying the trade number. For
                                        // example:
                                        // javascript:clickOnPay('{"out_trade_no":"T1","payPlatform":"Alipay"}').
                                        EventBus.getDefault().post(BaseMessageEvent("members_to_confirm_payment", String.format("javascript:clickOnPay('%s')", orderInfoJson.toString())))
                                        // The pay-first branch passes the signed string under
                                        // "orderInfo" to the platform's pay call.
                                        payPlatform.pay(this@AXPayActivity, payInfo)
                                    } else {
                                        // The sign-later branch identifies the order by
                                        // external_agreement_no instead of the trade number, and
                                        // opens Alipay through the deep link.
                                        val startAppUrl = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + URLEncoder.encode(rsp.data, "UTF-8")
                                        PayManager.instance.dismissPayDialog()
                                        val uri1 = Uri.parse(URLDecoder.decode(startAppUrl, "UTF-8"))
                                        val gson = Gson()
                                        val bizContentBean = gson.fromJson<BizContentBean>(uri1.getQueryParameter("biz_content"), BizContentBean::class.java)
                                        val orderInfoJson = JSONObject().run {
                                            put("externalAgreementNo", bizContentBean.external_agreement_no)
                                            put("payPlatform", "Alipay")
                                            this
                                        }
                                        EventBus.getDefault().post(BaseMessageEvent("members_to_confirm_payment", String.format("javascript:clickOnPay('%s')", orderInfoJson.toString())))
                                        // The still-encoded URL is opened from the visible
                                        // activity 200 ms after the event is posted, because this
                                        // activity has already finished.
                                        Handler().postDelayed({
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.setData(Uri.parse(startAppUrl))
                                            activity.startActivity(intent)
                                        }, 200)
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    })
                } else {
                    Loader.showLoading(activity)
                    // Unlike the renewal call, this one sends needPay and the chosen platform's
                    // type, and the server returns an order object.
                    MainApplication.getInstance().apiService.makeOrder(type, needPay, payPlatform.type, productId, orderSource, regist_zero_buy ?: "")
                            .enqueue(object : AXRetrofitCallback<AXResponse<AXOrder>>() {

                                override fun onExecuted(call: Call<AXResponse<AXOrder>>) {
                                    Loader.stopLoading()
                                }

                                override fun onRspCode2000(rsp: AXResponse<AXOrder>) {
                                    // Kept in the shared variable so the polling started in onResp
                                    // can read outTradeNo.
                                    order = rsp.data
                                    LogUtils.e()
                                    var payInfo: HashMap<String, String> = HashMap()
                                    when (payPlatform) {
                                        PayPlatform.Alipay -> {
                                            // If the Alipay order info is missing, the return
                                            // leaves onRspCode2000 without starting payment.
                                            payInfo["orderInfo"] = order?.alipayOrderInfo ?: return
                                        }
                                        PayPlatform.WeChatPay -> {
                                            // Same rule for WeChat: no wechatOrder means no
                                            // payment. Otherwise each field is copied under the
                                            // key the platform's pay call reads.
                                            val wechatOrder = order?.wechatOrder ?: return
                                            payInfo["appid"] = wechatOrder.appid
                                            payInfo["partnerid"] = wechatOrder.partnerid
                                            payInfo["prepayid"] = wechatOrder.prepayid
                                            payInfo["packageValue"] = wechatOrder.packageValue
                                            payInfo["noncestr"] = wechatOrder.noncestr
                                            payInfo["timestamp"] = wechatOrder.timestamp
                                            payInfo["sign"] = wechatOrder.sign
                                            // extData carries the route's type alongside the
                                            // WeChat fields.
                                            payInfo["extData"] = type
                                        }
                                        else -> {
                                        }
                                    }

                                    // Platforms other than Alipay and WeChatPay receive an empty
                                    // map.
                                    payPlatform.pay(this@AXPayActivity, payInfo)
                                }

                            })
                }
            }

            override fun onResp(response: PayResponse) {

                // The loader is shown on the UI thread, and only for normal orders, because
                // renewal orders are not polled.
                runOnUiThread {
                    if (isAutomaticRenewal != 1) {
                        Loader.showLoading(activity)
                    }
                }
                LogUtils.e("支付状态:" + response.message)

                if (isAutomaticRenewal != 1) {
                    // The first tick runs at once, then one every 1000 ms. Ticks 1 to 5 each send
                    // a status request. Tick 6 cancels the timer and stops the loader, so at most
                    // five requests go out.
                    val timer = Timer()
                    var count = 0
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            count++
                            if (count > 5) {//不能超过5次请求
                                timer.cancel()
                                LogUtils.e("支付状态:大于5次了就直接结束，不再发送请求")
                                Loader.stopLoading()
                                return
                            }

                            // If the order callback never ran, an empty trade number is queried.
                            MainApplication.getInstance().apiService.getOrderStatus(order?.outTradeNo ?: "").enqueue(object : AXRetrofitCallback<AXResponse<AXPayOrder>>() {
                                override fun onRspCode2000(rsp: AXResponse<AXPayOrder>) {
                                    val payOrder = rsp.data
                                    // A status of 0 keeps polling. Any other value ends it, and a
                                    // status of 1 also refreshes the user and closes the dialog.
                                    if (payOrder.payStatus != 0) {
                                        // Look up the global handler: memory store first, then MMKV, then the registered data source
                                        val global = AppGlobal
                                        val key = GlobalKeys.HANDLER
                                        global.checkHasInit()
                                        var handl: Any? = global.mStore.getData(key.name)
                                        try {
                                            if (handl == null && mmkv.containsKey(key.name)) {
                                                // A Handler restored from the MMKV JSON is cached in
                                                // the memory store for later lookups.
                                                val restored = GsonUtils.fromJson<Handler>(mmkv.decodeString(key.name), object : TypeToken<Handler>() {}.type)
                                                global.mStore.addData(key.name, restored!!)
                                                handl = restored
                                            }
                                            if (handl == null && global.mDataSource.containsKey(key.name)) {
                                                // The data source holds factories. A non-null result
                                                // is stored through AppGlobal.put and used as the
                                                // Handler.
                                                val value = (global.mDataSource[key.name] as (() -> Any?)?)?.invoke()
                                                if (value != null) {
                                                    AppGlobal.put(key, value)
                                                    handl = value as Handler
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // Any exception during the lookup removes the key from
                                            // the global store.
                                            global.remove(key)
                                        }
                                        (handl as Handler).post {
                                            LogUtils.e("支付状态:查到了结果")
                                            Loader.stopLoading()
                                        }

                                        // Cancelling here stops further ticks, so no more requests
                                        // are sent after a final status.
                                        timer.cancel()

                                        ToastUtils.showLong(payOrder.message)

                                        if (payOrder.payStatus == 1) {
                                            AXUserManager.refreshUserInfo()
                                            PayManager.instance.dismissPayDialog()
                                        }
                                    } else if (count == 5) {
                                        // Still pending when count reads 5, so the server's
                                        // message is shown once before the sixth tick ends
                                        // polling.
                                        ToastUtils.showLong(payOrder.message)
                                    }

                                }
                            })
                        }

                    }, 0, 1000)
                }

            }

            override fun onPayPageDismiss() {
                // Dismissing the pay page also closes this activity.
                finish()
            }

        })
    }

    /**
     * Reports whether any installed activity can handle the alipays scheme, which is how the
     * Alipay app is detected.
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }
}
