/*
 * Groups the optional Weibo, QQ and WeChat bindings from a Gson response and serializes them into
 * one Parcel. Each slot is preceded by an int flag, 0 for absent and 1 for present, which tells
 * the reader whether a nested AXBindingAccount follows. The three slots are written and read in
 * the same fixed order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXBindings(
    @SerializedName("weiboBinding") val weiboBinding: AXBindingAccount?,
    @SerializedName("qqBinding") val qQBinding: AXBindingAccount?,
    @SerializedName("wechatBinding") val wechatBinding: AXBindingAccount?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written even for null so that slot positions stay aligned: an absent account
        // costs one int, and a present one costs one int plus its four fields.
        if (weiboBinding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            weiboBinding.writeToParcel(parcel, flags)
        }

        if (qQBinding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            qQBinding.writeToParcel(parcel, flags)
        }
        if (wechatBinding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wechatBinding.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXBindings> {
        override fun createFromParcel(parcel: Parcel): AXBindings {
            // Kotlin evaluates these arguments left to right, so the three flag reads line up with
            // weibo, qq and wechat as written.
            return AXBindings(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AXBindingAccount.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AXBindingAccount.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AXBindingAccount.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<AXBindings?> {
            return arrayOfNulls(size)
        }
    }
}
