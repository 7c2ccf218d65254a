/*
 * Carries a title, a scheme and a name that Gson fills from the ann_ JSON keys. It parcels them as
 * three strings, written and read in the same order through CREATOR.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXTopicTopping(
    @SerializedName("ann_title")
    var topTitle: String,
    @SerializedName("ann_scheme")
    var topScheme: String,

    @SerializedName("ann_name")
    var topName: String,
) : Parcelable {
    /**
     * Every string is read with !!, so a null at any position throws here, and the read order must
     * match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topTitle)
        parcel.writeString(topScheme)
        parcel.writeString(topName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXTopicTopping> {
            override fun createFromParcel(parcel: Parcel): AXTopicTopping {
                return AXTopicTopping(parcel)
            }

            override fun newArray(size: Int): Array<AXTopicTopping?> {
                return arrayOfNulls(size)
            }
        }
    }
}
