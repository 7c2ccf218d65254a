/*
 * Wraps one invite code string; with no SerializedName annotation, Gson binds it by the field name
 * invite_code, and it is parcelled as a single string.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXInviteCodeBean(
    val invite_code: String
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invite_code)
    }

    companion object CREATOR : Parcelable.Creator<AXInviteCodeBean> {
        override fun createFromParcel(parcel: Parcel): AXInviteCodeBean {
            return AXInviteCodeBean(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AXInviteCodeBean?> {
            return arrayOfNulls(size)
        }
    }
}
