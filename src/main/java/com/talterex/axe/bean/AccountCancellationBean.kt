/*
 * Pairs a title with an int num and parcels them as a string followed by an int. The Parcel
 * constructor must read them back in that same order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 注销账号的理由bean
 */
data class AccountCancellationBean(
    var title: String,
    var num: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(num)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountCancellationBean> {
        override fun createFromParcel(parcel: Parcel): AccountCancellationBean {
            return AccountCancellationBean(parcel)
        }

        override fun newArray(size: Int): Array<AccountCancellationBean?> {
            return arrayOfNulls(size)
        }
    }
}
