/*
 * Makes a goods record with a price and an optional list of small-image strings passable through
 * an Android Parcel.
 */
package com.talterex.axe.ads.splashAd

import android.os.Parcel
import android.os.Parcelable

data class GoodsInfoBean(
    val price:String,//成本价
    val smallImages:ArrayList<String>?//小图
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsInfoBean> = Creator()
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel: price first, then the list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        parcel.writeStringList(smallImages)
    }

    class Creator : Parcelable.Creator<GoodsInfoBean> {
        override fun createFromParcel(parcel: Parcel): GoodsInfoBean {
            // Price is never written as null, so readString() is asserted non-null; a null image
            // list comes back as null.
            return GoodsInfoBean(parcel.readString()!!,parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<GoodsInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
