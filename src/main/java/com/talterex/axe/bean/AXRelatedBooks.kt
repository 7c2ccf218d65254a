/*
 * Labels a group of AXBooks; the list itself may be null.
 */
package com.talterex.axe.bean

import java.util.ArrayList

data class AXRelatedBooks(
    val label: String,
    val list: ArrayList<AXBooks>?,
)
