/*
 * Receives WeChat payment results and forwards them to the listener held by PayManager. Intents
 * from onCreate and onNewIntent both go through the SDK's handleIntent, which calls onResp; for
 * type 5 responses it builds a PayResponse with the prepay id, code and message, notifies the
 * listener if one is set, and finishes in every case.
 */
package com.renroria.lib_share.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renroria.lib_share.pay.PayManager
import com.renroria.lib_share.pay.PayPlatform
import com.renroria.lib_share.pay.PayResponse
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信支付需要用到的回调类
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PayManager.instance.iwxapi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent returning the newest intent when this instance is reused.
        setIntent(intent)
        PayManager.instance.iwxapi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            if (resp.type == 5) {
                val payResp = resp as PayResp
                // Codes other than 0, -1 and -2 keep an empty message but still pass on their raw
                // code.
                var errMsg = ""
                if (payResp.errCode == 0) {
                    errMsg = "支付成功"
                } else if (payResp.errCode == -1) {
                    errMsg = "支付出现错误"
                } else if (payResp.errCode == -2) {
                    errMsg = "支付已取消"
                }
                val payResponse = PayResponse(PayPlatform.WeChatPay, payResp.prepayId, payResp.errCode, errMsg)
                PayManager.instance.payActionListener?.onResp(payResponse)
            }
        }
        finish()
    }
}
