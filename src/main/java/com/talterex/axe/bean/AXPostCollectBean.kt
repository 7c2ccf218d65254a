/*
 * Wraps an optional AXPostCollection so it can be passed in a Parcel, writing a presence flag
 * ahead of the nested collection.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXPostCollectBean(
    val collectionInfo: AXPostCollection?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the collection; createFromParcel reads them back in
        // the same order.
        if (collectionInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collectionInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXPostCollectBean> {
            override fun createFromParcel(parcel: Parcel): AXPostCollectBean {
                return AXPostCollectBean(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AXPostCollection.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            // Returns an array of nulls of the requested size for Parcelable arrays.
            override fun newArray(size: Int): Array<AXPostCollectBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
