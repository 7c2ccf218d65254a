/*
 * A title and scheme pair that is parcelled as two strings, title first.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * description: 购物列表的频道
 *
 */
data class AXShoppingTab(val title:String, val scheme:String): Parcelable {

    companion object CREATOR : Parcelable.Creator<AXShoppingTab> {
        override fun createFromParcel(parcel: Parcel): AXShoppingTab {
            return AXShoppingTab(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AXShoppingTab?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(scheme)
    }
}
