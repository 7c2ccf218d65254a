/*
 * Holds a six-field daily recommendation that Gson parses from JSON and that travels as a
 * Parcelable. Fields are written and read back in one fixed order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXDailyRecommendNew(
    @SerializedName(value = "uuid") val uuid: String,
    @SerializedName(value = "cover") val cover: String?,
    @SerializedName(value = "shareImage") val referAuthorId: String?,
    @SerializedName(value = "date") val date: String,
    @SerializedName(value = "coverWidth") var coverWidth: Int,
    @SerializedName(value = "coverHeight") var coverHeight: Int
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AXDailyRecommendNew> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must mirror createFromParcel: uuid, cover, referAuthorId, date, then the two
     * ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(cover)
        writeString(referAuthorId)
        writeString(date)
        writeInt(coverWidth)
        writeInt(coverHeight)
    }

    class Creator : Parcelable.Creator<AXDailyRecommendNew> {
        /**
         * uuid and date are read with !!, so if either string comes back null this throws
         * NullPointerException; cover and referAuthorId may stay null.
         */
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
