/*
 * Pairs a bound platform id with an optional nickname and passes both through a Parcel, writing
 * and reading the two strings in the same order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 已经绑定的
 */
data class AXBindTypeListBean(
    var platform: String,//第三方Id
    var nick_name:String?=""

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platform)
        parcel.writeString(nick_name)
    }

    companion object CREATOR : Parcelable.Creator<AXBindTypeListBean> {
        override fun createFromParcel(parcel: Parcel): AXBindTypeListBean {
            // nick_name is read without !!, so a null written by writeToParcel survives the round
            // trip.
            return AXBindTypeListBean(parcel.readString()!!,parcel.readString())
        }

        override fun newArray(size: Int): Array<AXBindTypeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
