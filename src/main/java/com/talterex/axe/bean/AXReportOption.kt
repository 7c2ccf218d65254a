/*
 * Describes one report choice that Gson reads from JSON through the serialized names, and carries
 * it between Android components as a Parcelable. writeToParcel writes the seven fields in
 * declaration order, with booleans stored as ints, and CREATOR reads them back in that same order,
 * so both sequences must change together.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXReportOption(

    @SerializedName("type")
    val type: Int,

    @SerializedName("label")
    val label: String,

    @SerializedName("pictureRequired")
    val pictureRequired: Boolean,

    @SerializedName("pictureHint")
    val pictureHint: String,

    @SerializedName("pictureCount")
    var pictureCount: Int = 1,

    @SerializedName("contentRequired")
    val contentRequired: Boolean,

    @SerializedName("contentHint")
    val contentHint: String

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(type)
        writeString(label)
        // Booleans become 1 or 0, and the reader treats any nonzero int as true.
        writeInt((if (pictureRequired) 1 else 0))
        writeString(pictureHint)
        // pictureCount is written even when pictureRequired is false, so the layout stays fixed.
        writeInt(pictureCount)
        writeInt((if (contentRequired) 1 else 0))
        writeString(contentHint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXReportOption> = object : Parcelable.Creator<AXReportOption> {
            override fun createFromParcel(source: Parcel): AXReportOption = AXReportOption(
                source.readInt(),
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt(),
                source.readInt() != 0,
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AXReportOption>(size)
        }
    }
}
