/*
 * Parcelable holder for recommend history dates: a list of date strings, a count, and two
 * day-count strings that default to "60" and "5". The fields are written and read in the same
 * order; writeStringList lets a null list come back as null, while the count is read with a
 * non-null assertion.
 */
package com.talterex.axe.main.home.recommend

import android.os.Parcel
import android.os.Parcelable

data class AXHomeRecommendHistoryDateData(
    var list: ArrayList<String>?,
    var count: String,
    var recent_days: String? = "60",
    var how_many_days: String? = "5",
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeStringList(list)
        writeString(count)
        writeString(recent_days)
        writeString(how_many_days)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXHomeRecommendHistoryDateData> {
            // The positional arguments must follow the write order in writeToParcel: list, count,
            // recent_days, how_many_days.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                AXHomeRecommendHistoryDateData(
                    createStringArrayList(),
                    readString()!!,
                    readString(),
                    readString(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AXHomeRecommendHistoryDateData?>(size)
        }
    }
}
