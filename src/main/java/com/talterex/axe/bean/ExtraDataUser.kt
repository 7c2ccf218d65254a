/*
 * Parcelable via @Parcelize, pairing a nullable cover with a required scheme.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraDataUser(
    val cover: String?,
    val scheme: String
) : Parcelable
