/*
 * Wraps one cover string so that gson can parse it under the key "cover" and so that it can be
 * passed through a Parcel as a single string.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXContentCovers(
    @SerializedName("cover")
    var cover: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
    }

    companion object CREATOR : Parcelable.Creator<AXContentCovers> {
        /**
         * The written cover is never null, so the non-null assertion holds when reading it back.
         */
        override fun createFromParcel(parcel: Parcel): AXContentCovers =
            AXContentCovers(parcel.readString()!!)

        override fun newArray(size: Int): Array<AXContentCovers?> = arrayOfNulls(size)
    }

}
