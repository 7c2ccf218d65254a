/*
 * Holds a title, a description, top and bottom content strings, content_bottom_durtion and a show
 * flag, and makes them Parcelable in a fixed field order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXNovelConfigs(var title: String,
                          var desc: String,
                          var content_top: String,
                          var content_bottom: String,
                          var content_bottom_durtion: String,
                          var is_show: Boolean
) : Parcelable {

    /**
     * Field order here must match the argument order in createFromParcel; swapping two strings
     * would silently swap their values instead of failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(content_top)
        parcel.writeString(content_bottom)
        parcel.writeString(content_bottom_durtion)
        parcel.writeInt(if (is_show) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXNovelConfigs> {
        override fun createFromParcel(parcel: Parcel): AXNovelConfigs {
            // Each readString is forced non-null with !!, so a parcel that lacks one of the
            // strings makes this throw; the final int becomes is_show, which is true when nonzero.
            return AXNovelConfigs(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AXNovelConfigs?> {
            return arrayOfNulls(size)
        }
    }

}
