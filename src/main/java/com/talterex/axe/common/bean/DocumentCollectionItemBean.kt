/*
 * Holds an image string and a title, writes both strings in order and reads them back in the same
 * order.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 文集 || 文章合集 瀑布流数据
 */

data class DocumentCollectionItemBean(var image : String, var title : String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run{
            writeString(image)
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentCollectionItemBean> = object : Parcelable.Creator<DocumentCollectionItemBean> {
            override fun createFromParcel(source: Parcel): DocumentCollectionItemBean {
                // Both reads are forced non-null to match the non-null properties; the first read
                // fills image and the second fills title.
                return DocumentCollectionItemBean(source.readString()!!,source.readString()!!)
            }
            override fun newArray(size: Int): Array<DocumentCollectionItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
