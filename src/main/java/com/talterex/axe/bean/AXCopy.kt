/*
 * Parcelable copy item with a nullable creator, cover, image size, scheme and a required intro;
 * gson maps "width" and "height" onto imageWidth and imageHeight. The Parcel constructor and
 * writeToParcel must walk the fields in the same order, with an int flag before the creator
 * marking whether it is present.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AXCopy(

    @SerializedName("creator")
    var creator: AXUser?,

    @SerializedName("cover")
    var cover: String?,

    @SerializedName("width")
    var imageWidth: Int,

    @SerializedName("height")
    var imageHeight: Int,

    @SerializedName("scheme")
    var scheme: String?,

    @SerializedName("intro")
    var intro: String,

    ) : Parcelable {

    /**
     * Reads fields in writeToParcel's order: presence flag and creator, cover, width, height,
     * scheme, intro.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<AXUser>().createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for no creator, or 1 and then the creator's own fields, which the constructor's
        // flag check relies on.
        if (creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creator!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(cover)
        parcel.writeInt(imageWidth)
        parcel.writeInt(imageHeight)
        parcel.writeString(scheme)
        parcel.writeString(intro)
    }


    companion object CREATOR : Parcelable.Creator<AXCopy> {
        override fun createFromParcel(parcel: Parcel): AXCopy {
            return AXCopy(parcel)
        }

        override fun newArray(size: Int): Array<AXCopy?> {
            return arrayOfNulls(size)
        }
    }


}
