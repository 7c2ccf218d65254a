/*
 * Carries a cover's width and height through a Parcel and derives display sizes from them. Only
 * the two ints are parcelled; every size getter is recomputed from ScreenUtils on each read.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.utils.kts.getDp

data class AXCoverDetailBean(
    val coverWidth: Int,
    val coverHeight: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coverWidth)
        parcel.writeInt(coverHeight)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AXCoverDetailBean> {
        override fun createFromParcel(parcel: Parcel): AXCoverDetailBean = AXCoverDetailBean(parcel)

        override fun newArray(size: Int): Array<AXCoverDetailBean?> = arrayOfNulls(size)
    }

    /**
     * Three fifths of the screen width, e.g. 648 for a 1080 screen.
     */
    val maxWidth: Int
        get() {
            return ScreenUtils.getScreenWidth() * 3 / 5
        }

    val maxHeight: Int
        get() {
            return (ScreenUtils.getScreenWidth() - getDp(64)) * 2 / 3
        }

    /**
     * Scales maxWidth by the aspect ratio, capped at 1.5 times maxWidth; the local maxHeight hides
     * the property. At width 1080, an 800x400 cover gives 324, a 400x1200 cover 1944, capped to
     * 972. A zero coverWidth makes the division infinite, and toInt gives Int.MAX_VALUE, which the
     * cap reduces.
     */
    val newHeight: Int
        get() {
            if (coverHeight != 0) {
                val whScale = coverWidth.toFloat() / coverHeight
                val maxHeight = maxWidth * 3 / 2
                val newHeight = (maxWidth / whScale).toInt()
                return if (newHeight > maxHeight) maxHeight else newHeight
            } else {
                return ScreenUtils.getScreenWidth() * 2 / 3
            }
        }

    /**
     * Scales the maxHeight property by the ratio; past two thirds of the local width, the full
     * width is returned. If that width is 888, maxHeight is 592, so an 800x400 cover gives 1184
     * and returns 888.
     */
    val newWidth: Int
        get() {

            if (coverHeight != 0) {
                val whScale = coverWidth.toFloat() / coverHeight
                val maxWidth = ScreenUtils.getScreenWidth() - getDp(64)
                val newWidth = (maxHeight * whScale).toInt()
                return if (newWidth > maxWidth * 2 / 3) {
                    maxWidth
                } else {
                    newWidth
                }
            } else {
                return ScreenUtils.getScreenWidth() - getDp(64)
            }
        }

    /**
     * Same rule as newWidth but with getDp(32) subtracted from the screen width, while maxHeight
     * still subtracts getDp(64).
     */
    val newWidthDetail: Int
        get() {

            if (coverHeight != 0) {
                val whScale = coverWidth.toFloat() / coverHeight
                val maxWidth = ScreenUtils.getScreenWidth() - getDp(32)
                val newWidth = (maxHeight * whScale).toInt()
                return if (newWidth > maxWidth * 2 / 3) {
                    maxWidth
                } else {
                    newWidth
                }
            } else {
                return ScreenUtils.getScreenWidth() - getDp(32)
            }
        }
}
