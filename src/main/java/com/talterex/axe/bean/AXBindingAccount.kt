/*
 * Maps one bound social account from JSON through Gson, where the SerializedName keys fix the
 * field names. It flattens the account into a Parcel as type, status, username, openId.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXBindingAccount(
    @SerializedName("type") val type: String,
    @SerializedName("status") val status: Int,
    @SerializedName("username") val username: String,
    @SerializedName("openId") val openId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(status)
        parcel.writeString(username)
        parcel.writeString(openId)
    }

    companion object CREATOR : Parcelable.Creator<AXBindingAccount> {
        override fun createFromParcel(parcel: Parcel): AXBindingAccount {
            // AXBindings also calls this directly to read a nested account in place, so it must
            // consume exactly the four values writeToParcel emits, in that order.
            return AXBindingAccount(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AXBindingAccount?> {
            return arrayOfNulls(size)
        }
    }
}
