/*
 * Holds one calendar month and its optional list of date entries, serialized by hand to an Android
 * Parcel. The list is written as a presence flag, then a count, then each entry. Creator reads the
 * same sequence and rebuilds the list by calling the date bean's creator once per counted entry,
 * so the write order and the read order must match.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 日历数据模型
 * */
data class AXDiaryCalendarBean(
    var year: Int,
    var month: Int,
    var diaryCalendarDateList: ArrayList<AXDiaryCalendarDateBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        // A list of 3 entries writes 1, 3, and then the three entries. A null list writes just 0,
        // and an empty list writes 1, 0, which reads back as an empty, non-null list.
        if (diaryCalendarDateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(diaryCalendarDateList!!.size)
            diaryCalendarDateList!!.forEach {
                it.writeToParcel(parcel, flags)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AXDiaryCalendarBean> {
        override fun createFromParcel(parcel: Parcel): AXDiaryCalendarBean {
            return AXDiaryCalendarBean(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The list is pre-sized to the count that was read, and exactly that many
                    // entries are consumed from the parcel.
                    ArrayList<AXDiaryCalendarDateBean>(size).apply {
                        for (i in 0 until size) {
                            this.add(parcelableCreator<AXDiaryCalendarDateBean>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AXDiaryCalendarBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXDiaryCalendarBean> = Creator()
    }

}
