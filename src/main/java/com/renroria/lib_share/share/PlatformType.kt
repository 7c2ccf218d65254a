/*
 * Lists share platforms by the names ShareSDK uses to find them; the user id and token fields are
 * shared, mutable state.
 */
package com.renroria.lib_share.share

/**
 * 对应ShareSDK原有平台
 */
enum class PlatformType(var pName: String, var dbUserId: String?, var dbToken: String?) {
    SinaWeibo("SinaWeibo", null, null),
    QQ("QQ", null, null),
    Wechat("Wechat", null, null),
    WechatMoments("WechatMoments", null, null),
    QZone("QZone", null, null),
    WechatFavorite("WechatFavorite", null, null)
}
