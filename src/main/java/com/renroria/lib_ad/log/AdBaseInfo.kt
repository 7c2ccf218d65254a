/*
 * Holds the identifying fields sent with every ad log event.
 */
package com.renroria.lib_ad.log

import com.renroria.lib_ad.AdPlatformType

data class AdBaseInfo(
    var appId: String,
    var platformType: AdPlatformType,
    var adType: AdType,
    var codeId: String,
    var scene: String,
    val adScreen: String
)
