/*
 * Carries a scheme and tip string pair through an Android Parcel, writing scheme first and tip
 * second.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceNoticeData(
    val scheme: String,
    val tip: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scheme)
        out.writeString(tip)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MaintenanceNoticeData> = object : Parcelable.Creator<MaintenanceNoticeData> {
            // Fields come back by position, so swapping the two writeString calls would silently
            // swap scheme and tip on read, as both are strings.
            override fun createFromParcel(parcel: Parcel): MaintenanceNoticeData = MaintenanceNoticeData(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<MaintenanceNoticeData?> = arrayOfNulls(size)
        }
    }
}
