/*
 * Describes one post-source option with display text, a value and a free flag. Gson maps it by the
 * serialized names, and Parcelable writes display, then value, then the flag as 1 or 0.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXDeepReadingStringConfigItem (
    @SerializedName("display")
    val display: String,
    @SerializedName("value")
    val value: String,

    @SerializedName("isFree")
    var isFree: Boolean
) : Parcelable{
    /**
     * Reads fields in write order; a null string in the parcel throws at !!.
     */
    constructor(p: Parcel) : this(p.readString()!!, p.readString()!!, p.readInt() != 0)

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(display)
        p.writeString(value)
        p.writeInt(if (isFree) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXDeepReadingStringConfigItem> {
            override fun createFromParcel(p: Parcel) = AXDeepReadingStringConfigItem(p)
            override fun newArray(size: Int): Array<AXDeepReadingStringConfigItem?> = arrayOfNulls(size)
        }
    }
}
