/*
 * Pairs a host string with a display label, filled by Gson from the JSON keys host and label. It
 * is passed between Android components by writing both strings to a Parcel and reading them back
 * in the same order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXApiHost(
    @SerializedName("host") val host: String,
    @SerializedName("label") val label: String
) : Parcelable {
    /**
     * Reads host and then label, matching the order in writeToParcel. The non-null assertion
     * throws if the Parcel holds a null at either position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(host)
        parcel.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<AXApiHost> {
        override fun createFromParcel(parcel: Parcel): AXApiHost {
            return AXApiHost(parcel)
        }

        override fun newArray(size: Int): Array<AXApiHost?> {
            return arrayOfNulls(size)
        }
    }
}
