/*
 * One image loading tier: a pixel range from startPX to endPX plus a parameter string, bound from
 * JSON by Gson and written to Parcels as two ints followed by a string.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXImageLoadLevel(
    @SerializedName("startPX") val startPX: Int,
    @SerializedName("endPX") val endPX: Int,
    @SerializedName("params") val params: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startPX)
        parcel.writeInt(endPX)
        parcel.writeString(params)
    }

    companion object CREATOR : Parcelable.Creator<AXImageLoadLevel> {
        /**
         * Reads the fields in the order writeToParcel wrote them; the !! throws if the string slot
         * holds null.
         */
        override fun createFromParcel(parcel: Parcel): AXImageLoadLevel {
            return AXImageLoadLevel(
                startPX = parcel.readInt(),
                endPX = parcel.readInt(),
                params = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AXImageLoadLevel?> {
            return arrayOfNulls(size)
        }
    }

}
