/*
 * Holds one diary expression entry with its cover images, description and acquisition condition,
 * and writes it to and reads it from an Android Parcel so it can be passed between components;
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXDiaryExpressionBean(
    var uuid: String,
    var name: String,
    var cover: String,
    var transparent_cover: String,
    var desc: String,
    var get_condition: String,
    var group_id: String? = "",
    var has_recommend_content: Boolean = false,
    var isSelect: Boolean = false,
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; every string except
     * group_id is forced non-null here, so a null read in those positions throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * True only when get_condition is exactly "buy"; any other value, including a different case,
     * gives false.
     */
    fun isPaid() = get_condition.equals("buy")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(cover)
        parcel.writeString(transparent_cover)
        parcel.writeString(desc)
        parcel.writeString(get_condition)
        parcel.writeString(group_id)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (has_recommend_content) 1 else 0)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXDiaryExpressionBean> {
        override fun createFromParcel(parcel: Parcel): AXDiaryExpressionBean {
            return AXDiaryExpressionBean(parcel)
        }

        override fun newArray(size: Int): Array<AXDiaryExpressionBean?> {
            return arrayOfNulls(size)
        }
    }
}
