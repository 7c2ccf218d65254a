/*
 * Describes one share image style by id, display name and thumbnail resource.
 */
package com.talterex.axe.collection.dialog

data class ShareImageStyle(
    val id: String,
    val name: String,
    val thumbnailResId: Int
)
