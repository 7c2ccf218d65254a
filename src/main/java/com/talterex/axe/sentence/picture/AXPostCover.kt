/*
 * Holds one cover card's data, filled by Gson from the JSON keys in the annotations, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must read
 * and write the same fields in the same order with the same types, because a Parcel is read by
 * position with no field names. Like, share and liked state are vars, so they can be updated in
 * place.
 */
package com.talterex.axe.sentence.picture

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * AXPostCover — 封面卡数据模型
 */
data class AXPostCover(
    @SerializedName("uuid")         val uuid: String,
    @SerializedName("url")          val url: String,
    @SerializedName("width")        val width: Int,
    @SerializedName("height")       val height: Int,
    @SerializedName("cntLike")      var cntLike: Int,
    @SerializedName("cntShare")     var cntShare: Int,
    @SerializedName("isLiked")      var isLiked: Boolean,
    @SerializedName("creatorUuid")  val creatorUuid: String?,
    @SerializedName("creatorName")  val creatorName: String?,
    @SerializedName("creatorAvatar") val creatorAvatar: String?,
    @SerializedName("created_at")   val created_at: String?,
    @SerializedName("source")       val source: String
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Any change to this sequence must be mirrored in createFromParcel, or every later field is
     * read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(cntLike)
        parcel.writeInt(cntShare)
        // The Boolean is stored as an int, for example true becomes 1, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isLiked) 1 else 0)
        // These nullable strings may be written as null, and readString returns them as null.
        parcel.writeString(creatorUuid)
        parcel.writeString(creatorName)
        parcel.writeString(creatorAvatar)
        parcel.writeString(created_at)
        parcel.writeString(source)
    }

    /**
     * Naming the companion CREATOR gives the outer class the static CREATOR field that Android
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AXPostCover> {
        override fun createFromParcel(parcel: Parcel): AXPostCover {
            // uuid, url and source are asserted non-null with !!, so a parcel holding null in any
            // of those slots throws when read.
            return AXPostCover(
                uuid          = parcel.readString()!!,
                url           = parcel.readString()!!,
                width         = parcel.readInt(),
                height        = parcel.readInt(),
                cntLike       = parcel.readInt(),
                cntShare      = parcel.readInt(),
                isLiked       = parcel.readInt() != 0,
                creatorUuid   = parcel.readString(),
                creatorName   = parcel.readString(),
                creatorAvatar = parcel.readString(),
                created_at    = parcel.readString(),
                source        = parcel.readString()!!
            )
        }

        /**
         * Returns an array with every element null, sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<AXPostCover?> = arrayOfNulls(size)
    }
}
