/*
 * Carries a scheme and tip string pair through an Android Parcel, either on its own or written
 * inline inside LevelInfoBean.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class LevelInfoMoreBean(
    val scheme : String,
    val tip : String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scheme)
        out.writeString(tip)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LevelInfoMoreBean> = object : Parcelable.Creator<LevelInfoMoreBean> {
            // Reads in write order; the !! throws if the Parcel holds a null string where a value
            // is expected, such as from a mismatched writer.
            override fun createFromParcel(parcel: Parcel): LevelInfoMoreBean = LevelInfoMoreBean(
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<LevelInfoMoreBean?> = arrayOfNulls(size)
        }
    }
}
