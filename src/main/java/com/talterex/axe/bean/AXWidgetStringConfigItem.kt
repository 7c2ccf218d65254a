/*
 * Pairs a display label with a string value, mapped from JSON by Gson and carried through a
 * Parcel.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXWidgetStringConfigItem(
    @SerializedName("display") val display: String,
    @SerializedName("value") val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXWidgetStringConfigItem> {
        override fun createFromParcel(parcel: Parcel): AXWidgetStringConfigItem {
            // Reads both strings in the order writeToParcel wrote them, display then value; the !!
            // throws if either read yields null.
            return AXWidgetStringConfigItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AXWidgetStringConfigItem?> {
            return arrayOfNulls(size)
        }
    }
}
