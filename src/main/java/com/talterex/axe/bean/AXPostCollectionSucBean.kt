/*
 * Holds a collection's uuid and name, mapped from JSON by Gson, as a Parcelable. writeToParcel
 * writes uuid then name, and CREATOR reads them in that order. The reader's !! throws if either
 * string was written as null.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXPostCollectionSucBean(@SerializedName("uuid") val uuid: String,
                                         @SerializedName("name") var name: String) : Parcelable {

    companion object {
        @kotlin.jvm.JvmField val CREATOR : Parcelable.Creator<AXPostCollectionSucBean> = object : Parcelable.Creator<AXPostCollectionSucBean> {
            override fun createFromParcel(`in`: Parcel): AXPostCollectionSucBean = AXPostCollectionSucBean(
                    `in`.readString()!!,
                    `in`.readString()!!
            )
            override fun newArray(size: Int): Array<AXPostCollectionSucBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * with(parcel) returns the Unit from the last writeString, which matches the return type of
     * writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uuid)
        writeString(name)
    }

}
