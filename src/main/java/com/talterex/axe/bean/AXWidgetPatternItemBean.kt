/*
 * Describes a widget pattern group, with title, type, layout size, description, two permission
 * ints and a list of theme beans, carried through a Parcel. The scalar fields go first in declared
 * order. The list follows as a count and then each theme bean's own parcel data, and
 * createFromParcel reads everything back in that order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXWidgetPatternItemBean(
    val title: String,
    val item_type: String,
    val layout_size: String,
    @SerializedName("describe") val describe: String,
    val view_permission: Int,
    val limit_view_permission: Int,
    val pattern_list: List<AXWidgetThemeBean>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(item_type)
        parcel.writeString(layout_size)
        parcel.writeString(describe)
        parcel.writeInt(view_permission)
        parcel.writeInt(limit_view_permission)
        // The beans are written back to back with no separator, so this count tells
        // createFromParcel how many to read.
        parcel.writeInt(pattern_list.size)
        pattern_list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXWidgetPatternItemBean> {
        override fun createFromParcel(parcel: Parcel): AXWidgetPatternItemBean {
            return AXWidgetPatternItemBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<AXWidgetThemeBean>().apply {
                    // This reads the count from writeToParcel; with three themes it reads 3 and
                    // calls AXWidgetThemeBean's creator three times in a row.
                    val len = parcel.readInt()
                    for (i in 0 until len) {
                        add(AXWidgetThemeBean.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<AXWidgetPatternItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
