/*
 * Gson target for a payment order: the trade number plus WeChatPay and Alipay payloads, each
 * nullable when absent.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

data class AXOrder(
        @SerializedName("out_trade_no")
        val outTradeNo: String?,

        @SerializedName("WeChatPay")
        val wechatOrder: AXWechatOrder?,

        @SerializedName("Alipay")
        val alipayOrderInfo: String?
)
