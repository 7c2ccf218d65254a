/*
 * Holds one feature announcement and makes it Parcelable, writing its five fields in a fixed order
 * that createFromParcel reads back in that same order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXNewFunctionBean(
        var desc: String,
        var is_show_new_icon: Boolean,
        var scheme: String,
        var title: String,
        var covers: ArrayList<String>? = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        // The flag is sent as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (is_show_new_icon) 1 else 0)
        parcel.writeString(scheme)
        parcel.writeString(title)
        // A null covers list is written as null and comes back as null from createStringArrayList.
        parcel.writeStringList(covers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXNewFunctionBean> {
        override fun createFromParcel(parcel: Parcel): AXNewFunctionBean {
            return AXNewFunctionBean(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<AXNewFunctionBean?> {
            return arrayOfNulls(size)
        }
    }

}
