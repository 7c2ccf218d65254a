/*
 * Carries a membership level, read from the JSON key "level", as a Parcelable value.
 */
package com.talterex.axe.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class AXMembership(
    @SerializedName("level")
    val level: String,
) : Parcelable
