/*
 * Carries an author collection's counts, cover, intro, name, follow state and uuid through a
 * Parcel. writeToParcel writes seven values in declaration order, and the Parcel constructor reads
 * them back in that same order, so the two must always change together.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXAuthorCollection(
        val cntFollow: Int,
        val cntPost: Int,
        val cover: String,
        val intro: String,
        val name: String,
        var isFollowed: Boolean = false,
        val uuid: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cntFollow)
        parcel.writeInt(cntPost)
        parcel.writeString(cover)
        parcel.writeString(intro)
        parcel.writeString(name)
        // The Boolean is stored as an int, 1 for true and 0 for false. The constructor treats any
        // non-zero int as true.
        parcel.writeInt(if (isFollowed) 1 else 0)
        parcel.writeString(uuid)
    }

    companion object CREATOR : Parcelable.Creator<AXAuthorCollection> {
        override fun createFromParcel(parcel: Parcel): AXAuthorCollection {
            return AXAuthorCollection(parcel)
        }

        override fun newArray(size: Int): Array<AXAuthorCollection?> {
            return arrayOfNulls(size)
        }
    }
}
