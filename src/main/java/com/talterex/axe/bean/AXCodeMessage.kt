/*
 * Carries a numeric code and message read from the JSON keys code and message, and flattens them
 * into an Android Parcel as an int followed by a string.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXCodeMessage(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; a null message string throws on the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXCodeMessage> {
        override fun createFromParcel(parcel: Parcel): AXCodeMessage {
            return AXCodeMessage(parcel)
        }

        override fun newArray(size: Int): Array<AXCodeMessage?> {
            return arrayOfNulls(size)
        }
    }
}
