/*
 * Holds one category tab entry whose id, name and scheme are mapped by Gson from the same JSON
 * keys. It is Parcelable by hand, with isSelected a mutable flag carried along with the parcel.
 */
package com.talterex.axe.main.cate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXTabMenu(@SerializedName("id")       val id: String,
                     @SerializedName("name")     val name: String,
                     @SerializedName("scheme")   val scheme: String,
                     var isSelected: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(scheme)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0.
        parcel.writeInt(if(isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AXTabMenu> {
        override fun createFromParcel(parcel: Parcel): AXTabMenu {
            // Fields are read in the order writeToParcel wrote them; any nonzero int counts as
            // selected.
            return AXTabMenu(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }
        override fun newArray(size: Int): Array<AXTabMenu?> {
            return arrayOfNulls(size)
        }
    }
}
