/*
 * Wraps a list of fonts as a Parcelable. writeToParcel writes the count and then each font in
 * turn, and CREATOR reads the count back and then rebuilds that many fonts in the same order.
 */
package com.talterex.axe.share.config.font

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AXNewFontModel(
    var fontList: ArrayList<AXFontModel>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AXNewFontModel> {
        override fun createFromParcel(parcel: Parcel): AXNewFontModel {
            // The count must be read first, because it tells the loop how many font records follow
            // in the parcel.
            val size = parcel.readInt()
            val array = ArrayList<AXFontModel>(size)
            for (i in 0 until size){
                array.add(parcelableCreator<AXFontModel>().createFromParcel(parcel))
            }
            return AXNewFontModel(array)
        }

        override fun newArray(size: Int): Array<AXNewFontModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fontList.size)
        fontList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
