package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXTopicResponse(
    @SerializedName("uuid")
    val Uuid: String,

    @SerializedName("content")
    val Content: String?,

    @SerializedName("auditStatus")
    val AuditStatus: Int?,

    @SerializedName("cntLike")
    var CntLike: Int,

    @SerializedName("cntThumb")
    val CntThumb: Int,

    @SerializedName("cntReview")
    var CntReview: Int?,

    @SerializedName("createdAt")
    val CreatedAt: String,

    @SerializedName("isLiked")
    var IsLiked: Boolean,

    @SerializedName("isThumbed")
    var IsThumbed: Boolean,

    @SerializedName("creator")
    val Creator: AXUser
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. Uuid and CreatedAt use !!, so a null string in the parcel throws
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
        AXUser.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Uuid)
        parcel.writeString(Content)
        // A nullable Int is written as a presence flag and then the value: null writes only 0,
        // while 7 writes 1 and then 7. The constructor reads the flag first.
        if (AuditStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(AuditStatus)
        }
        parcel.writeInt(CntLike)
        parcel.writeInt(CntThumb)
        if (CntReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(CntReview!!)
        }
        parcel.writeString(CreatedAt)
        parcel.writeInt(if (IsLiked) 1 else 0)
        parcel.writeInt(if (IsThumbed) 1 else 0)
        // Creator is written last and read back by AXUser.CREATOR, so it must stay the final field
        // on both sides.
        Creator.writeToParcel(parcel, flags)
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
