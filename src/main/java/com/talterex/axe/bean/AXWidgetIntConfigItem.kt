/*
 * Pairs a display label with an integer value for Gson mapping and Parcel transport, written and
 * read in the same field order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXWidgetIntConfigItem(
    @SerializedName("display") val display: String,
    @SerializedName("value") val value: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXWidgetIntConfigItem> {
        override fun createFromParcel(parcel: Parcel): AXWidgetIntConfigItem {
            // Reads the label, then the int, matching writeToParcel; the !! throws a
            // NullPointerException if a null string is read.
            return AXWidgetIntConfigItem(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AXWidgetIntConfigItem?> {
            return arrayOfNulls(size)
        }
    }
}
