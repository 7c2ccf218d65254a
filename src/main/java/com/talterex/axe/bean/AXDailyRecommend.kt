package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXDailyRecommend(
    @SerializedName(value = "uuid") val Uuid: String,
    @SerializedName(value = "content") val Content: String,
    @SerializedName(value = "cover") val Cover: String?,
    @SerializedName(value = "referAuthorId") val ReferAuthorId: String?,
    @SerializedName(value = "referAuthorName") val ReferAuthorName: String?,
    @SerializedName(value = "referWorksId") val ReferWorksId: String?,
    @SerializedName(value = "referWorksName") val ReferWorksName: String?,
    @SerializedName(value = "canAccessWorks") val CanAccessWorks: Boolean,
    @SerializedName(value = "canAccessAuthor") val CanAccessAuthor: Boolean,
    @SerializedName(value = "date") val Date: String,
    @SerializedName(value = "coverWidth") var CoverWidth: Int,
    @SerializedName(value = "coverHeight") var CoverHeight: Int,
    @SerializedName(value = "contentColor") var ContentColor: String,
    @SerializedName(value = "dateColor") var DateColor: String
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AXDailyRecommend> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly. A Parcel has no keys, so reordering
     * either side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(Uuid)
        writeString(Content)
        writeString(Cover)
        writeString(ReferAuthorId)
        writeString(ReferAuthorName)
        writeString(ReferWorksId)
        writeString(ReferWorksName)
        // Booleans travel as ints, 1 for true and 0 for false. The reader treats any nonzero value
        // as true.
        writeInt((if (CanAccessWorks) 1 else 0))
        writeInt((if (CanAccessAuthor) 1 else 0))
        writeString(Date)
        writeInt(CoverWidth)
        writeInt(CoverHeight)
        writeString(ContentColor)
        writeString(DateColor)
    }

    class Creator : Parcelable.Creator<AXDailyRecommend> {
        /**
         * Non-null properties are read with !!, so a null read back for Uuid, Content, Date,
         * ContentColor or DateColor throws NullPointerException here.
         */
        override fun createFromParcel(source: Parcel): AXDailyRecommend = AXDailyRecommend(
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<AXDailyRecommend?> = arrayOfNulls(size)
    }
}
