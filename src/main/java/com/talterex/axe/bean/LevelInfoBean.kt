/*
 * Moves a level record of four strings and an optional LevelInfoMoreBean through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must list the fields in the same order, since
 * a Parcel is read back by position with no field names.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class LevelInfoBean(
    val level : String,
    val exp : String,
    val next_level_exp : String,
    val desc : String,
    val more : LevelInfoMoreBean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(level)
        out.writeString(exp)
        out.writeString(next_level_exp)
        out.writeString(desc)
        // Presence flag precedes the optional nested bean
        if (more == null) out.writeInt(0) else {
            out.writeInt(1)
            // The nested bean is written inline with no class name, so the reader must call
            // LevelInfoMoreBean.CREATOR directly rather than a generic readParcelable.
            more.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LevelInfoBean> = object : Parcelable.Creator<LevelInfoBean> {
            override fun createFromParcel(parcel: Parcel): LevelInfoBean = LevelInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else LevelInfoMoreBean.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<LevelInfoBean?> = arrayOfNulls(size)
        }
    }
}
