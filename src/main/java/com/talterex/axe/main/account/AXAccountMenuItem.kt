/*
 * Describes one account menu entry: icon, optional tint, title, hint, badge key, route
 * interceptors and click callback.
 */
package com.talterex.axe.main.account

import com.talterex.axe.common.intercept.base.MyRouteInterceptor

class AXAccountMenuItem(
    var icon: Int?,
    colorRes: Int? = null,
    var title: String,//标题
    var hint: String = "",
    logoRight: String? = null,
    interceptors: Array<MyRouteInterceptor> = arrayOf(),
    listener: (AXAccountMenuItem, Int?) -> Unit
) {
    var iconTint = colorRes
    val badgeKey = logoRight
    var clickInterceptor = interceptors
    /**
     * The callback receives this item and a nullable Int.
     */
    var onClick = listener
}
