/*
 * Pairs a theme id with a theme string and writes the Parcelable support by hand.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable

data class AXTheme(
    var id: String,
    var theme: String = ""
) : Parcelable {

    override fun describeContents(): Int  = 0

    /**
     * The fields are written as id, then theme, and createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(theme)
        }
    }

    class Creator : Parcelable.Creator<AXTheme> {

        /**
         * The !! throws if either string comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = AXTheme(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<AXTheme?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<AXTheme> = Creator()

    }
}
