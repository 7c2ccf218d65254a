package com.talterex.axe.main.account

import com.talterex.axe.common.intercept.base.MyRouteInterceptor

/**
 * icon and iconTint are nullable. onClick receives this item plus an optional Int.
 */
class AXAccountMenuItem(
    var icon: Int?,
    var iconTint: Int?,
    var title: String,//标题
    var hint: String,
    val badgeKey: String?,
    var clickInterceptor: Array<MyRouteInterceptor> = arrayOf(),
    var onClick: (AXAccountMenuItem, Int?) -> Unit
) {

}
