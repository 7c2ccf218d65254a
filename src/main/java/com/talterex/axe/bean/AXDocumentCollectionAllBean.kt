/*
 * Writes a list of title beans into an Android Parcel and rebuilds it. writeToParcel writes the
 * count and then each title in order. The nested Creator reads the count back and decodes that
 * many titles with the title bean's own CREATOR.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXDocumentCollectionAllBean(var titles: ArrayList<AXDocumentCollectionAllTitleBean>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The count must come first because createFromParcel reads it to know how many titles
            // follow, so an empty list writes only a zero.
            writeInt(titles.size)
            titles.forEach { data ->
                data.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXDocumentCollectionAllBean> = Creator()
    }

    class Creator : Parcelable.Creator<AXDocumentCollectionAllBean> {
        override fun createFromParcel(parcel: Parcel): AXDocumentCollectionAllBean {
            val length = parcel.readInt()
            val data = ArrayList<AXDocumentCollectionAllTitleBean>(length)
            repeat(length) {
                data.add(AXDocumentCollectionAllTitleBean.CREATOR.createFromParcel(parcel))
            }
            return AXDocumentCollectionAllBean(data)
        }

        override fun newArray(size: Int): Array<AXDocumentCollectionAllBean?> = arrayOfNulls(size)

    }
}
