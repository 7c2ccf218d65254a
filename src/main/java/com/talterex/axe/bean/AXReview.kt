package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXReview(

        @SerializedName("uuid")
        val Uuid: String,

        @SerializedName("content")
        val Content: String?,

        @SerializedName("status")
        val Status: Int?,

        @SerializedName("cntLike")
        var CntLike: Int,

        @SerializedName("createdAt")
        val CreatedAt: String,

        @SerializedName("isLiked")
        var IsLiked: Boolean,

        @SerializedName("targetReview")
        val TargetReview: AXReview?,

        @SerializedName("creator")
        val Creator: AXUser
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order must mirror createFromParcel. Nullable fields get a presence flag first.
     */
    override fun writeToParcel(writeParcel: Parcel, flags: Int) = with(writeParcel) {
        writeString(Uuid)
        writeString(Content)
        // Flag 0 means null, and flag 1 is followed by the value, so a status of 0 is still
        // distinct from null.
        if (Status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(Status)
        }
        writeInt(CntLike)
        writeString(CreatedAt)
        writeInt((if (IsLiked) 1 else 0))
        if (TargetReview == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested review is written inline and recursively, in the same flagged format.
            TargetReview.writeToParcel(this, flags)
        }
        // Creator goes last, and AXUser.CREATOR reads it back from this position.
        Creator.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXReview> = object : Parcelable.Creator<AXReview> {
            // Arguments are evaluated left to right, so each read consumes the parcel in write
            // order.
            override fun createFromParcel(source: Parcel): AXReview = AXReview(
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else createFromParcel(source),
                    AXUser.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<AXReview?> = arrayOfNulls(size)
        }
    }
}
