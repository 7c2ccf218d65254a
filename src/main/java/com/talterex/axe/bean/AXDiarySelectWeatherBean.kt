/*
 * Pairs an icon and a name with a selection flag for one choice, written to a Parcel in the order
 * icon, name, flag.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXDiarySelectWeatherBean(
    var icon: String,
    var name: String,
    var isSelect: Boolean = false,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(icon)
            writeString(name)
            writeInt(if (isSelect) 1 else 0)
        }
    }

    /**
     * Must read icon, name and flag in the same order writeToParcel writes them, or the values
     * shift into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        icon = parcel.readString()!!,
        name = parcel.readString()!!,
        isSelect = parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<AXDiarySelectWeatherBean> {
        override fun createFromParcel(parcel: Parcel): AXDiarySelectWeatherBean {
            return AXDiarySelectWeatherBean(parcel)
        }

        override fun newArray(size: Int): Array<AXDiarySelectWeatherBean?> {
            return arrayOfNulls(size)
        }
    }
}
