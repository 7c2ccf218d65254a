/*
 * Holds a condition and a name, and writes them to a Parcel and reads them back in that same
 * order.
 */
package com.talterex.axe.release

import android.os.Parcel
import android.os.Parcelable

data class StickerGetcondCfgBean(val condition: String, val name: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(condition)
            writeString(name)
        }
    }
    companion object CREATOR : Parcelable.Creator<StickerGetcondCfgBean> {
        override fun createFromParcel(parcel: Parcel): StickerGetcondCfgBean {
            // Reads happen in the order that writeToParcel writes; a null string read from the
            // parcel throws at the !! check.
            return StickerGetcondCfgBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StickerGetcondCfgBean?> {
            return arrayOfNulls(size)
        }
    }
}
