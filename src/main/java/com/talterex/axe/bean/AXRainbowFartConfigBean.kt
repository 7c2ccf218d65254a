/*
 * Pairs a string with a nested AXRainbowFartConfigInfoBean and makes the pair Parcelable: the
 * string is written first, and the nested bean then writes its own fields.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Describe 彩虹屁模块配置
 */
data class AXRainbowFartConfigBean(
    val cnt_has_wow:String,
    val wow: AXRainbowFartConfigInfoBean
) : Parcelable {

    /**
     * cnt_has_wow must have been written non-null, or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        AXRainbowFartConfigInfoBean.createFromParcel(parcel)
    ) {
    }

    /**
     * wow is written without a null flag, so it cannot be null here, and its reader picks up right
     * after the string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cnt_has_wow)
        wow.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXRainbowFartConfigBean> {
        override fun createFromParcel(parcel: Parcel): AXRainbowFartConfigBean {
            return AXRainbowFartConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<AXRainbowFartConfigBean?> {
            return arrayOfNulls(size)
        }
    }

}
