/*
 * Interstitial request config with width and height, both zero by default; scene stays at the base
 * default.
 */
package com.renroria.lib_ad.base.config

class InterstitialAdConfig(
    var width: Float = 0f,             //宽
    var height: Float = 0f             //高
) : BaseAdConfig() {

    override fun toString(): String {
        return "width: $width ; height: $height"
    }
}
