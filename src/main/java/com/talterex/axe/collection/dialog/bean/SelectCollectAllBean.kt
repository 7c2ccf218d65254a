/*
 * Carries one selectable entry, made of a uuid, an integer value and a name, through an Android
 * Parcel so it can travel inside Bundles or Intents.
 */
package com.talterex.axe.collection.dialog.bean

import android.os.Parcel
import android.os.Parcelable

class SelectCollectAllBean(val uuid: String, val value: Int, val name: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectCollectAllBean> {
            // Reads the fields in the order writeToParcel writes them: string, int, string; a null
            // string read back fails at the !! assertion.
            override fun createFromParcel(parcel: Parcel): SelectCollectAllBean =
                SelectCollectAllBean(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<SelectCollectAllBean?> =
                arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeInt(value)
        dest.writeString(name)
    }
}
