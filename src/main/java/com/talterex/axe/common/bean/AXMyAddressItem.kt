/*
 * Holds a single address string that stays mutable after construction.
 */
package com.talterex.axe.common.bean

data class AXMyAddressItem(
    var address: String
)
