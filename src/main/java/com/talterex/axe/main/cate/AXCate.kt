/*
 * Category grid data, a span count plus its items, loaded from JSON by Gson and parceled by hand.
 * Items are written as a length-prefixed sequence, and each item is delegated to AXCateItem's own
 * parceling.
 */
package com.talterex.axe.main.cate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXCate(@SerializedName("totalSpan")val totalSpanCount: Int,
                  @SerializedName("list")val list: ArrayList<AXCateItem>): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalSpanCount)
        // The size prefix tells the reader how many items follow; for example, two items produce
        // totalSpan, 2, item0, item1.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<AXCate> {
        /**
         * Reads span count, then size, then that many items, in the same order writeToParcel wrote
         * them.
         */
        override fun createFromParcel(parcel: Parcel): AXCate {
            parcel.readInt().let { totalSpanCount ->
                parcel.readInt().let { listSize ->
                    val list = ArrayList<AXCateItem>(listSize)

                    for (i in 0 until listSize) {
                        // This relies on AXCateItem's creator reading exactly what its
                        // writeToParcel wrote, or every later item is misread.
                        list.add(AXCateItem.CREATOR.createFromParcel(parcel))
                    }

                    return AXCate(totalSpanCount, list)
                }
            }
        }

        override fun newArray(size: Int): Array<AXCate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
