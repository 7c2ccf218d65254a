/*
 * Holds a display entry made of a colour, a scheme string, a title and two int permission values,
 * and copies it to and from an Android Parcel. The three strings are written first and then the
 * two ints, and they are read back in that same fixed order. Because the constructor asserts each
 * string non-null, a null written in any of those slots fails on read.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable

data class AXFeelingItem(
	val bg_color: String,
	val scheme: String,
	val title: String,
	val view_permission:Int,
	val limit_view_permission:Int
): Parcelable {
    constructor(parcel: Parcel) : this(
		        parcel.readString()!!,
		        parcel.readString()!!,
		        parcel.readString()!!,
            	parcel.readInt(),
            	parcel.readInt()
    )
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bg_color)
        parcel.writeString(scheme)
        parcel.writeString(title)
        parcel.writeInt(view_permission)
        parcel.writeInt(limit_view_permission)
    }
	
	override fun describeContents(): Int {
        return 0
    }
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXFeelingItem> {
            override fun createFromParcel(parcel: Parcel): AXFeelingItem {
                return AXFeelingItem(parcel)
            }
            
            override fun newArray(size: Int): Array<AXFeelingItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
