/*
 * Carries a uuid and an integer value through an Android Parcel, always written and read in that
 * fixed order.
 */
package com.talterex.axe.collection.dialog.bean

import android.os.Parcel
import android.os.Parcelable

class SelectCollectBean(val uuid: String, val value: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectCollectBean> {
            // Must mirror writeToParcel: uuid first, then value; a null uuid read back throws at
            // the !! check.
            override fun createFromParcel(parcel: Parcel): SelectCollectBean =
                SelectCollectBean(parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<SelectCollectBean?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeInt(value)
    }
}
