/*
 * Parcelable record of a title and a mutable isHaveShowImage flag that starts false.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXMyAccountPostNumItemBean(
    val title:String,
    var isHaveShowImage:Boolean = false
):Parcelable
