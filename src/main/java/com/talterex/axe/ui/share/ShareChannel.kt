/*
 * Lists the share targets. Each entry carries a display title, an icon drawable and a platform key
 * string, and the companion list fixes the order in which they are shown.
 */
package com.talterex.axe.ui.share

import com.talterex.axe.R

enum class ShareChannel(
    val title: String,
    val iconRes: Int,
    val platformName: String
) {
    // 生成分享图
    GENERATE_IMAGE("生成分享图", R.drawable.icon_share_collection, "generate_image"),

    // 微信系列
    WECHAT("微信好友", R.drawable.icon_share_collection_wcm, "wechat"),
    /**
     * The platformName keys differ from the constant names, such as "moments" and "favorite", so
     * the key cannot be derived from name.
     */
    WECHAT_MOMENTS("朋友圈", R.drawable.icon_share_collection_wc, "moments"),
    WECHAT_FAVORITE("微信收藏", R.drawable.icon_share_collection_wcf, "favorite"),

    // QQ 系列
    QQ("QQ好友", R.drawable.icon_share_collection_qq, "qq"),
    QZONE("QQ空间", R.drawable.icon_share_collection_qz, "qzone"),

    // 其他
    WEIBO("微博", R.drawable.icon_share_collection_wb, "weibo");


    companion object {
        /**
         * 分享渠道列表顺序
         */
        val SHARE_CHANNELS_LIST = listOf(
            GENERATE_IMAGE,
            WECHAT,
            WECHAT_MOMENTS,
            WECHAT_FAVORITE,
            QQ,
            QZONE,
            WEIBO
        )
    }
}
