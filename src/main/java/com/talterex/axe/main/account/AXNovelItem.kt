/*
 * Immutable data holder for a novel entry: non-null title, cover, scheme.
 */
package com.talterex.axe.main.account

data class AXNovelItem(
    val title : String,
    val cover : String,
    val scheme : String
)
