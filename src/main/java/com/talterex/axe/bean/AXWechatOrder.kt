package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * 微信支付订单实体类
 */
data class AXWechatOrder(
    @SerializedName("appid")
    val appid: String,
    
    @SerializedName("partnerid")
    val partnerid: String,
    
    @SerializedName("prepayid")
    val prepayid: String,
    
    @SerializedName("noncestr")
    val noncestr: String,
    
    @SerializedName("timestamp")
    val timestamp: String,
    
    @SerializedName("package")
    val packageValue: String,
    
    @SerializedName("sign")
    val sign: String
)
