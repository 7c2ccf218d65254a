/*
 * Wraps one nullable tag string as a Parcelable via @Parcelize.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivateTag(val tag: String?): Parcelable
