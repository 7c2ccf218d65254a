package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXDailyRecommendNew(
    @SerializedName(value = "uuid") val Uuid: String,
    @SerializedName(value = "cover") val Cover: String?,
    @SerializedName(value = "shareImage") val ReferAuthorId: String?,
    @SerializedName(value = "date") val Date: String,
    @SerializedName(value = "coverWidth") var CoverWidth: Int,
    @SerializedName(value = "coverHeight") var CoverHeight: Int
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AXDailyRecommendNew> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must mirror createFromParcel: Uuid, Cover, ReferAuthorId, Date, then the two
     * ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(Uuid)
        writeString(Cover)
        writeString(ReferAuthorId)
        writeString(Date)
        writeInt(CoverWidth)
        writeInt(CoverHeight)
    }

    class Creator : Parcelable.Creator<AXDailyRecommendNew> {
        override fun createFromParcel(source: Parcel): AXDailyRecommendNew = AXDailyRecommendNew(
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString()!!,
            source.readInt(),
            source.readInt()
        )

        override fun newArray(size: Int): Array<AXDailyRecommendNew?> = arrayOfNulls(size)
    }
}
