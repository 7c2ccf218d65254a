/*
 * Parcelable holder for a single year string, generated by @Parcelize.
 */
package com.talterex.axe.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaintedChickenSoupItemBean(
    val year: String
) : Parcelable
