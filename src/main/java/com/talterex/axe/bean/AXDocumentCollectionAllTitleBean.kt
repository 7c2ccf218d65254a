/*
 * Carries one title and its selection flag through a Parcel, writing the string and then the flag
 * as 1 or 0, and reading them back in that same order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXDocumentCollectionAllTitleBean(var title: String, var isSelect: Boolean = false) : Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeInt(if (isSelect) 1 else 0)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXDocumentCollectionAllTitleBean> = Creator()
    }

    class Creator : Parcelable.Creator<AXDocumentCollectionAllTitleBean> {
        override fun createFromParcel(parcel: Parcel): AXDocumentCollectionAllTitleBean {
            // The title is forced non-null, so a parcel holding a null string throws here, and any
            // nonzero int reads back as selected.
            return AXDocumentCollectionAllTitleBean(parcel.readString()!!,parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<AXDocumentCollectionAllTitleBean?> = arrayOfNulls(size)

    }
}
