/*
 * Wraps the list of AXFont entries read from JSON. Its parcel layout is the list size followed by
 * each font's own parcel data, and createFromParcel reads the count first and then rebuilds
 * exactly that many fonts.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talterex.axe.shareOld.AXFont

data class AXShareConfig(
    @SerializedName("fontList")
    val fontList: ArrayList<AXFont>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AXShareConfig> {
        override fun createFromParcel(parcel: Parcel): AXShareConfig {
            val length = parcel.readInt()

            // The list is presized to the count; with a count of zero the loop never runs and an
            // empty list results.
            val array = ArrayList<AXFont>(length).apply {
                    for (i in 0 until length)  {
                        add(AXFont.CREATOR.createFromParcel(parcel))
                    }
            }

            return AXShareConfig(array)
        }

        override fun newArray(size: Int): Array<AXShareConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fontList.size)
        for (item in fontList) {
            item.writeToParcel(parcel, flags)
        }
    }
}
