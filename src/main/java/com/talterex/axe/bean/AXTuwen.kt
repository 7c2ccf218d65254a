package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXTuwen(
    @SerializedName("uuid")
    val Uuid: String,

    @SerializedName("content")
    var Content: String,

    @SerializedName("referAuthorName")
    val ReferAuthorName: String?,

    @SerializedName("referAuthorId")
    var ReferAuthorId: String?,

    @SerializedName("referWorksName")
    val ReferWorksName: String?,
    @SerializedName("referWorksId")
    var ReferWorksId: String?,

    @SerializedName("cover")
    var Cover: String,

    @SerializedName("coverWidth")
    var CoverWidth: Int,

    @SerializedName("coverHeight")
    var CoverHeight: Int,

) : Parcelable {
    /**
     * The order mirrors writeToParcel. Uuid, Content and Cover must be non-null because of !!,
     * while the four refer fields may round-trip as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Uuid)
        parcel.writeString(Content)
        parcel.writeString(ReferAuthorName)
        parcel.writeString(ReferAuthorId)
        parcel.writeString(ReferWorksName)
        parcel.writeString(ReferWorksId)
        parcel.writeString(Cover)
        // Cover size goes as two plain ints after all the strings, width before height, and is
        // read back in that same position.
        parcel.writeInt(CoverWidth)
        parcel.writeInt(CoverHeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXTuwen> {
            override fun createFromParcel(parcel: Parcel): AXTuwen {
                return AXTuwen(parcel)
            }

            override fun newArray(size: Int): Array<AXTuwen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
