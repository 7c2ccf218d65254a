/*
 * Parcels an optional registration record, and isJoinActivity reports whether it is present. The
 * parcel holds an int flag, 0 for null or 1 followed by the nested record's own fields, and
 * createFromParcel reads them back in that order.
 */
package com.talterex.axe.ads.splashAd

import android.os.Parcel
import android.os.Parcelable

data class UserBuyMetaBean(val regist_record: RegistRecordBean?) : Parcelable {
    fun isJoinActivity(): Boolean {
        return regist_record != null
    }

    companion object CREATOR : Parcelable.Creator<UserBuyMetaBean> {
        override fun createFromParcel(parcel: Parcel): UserBuyMetaBean {
            return UserBuyMetaBean(
                if (parcel.readInt() == 0) null
                else RegistRecordBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserBuyMetaBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag must come first, because createFromParcel reads it before deciding whether to
        // read a record.
        if (regist_record == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            regist_record.writeToParcel(parcel, flags)
        }
    }
}
