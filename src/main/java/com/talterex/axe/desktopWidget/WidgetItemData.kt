/*
 * Holds one widget item as mapped from JSON by Gson's field names and lets it travel between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel mirror each other
 * field by field, so any field added, removed or reordered must be changed in both.
 */
package com.talterex.axe.desktopWidget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WidgetItemData(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("referAuthorName")
    val referAuthorName: String,
    @SerializedName("referWorksName")
    val referWorksName: String,
    @SerializedName("scheme")
    val scheme: String? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("send_meta")
    val sendMeta: SendMeta? = null
) : Parcelable {

    /**
     * Nine strings go out in constructor order, then the sendMeta marker and payload;
     * createFromParcel reads them back in the same order, and any mismatch would shift every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(this.content)
        parcel.writeString(cover)
        parcel.writeString(title)
        parcel.writeString(referAuthorName)
        parcel.writeString(referWorksName)
        parcel.writeString(scheme)
        parcel.writeString(eventName)
        parcel.writeString(date)
        // The 0/1 marker lets the reader know whether a SendMeta payload follows, since a null
        // object cannot be written directly.
        if (sendMeta == null) {
            parcel.writeInt(0) // 写入0表示为null
        } else {
            parcel.writeInt(1) // 写入1表示不为null
            sendMeta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WidgetItemData> {
        override fun createFromParcel(parcel: Parcel): WidgetItemData {
            // The first six reads use !!, so a parcel holding null for uuid, content, cover,
            // title, referAuthorName or referWorksName throws NullPointerException here. Only a
            // non-zero marker makes SendMeta read its own fields.
            return WidgetItemData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { SendMeta.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<WidgetItemData?> {
            return arrayOfNulls(size)
        }
    }
}
