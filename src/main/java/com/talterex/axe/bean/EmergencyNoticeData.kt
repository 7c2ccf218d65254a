/*
 * Parcelable notice that pairs a scheme string with tip text, both required and non-null.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmergencyNoticeData(val scheme: String, val tip: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
