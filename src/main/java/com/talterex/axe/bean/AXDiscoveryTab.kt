/*
 * Describes a discovery tab whose label and scene Gson reads, plus a local index; @Parcelize
 * generates its Parcel code.
 */
package com.talterex.axe.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXDiscoveryTab(
    @field:SerializedName(value = "label")
    val label: String,
    @field:SerializedName(value = "scene")
    val scene: String,

    var index: Int = 0

) : Parcelable
