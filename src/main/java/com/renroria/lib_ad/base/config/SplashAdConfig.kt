package com.renroria.lib_ad.base.config

/**
 * 开屏广告尺寸，单位 px，例如屏幕宽度和屏幕高度减去底部 Logo 区域
 */
class SplashAdConfig(
    var width: Int = 0,     //宽
    var height: Int = 0     //高
) : BaseAdConfig() {

    override fun toString(): String {
        return "width: $width ; height: $height"
    }
}
