/*
 * Holds one art-word entry (id, content, lock flag and two lock strings) so it can be read from
 * JSON through Gson names and passed between Android components as a Parcelable; the Parcel
 * constructor must read values in exactly the order writeToParcel writes them.
 */
package com.talterex.axe.artWord

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 艺术字模型
 */
data class AXArtWord(
    @SerializedName("id")
    val id: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("addLock")
    val addLock: Boolean,
    var lockContext: String,
    var lockName: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AXArtWord> {
        override fun createFromParcel(parcel: Parcel): AXArtWord {
            return AXArtWord(parcel)
        }

        override fun newArray(size: Int): Array<AXArtWord?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the five values in writeToParcel's order; a null string read from the Parcel throws at
     * the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
        // Stored as 1 or 0; the constructor treats any non-zero value as true.
        parcel.writeInt(if (addLock) 1 else 0)
        parcel.writeString(lockContext)
        parcel.writeString(lockName)
    }
}
