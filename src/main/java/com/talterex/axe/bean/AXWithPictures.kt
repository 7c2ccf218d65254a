/*
 * Holds one picture post with its counts, author and optional references, and copies it to and
 * from a Parcel. Parcel data carries no field names, so the Parcel constructor must read the
 * seventeen fields in the same order and with the same types that writeToParcel writes them.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AXWithPictures(
    val cntComment: Int,
    var cntLike: Int,
    val content: String,
    val cover: String,
    val creator: AXUser,
    val creatorId: Int,
    val referAuthorId: String?,
    val isCollected: Boolean,
    var isLiked: Boolean,
    val level: Int,
    val referTopicId: String?,
    val referAuthorName: String?,
    val referTopicName: String?,
    val referWorksId: String?,
    val referWorksName: String?,
    val uuid: String,
    val coverId: String //封面的key
) : Parcelable {
    /**
     * The optional refer fields use plain readString, so a null that was written stays null.
     * content, cover, uuid and coverId use !! and throw if a null string arrives.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<AXUser>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cntComment)
        parcel.writeInt(cntLike)
        parcel.writeString(content)
        parcel.writeString(cover)
        creator.writeToParcel(parcel, flags)
        parcel.writeInt(creatorId)
        parcel.writeString(referAuthorId)
        parcel.writeInt(if (isCollected) 1 else 0)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(level)
        parcel.writeString(referTopicId)
        parcel.writeString(referAuthorName)
        parcel.writeString(referTopicName)
        parcel.writeString(referWorksId)
        parcel.writeString(referWorksName)
        parcel.writeString(uuid)
        parcel.writeString(coverId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXWithPictures> {
        override fun createFromParcel(parcel: Parcel): AXWithPictures {
            return AXWithPictures(parcel)
        }

        override fun newArray(size: Int): Array<AXWithPictures?> {
            return arrayOfNulls(size)
        }
    }

}
