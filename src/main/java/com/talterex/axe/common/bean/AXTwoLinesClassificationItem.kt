/*
 * Passes an optional cover plus description, title and scheme strings between components as a
 * parcel. writeToParcel writes the four strings in declaration order, and CREATOR reads them back
 * in that same order, so the two sides must change together.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable

data class AXTwoLinesClassificationItem(val cover:String?,val description:String,val title:String,val scheme:String):
    Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(cover)
            writeString(description)
            writeString(title)
            writeString(scheme)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{

        @JvmField
        val CREATOR:Parcelable.Creator<AXTwoLinesClassificationItem> = object :Parcelable.Creator<AXTwoLinesClassificationItem>{
            override fun createFromParcel(source: Parcel): AXTwoLinesClassificationItem {
                // The !! reads match the non-null constructor types, so a parcel holding null in
                // any of the last three slots would throw here.
                return AXTwoLinesClassificationItem(source.readString(), source.readString()!!, source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<AXTwoLinesClassificationItem?> {

                return arrayOfNulls(size)
            }

        }
    }
}
