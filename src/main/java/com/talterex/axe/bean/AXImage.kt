/*
 * Image address and pixel size, with Gson key names and hand-written Parcelable packing.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXImage(
    @SerializedName(value = "cover")
    val cover: String, //图片地址

    @SerializedName(value = "coverWidth")
    val coverWidth: Int, //图片宽

    @SerializedName(value = "coverHeight")
    val coverHeight: Int //图片高
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order cover, width, height must match the reads in createFromParcel, or the fields
        // get swapped.
        parcel.writeString(this.cover)
        parcel.writeInt(this.coverWidth)
        parcel.writeInt(this.coverHeight)
    }

    class Creator : Parcelable.Creator<AXImage> {
        override fun createFromParcel(parcel: Parcel): AXImage {
            return AXImage(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AXImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXImage> = Creator()
    }
}
