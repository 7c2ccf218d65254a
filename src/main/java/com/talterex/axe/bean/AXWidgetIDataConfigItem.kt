/*
 * Pairs a display label with a string value and a free flag. Gson maps it from JSON, and a Parcel
 * carries it with fields written and read in the same order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXWidgetIDataConfigItem(
    @SerializedName("display") val display: String,
    @SerializedName("value") val value: String,
    @SerializedName("isFree") val isFree: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        parcel.writeString(value)
        // The flag travels as an int, true as 1 and false as 0, and createFromParcel reads any
        // nonzero value as true.
        parcel.writeInt(if (isFree) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXWidgetIDataConfigItem> {
        override fun createFromParcel(parcel: Parcel): AXWidgetIDataConfigItem {
            return AXWidgetIDataConfigItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AXWidgetIDataConfigItem?> {
            return arrayOfNulls(size)
        }
    }
}
