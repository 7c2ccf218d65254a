/*
 * Carries the description, title and button text strings of a config record through an Android
 * Parcel.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class ManageTopConfigBean(
    val description : String,
    val title : String,
    val btn_text : String
) : Parcelable {
    /**
     * Zero means the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(title)
        out.writeString(btn_text)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ManageTopConfigBean> = object : Parcelable.Creator<ManageTopConfigBean> {
            // Reads description, title, btn_text in write order; a reordered writer would mix the
            // three up with no error, since each is a string.
            override fun createFromParcel(parcel: Parcel): ManageTopConfigBean = ManageTopConfigBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ManageTopConfigBean?> = arrayOfNulls(size)
        }
    }
}
