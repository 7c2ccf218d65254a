/*
 * Starts a paid order for a product. After the login check in onCreate, pay() opens the shared
 * payment dialog. When the user picks Alipay or WeChat Pay, pay() asks the server to create an
 * order for that platform and hands the returned parameters to the platform's pay call. The
 * created order is held in a local variable that all the callbacks capture, so the status polling
 * started in onResp queries the trade number of the latest order. Polling runs on a Timer once per
 * second and stops after a non-zero status or after five queries. The activity finishes when the
 * pay dialog is dismissed.
 */
package com.talterex.axe.userRights

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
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
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXOrder
import com.talterex.axe.bean.AXPayOrder
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDollPayBinding

import java.net.URLDecoder
import java.util.Timer
import java.util.TimerTask

import retrofit2.Call

/**
 * 弹出支付对话框，支付后轮询服务器支付状态
 */
@Route(path = "/axe/cwLibOrder/submit")
class AXCwLibPayActivity : AXBaseActivity<ActivityDollPayBinding>() {

    /**
     * Filled from the intent extra "type". Within this class it is only read as the extData
     * parameter of a WeChat payment.
     */
    @JvmField
    var type: String = ""
    /**
     * Text shown in the pay dialog. It arrives URL-encoded and is decoded in onCreate; null is
     * shown as an empty string.
     */
    @JvmField
    var message: String? = ""
    /**
     * Passed unchanged as the last argument of both order-creation requests.
     */
    @JvmField
    var orderSource: String = ""


    /**
     * productId and qtTagUuid may stay null when their extras are absent; pay() sends null as an
     * empty string.
     */
    @JvmField
    var productId: String? = null
    @JvmField
    var qtTagUuid: String? = null


    override fun getBindingInflater(): (LayoutInflater) -> ActivityDollPayBinding {
        return ActivityDollPayBinding::inflate
    }

