/*
 * Holds a type, data, a success flag, a status string and an optional list of
 * AXPostCollectionSucBean entries, and makes them Parcelable. writeToParcel writes the strings,
 * the flag as an int, then a presence marker, size and elements for the list. The nested Creator
 * reads them back in the same order and hands each element to AXPostCollectionSucBean.CREATOR.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AXPostGatherResult(
    @SerializedName(value = "type") val type: String,
    @SerializedName(value = "data") val data: String,
    @SerializedName(value = "success") val success: Boolean,
    val status: String,
    val collection: ArrayList<AXPostCollectionSucBean>?
): Parcelable {

    /**
     * True only when status is exactly "success". The separate success flag is not consulted.
     */
    fun isDefaultCollect(): Boolean {
        return status == "success"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(data)
        // Written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt((if (success) 1 else 0))
        out.writeString(status)
        // A present list writes 1, its size, then each element, while a null list writes a single
        // 0, so null and empty stay distinct. For example, an empty list writes 1 then 0.
        collection?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for (ele in it) {
                ele.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<AXPostGatherResult> {
        /**
         * The !! reads throw if type, data or status comes back null.
         */
        override fun createFromParcel(parcel: Parcel): AXPostGatherResult {
            return AXPostGatherResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<AXPostCollectionSucBean>(size)
                    for (i in 0 until size) {
                        // Each element reads its own fields from the parcel, so its write and read
                        // orders must also match.
                        list.add(AXPostCollectionSucBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<AXPostGatherResult?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXPostGatherResult> = Creator()
    }

}
