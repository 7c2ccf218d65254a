/*
 * Parcels a named shadow option with its selection flag, writing the name and then an int flag,
 * and reading both back in the same order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXFilterShadowBean(var name: String, var isSelect: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeInt(if (isSelect) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXFilterShadowBean> = Creator()
    }

    class Creator : Parcelable.Creator<AXFilterShadowBean> {
        override fun createFromParcel(parcel: Parcel): AXFilterShadowBean {
            // Reads must follow the write order, the non-null assertion throws if the name was
            // null, and any nonzero int means selected.
            return AXFilterShadowBean(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AXFilterShadowBean?> = arrayOfNulls(size)

    }

}
