/*
 * Lists ad kinds, each paired with a snake_case string name in the mutable tName property.
 */
package com.talterex.axe.ads.splashAd

enum class AdN2Type(var tName:String) {
    OPEN_SCREEN_AD("open_screen_ad"),
    INFORMATION_FLOW_AD("information_flow_ad"),
    POP_AD("pop_ad"),
    INFO_AD("info_ad"),
    CAROUSEL_FIGURE_AD("carousel_figure_ad"),
    FLOATING_ADVERTISING("floating_advertising"),
}
