/*
 * Holds one topic item that Gson fills from the JSON keys named in @SerializedName, and passes it
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order.
 * The Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order. The nested creator is handled by AXUser's own parcel code. cntLike, cntReview, isLiked
 * and isThumbed are var, so they can change after construction.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AXTopicResponse(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("content")
    val content: String?,

    @SerializedName("auditStatus")
    val auditStatus: Int?,

    @SerializedName("cntLike")
    var cntLike: Int,

    @SerializedName("cntThumb")
    val cntThumb: Int,

    @SerializedName("cntReview")
    var cntReview: Int?,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("isLiked")
    var isLiked: Boolean,

    @SerializedName("isThumbed")
    var isThumbed: Boolean,

    @SerializedName("creator")
    val creator: AXUser
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. uuid and createdAt use !!, so a null string in the parcel throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcelableCreator<AXUser>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(content)
        // A nullable Int goes in as a presence flag, 0 for null or 1 followed by the value, so a
        // null auditStatus takes one int and 3 takes two ints, 1 then 3.
        if (auditStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditStatus)
        }
        parcel.writeInt(cntLike)
        parcel.writeInt(cntThumb)
        // cntReview is a var, so this null check does not smart-cast it, and the value line needs
        // !! to write the Int.
        if (cntReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cntReview!!)
        }
        parcel.writeString(createdAt)
        // Booleans become 1 or 0, and the constructor maps any non-zero int back to true.
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isThumbed) 1 else 0)
        // creator is written last and read back by AXUser.CREATOR, so it must stay the final field
        // on both sides.
        creator.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object :Parcelable.Creator<AXTopicResponse> {
            override fun createFromParcel(parcel: Parcel): AXTopicResponse {
                return AXTopicResponse(parcel)
            }

            override fun newArray(size: Int): Array<AXTopicResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
