/*
 * Holds a widget theme's display settings, such as colors, cover images, date position and style
 * and a member-exclusive flag, and copies them to and from an Android Parcel. writeToParcel writes
 * the fields in a fixed order and createFromParcel reads them back in that same order. The
 * nullable Int member_exclusive is stored as a presence flag, followed by its value only when
 * present.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXWidgetThemeBean(
    val bg_color: String?,
    val bg_cover_large: String?,
    val bg_cover_middle: String?,
    val bg_cover_small: String?,
    val bg_use: String?,
    val created_at: String?,
    val date_pos: String?,
    val date_style: String?,
    val id: Int,
    val member_exclusive: Int?,
    val name: String?,
    val show_date: Int,
    val text_color: String?,
    val updated_at: String?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<AXWidgetThemeBean> {
        override fun createFromParcel(parcel: Parcel): AXWidgetThemeBean {
            // Reads in exactly the order writeToParcel writes. If one side is reordered, every
            // later field reads the wrong value. For member_exclusive, a flag of 0 gives null and
            // reads no value, while any other flag reads the next int. For example, null is stored
            // as [0] and 5 as [1, 5].
            return AXWidgetThemeBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the given size filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<AXWidgetThemeBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the contents carry no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bg_color)
        parcel.writeString(bg_cover_large)
        parcel.writeString(bg_cover_middle)
        parcel.writeString(bg_cover_small)
        parcel.writeString(bg_use)
        parcel.writeString(created_at)
        parcel.writeString(date_pos)
        parcel.writeString(date_style)
        parcel.writeInt(id)
        // presence flag first, then the value when present
        val exclusive = member_exclusive
        // When the value is null only the 0 flag is written, so the reader must not consume a
        // value int.
        if (exclusive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exclusive)
        }
        parcel.writeString(name)
        parcel.writeInt(show_date)
        parcel.writeString(text_color)
        parcel.writeString(updated_at)
    }
}
