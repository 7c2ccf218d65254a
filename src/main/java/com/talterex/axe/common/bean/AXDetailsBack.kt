/*
 * Carries changes made on a detail screen back to its caller as a Parcelable: a position plus
 * like, collect, comment-count and type values, each optional. Every field uses one encoding, a
 * presence int followed by the value only when it is non-null, so writer and CREATOR must keep the
 * same field order.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *   @desc   : 详情回传数据
 */
data class AXDetailsBack(
    val position: Int?,
    val likeChange: Int?,
    val collectChange: Int?,
    val cntComment: Int?,
    val type: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXDetailsBack> {
            // Each field consumes one int when absent and two when present, so reading in any
            // other order would misalign every later field.
            override fun createFromParcel(parcel: Parcel): AXDetailsBack {
                // a presence flag precedes each nullable value
                return AXDetailsBack(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AXDetailsBack?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // For example, position = 5 writes 1 then 5, while null writes only 0; a stored 0
            // still round-trips because the flag, not the value, marks presence.
            if (position == null) writeInt(0) else {
                writeInt(1)
                writeInt(position)
            }
            if (likeChange == null) writeInt(0) else {
                writeInt(1)
                writeInt(likeChange)
            }
            if (collectChange == null) writeInt(0) else {
                writeInt(1)
                writeInt(collectChange)
            }
            if (cntComment == null) writeInt(0) else {
                writeInt(1)
                writeInt(cntComment)
            }
            if (type == null) writeInt(0) else {
                writeInt(1)
                writeInt(type)
            }
        }
    }
}
