/*
 * Describes a shared collection parsed from JSON by Gson, with a nullable id, title, cover and two
 * permission strings, and passes it between components as a Parcelable. The two helper checks
 * compare the raw permission strings, and the parcel methods write and read all five strings in
 * one fixed order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXShareColltion(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("cover")
        var cover: String?,
        @SerializedName("view_permission")
        val viewPermission: String? ,
        @SerializedName("limit_view_permission")
        val limit_view_Permission: String? ): Parcelable {

    /**
     * True only when viewPermission is exactly "2"; null or any other string gives false.
     */
    fun isSVIP(): Boolean {
        return "2" == viewPermission
    }

    /**
     * True only when limit_view_Permission is exactly "1"; null or any other value gives false.
     */
    fun isSVIP_free(): Boolean {
        return "1" == limit_view_Permission
    }

    companion object CREATOR : Parcelable.Creator<AXShareColltion> {
        override fun createFromParcel(parcel: Parcel): AXShareColltion {
            return AXShareColltion(
                parcel.readString(),

                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AXShareColltion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeString(viewPermission)
        parcel.writeString(limit_view_Permission)

    }
}
