/*
 * Parcelable wrapper that carries only a non-null title string.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyReviewVipModalBean(val title:String):Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
