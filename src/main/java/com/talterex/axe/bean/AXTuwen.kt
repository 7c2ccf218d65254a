package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXTuwen(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("content")
    var content: String,

    @SerializedName("referAuthorName")
    val referAuthorName: String?,

    @SerializedName("referAuthorId")
    var referAuthorId: String?,

    @SerializedName("referWorksName")
    val referWorksName: String?,
    @SerializedName("referWorksId")
    var referWorksId: String?,

    @SerializedName("cover")
    var cover: String,

    @SerializedName("coverWidth")
    var coverWidth: Int,

    @SerializedName("coverHeight")
    var coverHeight: Int,

) : Parcelable {
    /**
     * The order mirrors writeToParcel. uuid, content and cover must be non-null because of !!,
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
        parcel.writeString(uuid)
        parcel.writeString(content)
        parcel.writeString(referAuthorName)
        parcel.writeString(referAuthorId)
        parcel.writeString(referWorksName)
        parcel.writeString(referWorksId)
        parcel.writeString(cover)
        // cover size goes as two plain ints after all the strings, width before height, and is
        // read back in that same position.
        parcel.writeInt(coverWidth)
        parcel.writeInt(coverHeight)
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
