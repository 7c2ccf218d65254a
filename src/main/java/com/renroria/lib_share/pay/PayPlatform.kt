/*
 * Each constant starts a payment through one provider's SDK. Both return at once when orderParams
 * is null. Alipay runs the payment on a new thread, turns the SDK result code into a status and
 * message, and passes a PayResponse to PayManager.instance.payActionListener. WeChatPay copies the
 * order fields into a PayReq and sends it through PayManager.instance.iwxapi, and no response is
 * built here.
 */
package com.renroria.lib_share.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.renroria.lib_share.R
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * Enum constants are single shared objects, so changing isSelected on one is seen by every user of
 * that constant; Alipay starts selected.
 */
enum class PayPlatform(var type: String, var imageResourceId: Int, var isSelected: Boolean) {
    Alipay("Alipay", R.drawable.icon_pay_zhifubao, true) {
        override fun pay(activity: Activity, orderParams: HashMap<String, String>?) {
            if (orderParams == null) return
            // payV2 blocks until the user finishes, so it runs off the caller's thread; the
            // listener is then called on this background thread.
            val payThread = Thread {
                val alipay = PayTask(activity)
                val orderInfo = orderParams["orderInfo"]
                val result = alipay.payV2(orderInfo, true)

                // Example: "6004" gives status 1 with the processing message, while "5000" gives
                // status -2 with the duplicate-request message; any code not listed, or null,
                // gives -2.
                val resultStatus = result["resultStatus"]
                // 1 = still processing, 0 = success, -1 = cancelled, -2 = failed
                val status: Int = when (resultStatus) {
                    "9000" -> 0
                    "8000" -> 1
                    "4000" -> -2
                    "5000" -> -2
                    "6001" -> -1
                    "6002" -> -2
                    "6004" -> 1
                    else -> -2
                }
                val message = when (resultStatus) {
                    "9000" -> "支付成功"
                    "8000" -> "正在处理中..."
                    "4000" -> "支付失败"
                    "5000" -> "重复请求"
                    "6001" -> "支付已取消"
                    "6002" -> "网络连接出错"
                    "6004" -> "正在处理中..."
                    else -> "支付失败"
                }
                val response = PayResponse(Alipay, orderInfo, status, message)
                PayManager.instance.payActionListener?.onResp(response)
            }

            payThread.start()
        }
    },
    WeChatPay("WeChatPay", R.drawable.icon_wepay, false) {
        override fun pay(activity: Activity, orderParams: HashMap<String, String>?) {
            if (orderParams == null) return
            val request = PayReq()

            // Each key is read exactly as spelled; a key missing from the map leaves that request
            // field null.
            request.appId = orderParams["appid"]
            request.partnerId = orderParams["partnerid"]
            request.prepayId = orderParams["prepayid"]
            request.packageValue = orderParams["packageValue"]
            request.nonceStr = orderParams["noncestr"]
            request.timeStamp = orderParams["timestamp"]
            request.sign = orderParams["sign"]
            request.extData = orderParams["extData"]

            PayManager.instance.iwxapi.sendReq(request)
        }
    };

    abstract fun pay(activity: Activity, orderParams: HashMap<String, String>?)
}
