/*
 * Holds one daily recommendation that Gson fills from JSON keys, and passes it between Android
 * components as a Parcelable. writeToParcel writes the fourteen fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order. A Parcel carries no field names, so
 * adding, removing or reordering a field means changing both methods in step.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * coverWidth, coverHeight, contentColor and dateColor are var and can be reassigned after parsing;
 * every other property is fixed once built.
 */
data class AXDailyRecommend(
    @SerializedName(value = "uuid") val uuid: String,
    @SerializedName(value = "content") val content: String,
    @SerializedName(value = "cover") val cover: String?,
    @SerializedName(value = "referAuthorId") val referAuthorId: String?,
    @SerializedName(value = "referAuthorName") val referAuthorName: String?,
    @SerializedName(value = "referWorksId") val referWorksId: String?,
    @SerializedName(value = "referWorksName") val referWorksName: String?,
    @SerializedName(value = "canAccessWorks") val canAccessWorks: Boolean,
    @SerializedName(value = "canAccessAuthor") val canAccessAuthor: Boolean,
    @SerializedName(value = "date") val date: String,
    @SerializedName(value = "coverWidth") var coverWidth: Int,
    @SerializedName(value = "coverHeight") var coverHeight: Int,
    @SerializedName(value = "contentColor") var contentColor: String,
    @SerializedName(value = "dateColor") var dateColor: String
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AXDailyRecommend> = Creator()
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(content)
        writeString(cover)
        writeString(referAuthorId)
        writeString(referAuthorName)
        writeString(referWorksId)
        writeString(referWorksName)
        // Booleans go out as ints, 1 for true and 0 for false; createFromParcel turns them back
        // with != 0, so any non-zero int reads as true.
        writeInt((if (canAccessWorks) 1 else 0))
        writeInt((if (canAccessAuthor) 1 else 0))
        writeString(date)
        writeInt(coverWidth)
        writeInt(coverHeight)
        writeString(contentColor)
        writeString(dateColor)
    }

    class Creator : Parcelable.Creator<AXDailyRecommend> {
        /**
         * Non-null properties are read with !!, so a null read back for uuid, content, date,
         * contentColor or dateColor throws NullPointerException here.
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

        /**
         * Gives an array of the requested size with every slot null, e.g. size 3 yields [null,
         * null, null].
         */
        override fun newArray(size: Int): Array<AXDailyRecommend?> = arrayOfNulls(size)
    }
}
