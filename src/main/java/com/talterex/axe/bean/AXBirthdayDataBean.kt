/*
 * Carries two string lists, images and titles, through a Parcel as two separate length-prefixed
 * blocks that are written and read in the same order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXBirthdayDataBean(
    val imageList: ArrayList<String>,
    val titleList: ArrayList<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(imageList)
        parcel.writeStringList(titleList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXBirthdayDataBean> {
        override fun createFromParcel(parcel: Parcel): AXBirthdayDataBean {
            return AXBirthdayDataBean(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<AXBirthdayDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
