/*
 * Makes a record holding one nullable count string Parcelable, writing and reading that single
 * string.
 */
package com.talterex.axe.ads.splashAd

import android.os.Parcel
import android.os.Parcelable

data class RegistRecordBean(
    val cnt_need_sign_day: String?//本周期注册天数
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistRecordBean> = Creator()
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cnt_need_sign_day)
    }

    class Creator : Parcelable.Creator<RegistRecordBean> {
        override fun createFromParcel(parcel: Parcel): RegistRecordBean {
            // A null written by writeToParcel is read back as null, which the nullable field
            // accepts.
            return RegistRecordBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<RegistRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
