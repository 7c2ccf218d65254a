/*
 * Carries a label, value, font colour and type, each nullable, mapped from JSON keys of the same
 * names. It can be passed between Android components as a Parcelable.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXStyleDetailBean (@SerializedName("label")val label : String?, @SerializedName("value") val value : String?, @SerializedName("fontColor") val fontColor: String?, @SerializedName("type") val type: String?) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them. Since every field is
     * nullable, null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(fontColor)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, the name Android looks up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AXStyleDetailBean> {
        override fun createFromParcel(parcel: Parcel): AXStyleDetailBean {
            return AXStyleDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<AXStyleDetailBean?> {
            return arrayOfNulls(size)
        }
    }


}
