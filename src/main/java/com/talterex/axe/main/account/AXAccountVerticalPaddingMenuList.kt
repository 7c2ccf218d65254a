/*
 * Same shape as the vertical menu holder, but kept as a separate type.
 */
package com.talterex.axe.main.account

data class AXAccountVerticalPaddingMenuList(
    var menuItems : ArrayList<AXAccountMenuItem>
)
