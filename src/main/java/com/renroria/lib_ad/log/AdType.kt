/*
 * Lists the ad formats used in logging; tName gives each format's string label.
 */
package com.renroria.lib_ad.log

enum class AdType(var tName: String) {
    Splash("splash"),
    Flow("flow"),
    Draw_Flow("draw_flow"),
    FullScreenVideo("fullScreenVideo"),
    RewardVideo("rewardVideo"),
    Interstitial("interstitial"),
    Banner("banner")
}
