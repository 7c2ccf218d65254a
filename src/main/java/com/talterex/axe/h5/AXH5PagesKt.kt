/*
 * Turns stored resource paths into absolute URLs on a fixed static host.
 */
@file:JvmName("AXH5PagesKt")

package com.talterex.axe.h5

private const val RESOURCE_HOST = "https://static.assets.example"

private const val H5_HOST = "https://h5.app.example"
private const val DEFAULT_LOGO = "/kitten/image/default/1791874992206303_8dc255cade874283848c69c5e1a7a82b.webp"

/** 以 "/" 开头的相对路径拼接资源域名，http 地址原样返回，空值返回空串。 */
fun resolveResourceUrl(src: String?): String {
    if (src.isNullOrBlank()) return ""
    if (src.startsWith("http")) return src
    // Relative text without a leading slash is also returned unchanged.
    return if (src.startsWith("/")) RESOURCE_HOST + src else src
}
