/*
 * Wraps a list of AXTopic items so it can travel through an Android Parcel. writeToParcel writes
 * the item count and then each topic in list order. CREATOR reads that count and rebuilds each
 * topic with AXTopic.CREATOR. Both sides must follow the same order, or later data in the parcel
 * is misread.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.bean.AXTopic

data class AXHotCircleItem(val list: ArrayList<AXTopic>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        list.let {
            val size = list.size
            // The count goes first so createFromParcel knows how many topics to read; an empty
            // list writes only 0.
            out.writeInt(size)
            for (i in 0 until size) {
                list.get(i).writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXHotCircleItem> = object : Parcelable.Creator<AXHotCircleItem> {
            override fun createFromParcel(source: Parcel): AXHotCircleItem {
                val size = source.readInt()
                // The capacity comes from the count just read; for example, 3 gives room for three
                // topics.
                var results = ArrayList<AXTopic>(size)
                for (i in 0 until size) {
                    results.add(AXTopic.CREATOR.createFromParcel(source))
                }
                return AXHotCircleItem(results)
            }

            override fun newArray(size: Int): Array<AXHotCircleItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
