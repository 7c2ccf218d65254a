/*
 * Holds one city entry (an id, name, pingYing text and longitude/latitude kept as strings) and
 * makes it Parcelable. The parcel carries values by position with no field names, so writeToParcel
 * and CREATOR must keep the same field order.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable

data class AXCityListItem(
    var id: String,
    val name: String,
    val pingYing: String = "",
    var longitude: String = "",
    var latitude: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXCityListItem> {
            // Reads the five strings back in the order writeToParcel wrote them; the !! assertions
            // hold because every property is a non-null String, so each writeString call stored a
            // real value.
            override fun createFromParcel(parcel: Parcel) =
                AXCityListItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<AXCityListItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(pingYing)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
    }
}
