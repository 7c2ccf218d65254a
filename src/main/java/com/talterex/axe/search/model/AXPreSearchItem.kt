/*
 * Pre-search entry of keyword, type and data strings, parceled by hand. writeToParcel and Creator
 * use the same field order, and CREATOR exposes the Creator to the Android parcel system.
 */
package com.talterex.axe.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXPreSearchItem(
    @SerializedName("keyword")
    val keyword: String,//关键字
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyword)
        out.writeString(type)
        out.writeString(data)
    }

    class Creator : Parcelable.Creator<AXPreSearchItem> {
        override fun createFromParcel(parcel: Parcel): AXPreSearchItem {
            // Reads must follow the write order keyword, type, data. Each `!!` throws if that
            // string comes back null.
            return AXPreSearchItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AXPreSearchItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXPreSearchItem> = Creator()
    }
}
