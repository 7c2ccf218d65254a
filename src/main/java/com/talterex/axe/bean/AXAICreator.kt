/*
 * Holds seven nullable strings and makes them Parcelable. The secondary constructor reads the
 * strings back in the same order that writeToParcel writes them. AXAiListConfig calls both of them
 * directly to embed this object inline.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXAICreator(
    var cover: String?,
    var uuid: String?,
    var name: String?,
    var display_tone: String?,
    var character_desc: String?,
    var botModelUuid: String?,
    var tone_cover: String? = ""
) : Parcelable {
    /**
     * Any field written as null comes back as null, tone_cover included, because its empty-string
     * default is not applied on this path.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(display_tone)
        parcel.writeString(character_desc)
        parcel.writeString(botModelUuid)
        parcel.writeString(tone_cover)
    }

    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXAICreator> {
        override fun createFromParcel(parcel: Parcel): AXAICreator {
            return AXAICreator(parcel)
        }

        override fun newArray(size: Int): Array<AXAICreator?> {
            return arrayOfNulls(size)
        }
    }
}
