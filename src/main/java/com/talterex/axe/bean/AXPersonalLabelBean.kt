/*
 * A Parcelable label pairing a first-level category string with a list of second-level category
 * strings. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXPersonalLabelBean(
    val cate_lv1: String,
    val cate_lv2: ArrayList<String>,
) : Parcelable {
    /**
     * The !! assertions throw if the parcel holds null for either field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cate_lv1)
        parcel.writeStringList(cate_lv2)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AXPersonalLabelBean> {
        override fun createFromParcel(parcel: Parcel): AXPersonalLabelBean {
            return AXPersonalLabelBean(parcel)
        }

        override fun newArray(size: Int): Array<AXPersonalLabelBean?> {
            return arrayOfNulls(size)
        }
    }
}
