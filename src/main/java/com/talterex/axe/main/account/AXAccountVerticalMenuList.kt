/*
 * Data holder wrapping one mutable ArrayList of account menu items.
 */
package com.talterex.axe.main.account

data class AXAccountVerticalMenuList(
    var menuItems : ArrayList<AXAccountMenuItem>
)
