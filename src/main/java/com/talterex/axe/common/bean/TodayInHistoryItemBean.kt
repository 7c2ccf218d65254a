/*
 * Holds one today-in-history entry and carries it through an Android Parcel. writeToParcel writes
 * the fields in a fixed order and createFromParcel reads them back in that same order, so the two
 * must change together. The nullable isLike is stored as a presence int, followed by its value
 * only when present.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.base.utils.FormatUtil

data class TodayInHistoryItemBean(

    var id: String?,
    var year: String,
    var content: String,
    var cntLike: Int,
    var cover: String?,
    var type: String,
    var isLike: Boolean?,
) : Parcelable {

    /**
     * Empty for zero or negative counts, so nothing is shown; positive counts are formatted by
     * FormatUtil.
     */
    val cntLikeString: String
        get() {
            return if (this.cntLike <= 0) {
                ""
            } else {
                FormatUtil.IntegerToStringZeroEmpty(this.cntLike)
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.year)
        out.writeString(this.content)
        out.writeInt(this.cntLike)
        out.writeString(this.cover)
        out.writeString(this.type)
        // A presence flag is written first; the value only follows when isLike is set
        val like = this.isLike
        if (like == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (like) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<TodayInHistoryItemBean> {
        /**
         * Year, content and type are asserted non-null, so a null there throws. An isLike of true
         * was written as 1 then 1 and reads back true, while a leading 0 yields null without
         * reading a second int.
         */
        override fun createFromParcel(parcel: Parcel): TodayInHistoryItemBean =
            TodayInHistoryItemBean(
                id = parcel.readString(),
                year = parcel.readString()!!,
                content = parcel.readString()!!,
                cntLike = parcel.readInt(),
                cover = parcel.readString(),
                type = parcel.readString()!!,
                isLike = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<TodayInHistoryItemBean?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TodayInHistoryItemBean> = Creator()
    }
}
