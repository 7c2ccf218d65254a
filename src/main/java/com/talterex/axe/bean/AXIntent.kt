/*
 * An action string and a data string, bound from JSON by Gson and passed through Parcels as two
 * strings in that order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXIntent(
    @SerializedName("action") val action: String,
    @SerializedName("data") val data: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<AXIntent> {
        /**
         * Reading must follow the write order, action then data; a null string in either slot
         * makes !! throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AXIntent {
            return AXIntent(
                action = parcel.readString()!!,
                data = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AXIntent?> {
            return arrayOfNulls(size)
        }
    }

}
