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
