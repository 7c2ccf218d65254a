/*
 * Models a review that may reply to another review, parsed by Gson and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must walk the fields in the same order.
 * The nullable status and targetReview are each preceded by a 0/1 presence flag. A nested
 * targetReview is written recursively, so a reply chain serializes depth-first.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AXReview(

        @SerializedName("uuid")
        val uuid: String,

        @SerializedName("content")
        val content: String?,

        @SerializedName("status")
        val status: Int?,

        @SerializedName("cntLike")
        var cntLike: Int,

        @SerializedName("createdAt")
        val createdAt: String,

        @SerializedName("isLiked")
        var isLiked: Boolean,

        @SerializedName("targetReview")
        val targetReview: AXReview?,

        @SerializedName("creator")
        val creator: AXUser
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(writeParcel: Parcel, flags: Int): Unit = with(writeParcel) {
        writeString(uuid)
        writeString(content)
        // Flag 0 means null; for example, status 3 is written as two ints, 1 then 3.
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status)
        }
        writeInt(cntLike)
        writeString(createdAt)
        writeInt((if (isLiked) 1 else 0))
        if (targetReview == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The recursion writes the whole target, including its own creator, before this
            // review's creator.
            targetReview.writeToParcel(this, flags)
        }
        // creator goes last, and AXUser.CREATOR reads it back from this position.
        creator.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXReview> = object : Parcelable.Creator<AXReview> {
            override fun createFromParcel(source: Parcel): AXReview = AXReview(
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else createFromParcel(source),
                    parcelableCreator<AXUser>().createFromParcel(source)
            )

            override fun newArray(size: Int): Array<AXReview?> = arrayOfNulls(size)
        }
    }
}
