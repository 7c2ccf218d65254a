/*
 * Models a display item that Gson fills from JSON through the SerializedName keys, and makes it
 * Parcelable. Strings go into the parcel directly, while the two nullable Booleans are encoded by
 * hand as ints. The writer and CREATOR handle the eleven values in one positional order, so adding
 * or reordering a property needs the same change in both.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXCommonItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("moreText")
    val moreText: String?,
    @SerializedName("scheme")
    var scheme: String?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("birthday_cover")
    val birthday_cover: String?,
    @SerializedName("bg_cover")
    val bg_cover: String?,
    @SerializedName("showMask")
    var showMask: Boolean?,
    @SerializedName("isBirthday")
    var isBirthday: Boolean?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("fontColor")
    val fontColor: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXCommonItem> {
            // Reads the seven strings first, then the two flagged Booleans, then desc and
            // fontColor, matching writeToParcel's sequence exactly.
            override fun createFromParcel(parcel: Parcel): AXCommonItem {
                return AXCommonItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // a presence flag precedes each nullable value
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AXCommonItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            writeString(moreText)
            writeString(scheme)
            writeString(cover)
            writeString(birthday_cover)
            writeString(bg_cover)
            // Null writes only 0, and a value writes 1 followed by 1 or 0. So false becomes 1,0,
            // and the reader, seeing the leading 1, reads the 0 and yields false rather than null.
            if (showMask == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (showMask!!) 1 else 0)
            }
            if (isBirthday == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isBirthday!!) 1 else 0)
            }
            writeString(desc)
            writeString(fontColor)
        }
    }
}
