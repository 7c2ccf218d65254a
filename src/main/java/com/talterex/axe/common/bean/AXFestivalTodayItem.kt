/*
 * Holds a special-day entry with a cover, calendar texts and one AXPost, parceled so it can pass
 * between Android components. Fields are written in declaration order and read back in the same
 * order. Only special_id and festival may be null, and the other five strings are asserted
 * non-null on read.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.bean.AXPost

data class AXFestivalTodayItem(
        val special_id: String?,
        val festival: String?,
        val cover: String,
        val solar_terms: String,
        val calendar: String,
        val special_time_used: String,
        val special_chinese_calendar: String,
        val post: AXPost
): Parcelable {
    constructor(parcel: Parcel) : this(
		    parcel.readString(),
		    parcel.readString(),
		    parcel.readString()!!,
		    parcel.readString()!!,
		    parcel.readString()!!,
		    parcel.readString()!!,
		    parcel.readString()!!,
            AXPost.CREATOR.createFromParcel(parcel)
    )
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(special_id)
        parcel.writeString(festival)
        parcel.writeString(cover)
        parcel.writeString(solar_terms)
        parcel.writeString(calendar)
        parcel.writeString(special_time_used)
	    parcel.writeString(special_chinese_calendar)
	    post.writeToParcel(parcel, flags)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXFestivalTodayItem> {
            override fun createFromParcel(parcel: Parcel): AXFestivalTodayItem {
                return AXFestivalTodayItem(parcel)
            }
            
            override fun newArray(size: Int): Array<AXFestivalTodayItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
