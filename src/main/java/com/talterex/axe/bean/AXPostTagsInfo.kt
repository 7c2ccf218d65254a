/*
 * Carries two optional lists of AXTag, one matched and one mismatched, and makes them Parcelable.
 * writeToParcel emits the lists one after the other, and the secondary constructor reads them back
 * in the same order. The first list must therefore be fully consumed before the second flag is
 * read.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXPostTagsInfo(
        @SerializedName("matchedTags") val matchedTags :ArrayList<AXTag>?,
        @SerializedName("mismatchedTags") val mismatchedTags : ArrayList<AXTag>?
) : Parcelable{

    // Each list is stored as a presence flag, then its size, then its items
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { int -> if (int == 0) null else (0 until parcel.readInt()).toMutableList().map {
                AXTag.createFromParcel(parcel)
            } as ArrayList<AXTag>? },
            parcel.readInt().let { int -> if (int == 0) null else (0 until parcel.readInt()).toMutableList().map{
                AXTag.createFromParcel(parcel)
            } as ArrayList<AXTag>? }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list still writes flag 1 and size 0, so it comes back as an empty list rather
        // than null.
        matchedTags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel,flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        mismatchedTags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel,flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXPostTagsInfo> {
        override fun createFromParcel(parcel: Parcel): AXPostTagsInfo {
            return AXPostTagsInfo(parcel)
        }

        override fun newArray(size: Int): Array<AXPostTagsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
