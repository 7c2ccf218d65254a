/*
 * Carries one widget post, parsed from JSON through Gson's field names, and lets it pass between
 * Android components as a Parcelable. The creator rebuilds an instance by reading six strings in
 * the same order that writeToParcel writes them, so the two lists must change together.
 */
package com.talterex.axe.desktopWidget

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXWidgetPost(
    @SerializedName("uuid")
    val Uuid: String?,
    @SerializedName("content")
    val Content: String?,
    @SerializedName("referAuthorName")
    var referAuthorName: String?,
    @SerializedName("referWorksName")
    var referWorksName: String?,
    @SerializedName("cover")
    var cover: String?,
    @SerializedName("scheme")
    var scheme: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXWidgetPost> =
            object : Parcelable.Creator<AXWidgetPost> {
                override fun createFromParcel(parcel: Parcel): AXWidgetPost {
                    // Argument order matches the write order: uuid, content, author name, works
                    // name, cover, scheme. Because every field is a string, a mismatch would
                    // silently swap values instead of failing.
                    return AXWidgetPost(
                        parcel.readString(), parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<AXWidgetPost?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Uuid)
        out.writeString(Content)
        out.writeString(referAuthorName)
        out.writeString(referWorksName)
        out.writeString(cover)
        out.writeString(scheme)
    }

}
