/*
 * Groups description and update text with nullable SplashDataBean and UserBuyMetaBean payloads.
 */
package com.talterex.axe.bean

import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.UserBuyMetaBean

data class ExtraData(
    val description:String,
    val updateAt:String,
    val n2ads: SplashDataBean?,
    val user_0_buy_meta: UserBuyMetaBean?
)
