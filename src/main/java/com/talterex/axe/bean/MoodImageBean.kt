/*
 * Read-only record whose fields are all nullable; @Parcelize generates its Parcelable code.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoodImageBean (
    val cover: String?,
    val created_at: String?,
    val id: Int?,
    val mood_id: Int?,
    val status: String?
): Parcelable
