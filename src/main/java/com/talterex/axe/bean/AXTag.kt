/*
 * Models a named tag with thumb-up and thumb-down counts, a thumb status and a scheme string,
 * filled from JSON and parcelable. The counts and status are var and can be changed in place on an
 * existing instance.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXTag(
    @SerializedName("name")val name : String,
    @SerializedName("cntThumbUp")var cntThumbUp : Int,
    @SerializedName("cntThumbDown")var cntThumbDown : Int,
    @SerializedName("thumbStatus")var thumbStatus : Int,
    @SerializedName("scheme")val scheme : String): Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The non-null assertions
     * throw if a string slot holds null, and writeToParcel only writes the non-null name and
     * scheme there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(cntThumbUp)
        parcel.writeInt(cntThumbDown)
        parcel.writeInt(thumbStatus)
        parcel.writeString(scheme)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXTag> {
        override fun createFromParcel(parcel: Parcel): AXTag {
            return AXTag(parcel)
        }

        override fun newArray(size: Int): Array<AXTag?> {
            return arrayOfNulls(size)
        }
    }
}
