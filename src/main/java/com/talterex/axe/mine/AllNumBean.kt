/*
 * AllNumBean carries a number with a flag marking whether it belongs to the current user, and it
 * can be passed between components as a Parcelable.
 */
package com.talterex.axe.mine

import android.os.Parcel
import android.os.Parcelable

data class AllNumBean(val num:Int,val isMe:Boolean):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(num)
        // A Parcel has no boolean writer here, so the flag is stored as the int 1 or 0.
        dest.writeInt(if (isMe)1 else 0)
    }

    companion object CREATOR :Parcelable.Creator<AllNumBean>{
        override fun createFromParcel(parcel: Parcel): AllNumBean {
            // The fields are read in the order they were written, and any nonzero int becomes
            // true.
            return AllNumBean(parcel.readInt(), parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<AllNumBean?> {
            return arrayOfNulls(size)
        }

    }
}
