/*
 * Holds a category name with a mutable isSelect flag that defaults to false.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXSelectCircleLeftBean(val name: String, var isSelect: Boolean = false) : Parcelable
