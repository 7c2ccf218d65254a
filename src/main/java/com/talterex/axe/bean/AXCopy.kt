package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXCopy(

    @SerializedName("creator")
    var Creator: AXUser?,

    @SerializedName("cover")
    var Cover: String?,

    @SerializedName("width")
    var ImageWidth: Int,

    @SerializedName("height")
    var ImageHeight: Int,

    @SerializedName("scheme")
    var Scheme: String?,

    @SerializedName("intro")
    var Intro: String,

    ) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly: presence flag, creator, cover, width,
     * height, scheme, intro.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            AXUser.CREATOR.createFromParcel(parcel)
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
        // The 0/1 flag tells the reader whether AXUser fields follow, so a null creator can be
        // told apart from a present one.
        if (Creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            Creator!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(Cover)
        parcel.writeInt(ImageWidth)
        parcel.writeInt(ImageHeight)
        parcel.writeString(Scheme)
        parcel.writeString(Intro)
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
