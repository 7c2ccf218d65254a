/*
 * Pairs an image URL with an isAdd flag that defaults to false.
 */
package com.talterex.axe.bean

data class AXUploadPicturesBean(
    val imageUrl: String,
    val isAdd: Boolean = false
)
