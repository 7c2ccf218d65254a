/*
 * Data for one titled menu grid: its items, column count and image style.
 */
package com.talterex.axe.main.account

data class AXAccountHorizontalMenuList(
    var title: String,
    var menuItems: ArrayList<AXAccountMenuItem>,
    var colCount: Int,
    var isBigImage: Boolean = false
)
