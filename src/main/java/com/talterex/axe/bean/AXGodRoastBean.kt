/*
 * Holds one record with counters, text fields, a creator, an optional comment list and optional
 * cover detail, filled from JSON through Gson field names and passed between Android components as
 * a Parcelable. The Parcel constructor reads values in the exact order writeToParcel writes them,
 * so any field added, removed or reordered must change in both together. The CREATOR companion
 * routes Android's unparceling to that constructor, and each nullable value travels behind a 0 or
 * 1 presence flag.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AXGodRoastBean(
    val cntComment: Int,
    var cntLike: Int,
    val content: String,
    val cover: String,
    val createdAt: String,
    val creator: Creator,
    val creatorId: Int,
    val id: Int,
    val language: String,
    val opStatus: String,
    val score: Int,
    val source: String,
    val sourceContent: String,
    val sourceLanguage: String,
    val sourceUid: String,
    val status: String,
    val tags: String,
    val updatedAt: String,
    @SerializedName("isLiked") var isLiked: Boolean,
    @SerializedName("comments") var comments: ArrayList<AXComment>?,
    val uuid: String,
    @SerializedName("cover_detail") var cover_detail: AXCoverDetailBean? = null
) : Parcelable {
    /**
     * Each readString()!! throws if the parcel held a null string at that spot, so every String
     * field must be non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<Creator>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        // A presence flag precedes the list; then its size and the items
        if (parcel.readInt() == 0) {
            null
        } else {
            // For two comments the stream holds 1, then 2, then both items, so the loop reads
            // exactly size entries.
            val size = parcel.readInt()
            val list = ArrayList<AXComment>(size)
            for (i in 0 until size) {
                list.add(AXComment.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()!!,
        if (parcel.readInt() != 0) AXCoverDetailBean.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cntComment)
        parcel.writeInt(cntLike)
        parcel.writeString(content)
        parcel.writeString(cover)
        parcel.writeString(createdAt)
        // Written with no presence flag, matching the unconditional read in the Parcel
        // constructor, so creator must exist here.
        creator.writeToParcel(parcel, flags)
        parcel.writeInt(creatorId)
        parcel.writeInt(id)
        parcel.writeString(language)
        parcel.writeString(opStatus)
        parcel.writeInt(score)
        parcel.writeString(source)
        parcel.writeString(sourceContent)
        parcel.writeString(sourceLanguage)
        parcel.writeString(sourceUid)
        parcel.writeString(status)
        parcel.writeString(tags)
        parcel.writeString(updatedAt)
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isLiked) 1 else 0)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null for the
        // writes below.
        val comments = this.comments
        if (comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comments.size)
            for (comment in comments) {
                comment.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(uuid)
        val cover_detail = this.cover_detail
        if (cover_detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cover_detail.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero marks that the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXGodRoastBean> {
        override fun createFromParcel(parcel: Parcel): AXGodRoastBean {
            return AXGodRoastBean(parcel)
        }

        override fun newArray(size: Int): Array<AXGodRoastBean?> {
            return arrayOfNulls(size)
        }
    }

}
