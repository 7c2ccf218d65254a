/*
 * Carries a post's details, which Gson fills from JSON, and lets them pass between Android
 * components as a Parcelable. writeToParcel writes the ten nullable strings in constructor order.
 * The nested Creator reads them back in that same order, so the positions must match in both
 * methods. The companion exposes that Creator as the static CREATOR field that Android looks up
 * when it rebuilds the object.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXPostDetailBean(
    @SerializedName(value = "uuid") val uuid: String?,
    @SerializedName(value = "content") val content: String?,
    @SerializedName(value = "referAuthorId") val referAuthorId: String?,
    @SerializedName(value = "referAuthorName") val referAuthorName: String?,
    @SerializedName(value = "referWorksId") val referWorksId: String?,
    @SerializedName(value = "referWorksName") val referWorksName: String?,
    @SerializedName(value = "cover") val cover: String?,
    @SerializedName(value = "scheme") val scheme: String?,
    @SerializedName(value = "event_name") val eventName: String?,
    @SerializedName(value = "date") val date: String?
) : Parcelable {

    /**
     * This order must mirror createFromParcel, because adding or reordering a write shifts every
     * later read. Nulls are written as they are, since writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(content)
        out.writeString(referAuthorId)
        out.writeString(referAuthorName)
        out.writeString(referWorksId)
        out.writeString(referWorksName)
        out.writeString(cover)
        out.writeString(scheme)
        out.writeString(eventName)
        out.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AXPostDetailBean> {
        /**
         * Reads go by position: the first string becomes uuid and the tenth becomes date, and a
         * null written earlier comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): AXPostDetailBean {
            return AXPostDetailBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AXPostDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXPostDetailBean> = Creator()
    }
}
