@file:JvmName("AXDialogExpressAdLoaderKt")

package com.talterex.axe.ads.adLoader

import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys

/**
 * Shared by both post dialog loaders; reads true while nothing is stored.
 */
var isCanShowAd: Boolean
    get() = AppGlobal.get<Boolean>(GlobalKeys.IS_CAN_SHOW_AD) ?: true //默认可展示广告
    set(value) = AppGlobal.put(GlobalKeys.IS_CAN_SHOW_AD, value)

/**
 * Function forms of isCanShowAd: false while one dialog ad is loading or showing, set back to true
 * when it is done. The JVM names differ from the property's accessors so both can live here.
 */
@JvmName("checkCanShowAd")
fun isCanShowAd(): Boolean = isCanShowAd

@JvmName("updateCanShowAd")
fun setCanShowAd(canShowAd: Boolean) {
    isCanShowAd = canShowAd
}
