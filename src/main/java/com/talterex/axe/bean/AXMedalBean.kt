/*
 * Wraps a single cover string in a Parcelable whose Parcel code Parcelize generates.
 */
package com.talterex.axe.bean

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class AXMedalBean(
    val cover: String
) : Parcelable
