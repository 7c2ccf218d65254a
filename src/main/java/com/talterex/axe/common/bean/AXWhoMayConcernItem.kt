/*
 * Wraps a list of AXUser objects for parceling. writeToParcel writes the list size first, then
 * each user's own parcel data. CREATOR reads the size, then rebuilds that many users one after
 * another from the same parcel.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.bean.AXUser
import kotlinx.parcelize.parcelableCreator

data class AXWhoMayConcernItem(val list:ArrayList<AXUser>):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.run {
            writeInt(list.size)
            list.map {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<AXWhoMayConcernItem> = object :Parcelable.Creator<AXWhoMayConcernItem>{
            override fun createFromParcel(source: Parcel): AXWhoMayConcernItem {
                // An empty list writes only a size of 0, and the loop below then reads nothing and
                // returns an empty list.
                val size = source.readInt()
                val followBooks= ArrayList<AXUser>(size)
                for (x in 0 until  size){
                    // Each creator call must consume exactly the data one user's writeToParcel
                    // produced, or every later user is misread.
                    followBooks.add(parcelableCreator<AXUser>().createFromParcel(source))
                }
                return AXWhoMayConcernItem(followBooks)
            }

            override fun newArray(size: Int): Array<AXWhoMayConcernItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
