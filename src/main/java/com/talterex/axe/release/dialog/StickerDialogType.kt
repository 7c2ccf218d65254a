package com.talterex.axe.release.dialog

/**
 * Selects which sticker dialog content to show, one constant per case.
 */
enum class StickerDialogType{
    /** 兑换要点提示 **/
    REDEMPTION_TIPS,
    /** 兑换成功 **/
    SUCCESS,
    /** 星币不足 **/
    INSUFFICIENT_POINTS,
    /** 等级不够 **/
    INSUFFICIENT_LEVEL,
    /** 规则 **/
    RULE,
    /** 彩虹屁规则 **/
    RAINBOW_FART_RULE,
    /** 头挂规则 **/
    HEAD_PENDANT_RULE,
    /** 动态心情规则 **/
    RELEASE_MOOD_RULE
}
