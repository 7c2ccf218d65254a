/*
 * Holds a tag's title, scheme and context strings. Gson fills them from JSON through the
 * serialized names, and the class is passed between Android components as a Parcelable.
 */
package com.talterex.axe.search.adapter.provider

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXTag(
    @SerializedName("title")
    var title: String,
    @SerializedName("scheme")
    var scheme: String,
    @SerializedName("context")
    var context: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the three strings in a fixed order that createFromParcel must read back in the
        // same order.
        dest.writeString(title)
        dest.writeString(scheme)
        dest.writeString(context)
    }

    class Creator : Parcelable.Creator<AXTag> {
        override fun createFromParcel(source: Parcel): AXTag {
            // The reads mirror the write order: title, then scheme, then context.
            return AXTag(source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<AXTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AXTag> = Creator()
    }

}
