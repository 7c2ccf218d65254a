/*
 * Holds one id and content pair and implements Parcelable by hand. writeToParcel writes the int
 * and then the string, and the Parcel constructor reads them back in that same order, so the two
 * must stay matched. CREATOR is the companion object that Android's parcel framework looks up.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Describe 彩虹屁模块配置中的一条 WOW 内容
 */
data class AXRainbowFartConfigInfoBean(
    val id: Int,
    val content: String
) : Parcelable {

    /**
     * The !! throws if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXRainbowFartConfigInfoBean> {
        override fun createFromParcel(parcel: Parcel): AXRainbowFartConfigInfoBean {
            return AXRainbowFartConfigInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<AXRainbowFartConfigInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
