/*
 * Named option in a selectable list; isSelect starts false and can change.
 */
package com.talterex.axe.bean

data class AXSelectProfessional(
    val name: String,
    var isSelect: Boolean = false
)