    /**
     * Decoding happens before pay() so the dialog shows plain text: "a%20b" becomes "a b", and
     * URLDecoder also turns "+" into a space. A user who is not logged in is sent to the login
     * route from the visible activity, and this activity finishes without opening the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message?.let {
            message = URLDecoder.decode(it, "UTF-8")
        }
        val visibleActivity = AXActivityManager.visibleActivity
        if (!AXUserManager.isLogin()) {
            ARouter.getInstance().build("/axe/login").navigation(visibleActivity)
            finish()
            return
        }
        pay()
    }

    private fun pay() {
        var order: AXOrder? = null
        // With no visible activity the dialog is never opened, and pay() returns at once.
        val visibleActivity = AXActivityManager.visibleActivity ?: return
        val productIdNew = productId ?: ""
        val qtTagUuidNew = qtTagUuid ?: ""
        PayManager.instance.showPayDialog(visibleActivity, message ?: "", 0, object : PayActionListener {
            override fun onPay(payPlatform: PayPlatform) {

                // Loading is shown before the platform branch; for both payment platforms it is
                // stopped in the request's onExecuted callback.
                Loader.showLoading(visibleActivity)

                when (payPlatform) {
                    PayPlatform.Alipay -> {


                        MainApplication.getInstance().apiService.makeCwLibAlipayOrder(productIdNew, qtTagUuidNew,orderSource)
                            .enqueue(object : AXRetrofitCallback<AXResponse<AXOrder>>() {

                                override fun onExecuted(call: Call<AXResponse<AXOrder>>) {
                                    Loader.stopLoading()
                                }

                                // Storing the order in the shared variable lets onResp poll with
                                // its outTradeNo. If alipayOrderInfo is null, no payment is
                                // launched.
                                override fun onRspCode2000(rsp: AXResponse<AXOrder>) {
                                    order = rsp.data
                                    LogUtils.e()
                                    val aLiPayOrderInfo = HashMap<String, String>()
                                    order?.alipayOrderInfo?.apply {
                                        aLiPayOrderInfo["orderInfo"] = this
                                        // The Alipay order string is passed under the single key
                                        // "orderInfo".
                                        payPlatform.pay(this@AXCwLibPayActivity, aLiPayOrderInfo)
                                    }
                                }
                            })
                    }

                    PayPlatform.WeChatPay -> {

                        MainApplication.getInstance().apiService.makeCwLibWechatpayOrder(productIdNew, qtTagUuidNew,orderSource)
                            .enqueue(object : AXRetrofitCallback<AXResponse<AXOrder>>() {

                                override fun onExecuted(call: Call<AXResponse<AXOrder>>) {
                                    Loader.stopLoading()
                                }

                                // The WeChat fields are copied one by one into a string map under
                                // the keys the pay call reads. A null wechatOrder means no payment
                                // is launched.
                                override fun onRspCode2000(rsp: AXResponse<AXOrder>) {
                                    order = rsp.data
                                    LogUtils.e()
                                    val payParams = HashMap<String, String>()
                                    order?.wechatOrder?.apply {
                                        payParams["appid"] = appid
                                        payParams["partnerid"] = partnerid
                                        payParams["prepayid"] = prepayid
                                        payParams["packageValue"] = packageValue
                                        payParams["noncestr"] = noncestr
                                        payParams["timestamp"] = timestamp
                                        payParams["sign"] = sign
                                        // extData carries this activity's type value along with
                                        // the WeChat payment request.
                                        payParams["extData"] = type
                                        payPlatform.pay(this@AXCwLibPayActivity, payParams)
                                    }
                                }
                            })
                    }

                    else -> {}
                }
            }

            // Polling starts on any pay response; the response itself is not inspected. Loading is
            // shown through runOnUiThread, not called directly.
            override fun onResp(response: PayResponse) {
                runOnUiThread {
                    Loader.showLoading(visibleActivity)
                }
                //轮询请求服务器支付状态接口
                var count = 0
                val timer = Timer()
                timer.schedule(object : TimerTask() {

                    //每1秒请求服务器支付状态接口，总共超过5次还没结果就直接终止轮询
                    override fun run() {
                        // Ticks at 0 s through 4 s send queries 1 to 5. The sixth tick, at 5 s,
                        // sees count 6, cancels the timer and sends nothing. Answers come back
                        // asynchronously, so a callback reads count as it stands when the answer
                        // arrives.
                        count++


                        //每1秒请求服务器支付状态接口，总共超过5次还没结果就直接终止轮询
                        if (count > 5) {
                            timer.cancel()
                            LogUtils.e("支付状态:大于5次了就直接结束，不再发送请求")
                            Loader.stopLoading()
                            return
                        }

                        // 获取数据的网络请求接口
                        MainApplication.getInstance().apiService.getCwLibOrderStatus(order?.outTradeNo ?: "")
                            .enqueue(object : AXRetrofitCallback<AXResponse<AXPayOrder>>() {

                                override fun onRspCode2000(rsp: AXResponse<AXPayOrder>) {
                                    val msg = rsp.data
                                    // Any non-zero payStatus ends polling and shows the server
                                    // message. Only status 1 also refreshes the user and closes
                                    // the dialog.
                                    if (msg.payStatus != 0) {
                                        // 从全局存储中取出 Handler，依次查内存、MMKV、数据源
                                        val key = GlobalKeys.HANDLER
                                        // The lookup must happen after AppGlobal has been
                                        // initialised, which checkHasInit verifies. Any exception
                                        // during the MMKV or data-source steps removes the key
                                        // from AppGlobal.
                                        AppGlobal.checkHasInit()
                                        var handler: Any? = AppGlobal.mStore.getData<Any>(key.name)
                                        try {
                                            if (handler == null && mmkv.containsKey(key.name)) {
                                                val stored = GsonUtils.fromJson<Handler>(
                                                    mmkv.decodeString(key.name),
                                                    object : TypeToken<Handler>() {}.type
                                                )
                                                AppGlobal.mStore.addData(key.name, stored!!)
                                                handler = stored
                                            }
                                            if (handler == null && AppGlobal.mDataSource.containsKey(key.name)) {
                                                val created = AppGlobal.mDataSource[key.name]?.invoke()
                                                if (created != null) {
                                                    AppGlobal.put(key, created)
                                                    handler = created as Handler
                                                }
                                            }
                                        } catch (e: Exception) {
                                            AppGlobal.remove(key)
                                        }
                                        (handler as Handler).post {
                                            LogUtils.e("支付状态:查到了结果")
                                            Loader.stopLoading()
                                        }

                                        // Cancelling stops further ticks, but queries already sent
                                        // can still answer and reach this callback.
                                        timer.cancel()
                                        ToastUtils.showLong(msg.message)
                                        if (msg.payStatus == 1) {
                                            AXUserManager.refreshUserInfo()
                                            PayManager.instance.dismissPayDialog()
                                        }
                                    } else {
                                        // 还未支付成功
                                        // 第5次查询仍未支付时才提示用户，否则静默刷新状态即可
                                        if (count == 5) {
                                            ToastUtils.showLong(msg.message)
                                        }
                                    }
                                }
                            })
                    }
                }, 0L, 1000)
            }

            // This is the only path inside pay() that finishes the activity.
            override fun onPayPageDismiss() {
                finish()
            }
        })
    }

    /**
     * 检查是否安装支付宝客户端
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        // Returns true when some installed activity resolves a VIEW intent for the alipays scheme
        // URI, and false when none does.
        val uri: Uri = Uri.parse("alipays://platformapi/startApp")
        val it: Intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName: ComponentName? = it.resolveActivity(context.packageManager)
        val flag = componentName != null
        return flag
    }


}
