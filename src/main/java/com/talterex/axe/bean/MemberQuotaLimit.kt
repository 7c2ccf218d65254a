/*
 * Moves six optional Int counts through an Android Parcel. Each value takes an Int flag and then,
 * if present, a second Int, and the CREATOR mirrors that layout field by field in declaration
 * order, so both sides must change together.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberQuotaLimit(
    val max_diary_cnt : Int?,
    val max_post_cnt : Int?,
    val max_tag_cnt : Int?,
    val use_diary_cnt : Int?,
    val use_post_cnt : Int?,
    val use_tag_cnt : Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // With max_diary_cnt null and max_post_cnt 5, the Parcel starts 0, 1, 5: a null value
        // takes one Int slot and a present one takes two.
        if (max_diary_cnt == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(max_diary_cnt)
        }
        if (max_post_cnt == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(max_post_cnt)
        }
        if (max_tag_cnt == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(max_tag_cnt)
        }
        if (use_diary_cnt == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(use_diary_cnt)
        }
        if (use_post_cnt == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(use_post_cnt)
        }
        if (use_tag_cnt == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(use_tag_cnt)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MemberQuotaLimit> = object : Parcelable.Creator<MemberQuotaLimit> {
            override fun createFromParcel(parcel: Parcel): MemberQuotaLimit = MemberQuotaLimit(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<MemberQuotaLimit?> = arrayOfNulls(size)
        }
    }
}
