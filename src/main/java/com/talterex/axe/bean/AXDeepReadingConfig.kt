/*
 * Wraps the postSources list of config items that Gson parses from JSON, and makes it a
 * Parcelable. It writes the list size first and then each item in turn.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXDeepReadingConfig(
    @SerializedName(value = "postSources") val postSources: ArrayList<AXDeepReadingStringConfigItem>
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AXDeepReadingConfig> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(postSources.size)
        // Each item writes itself inline, so no class name is stored and reading must rebuild the
        // items through the item CREATOR.
        postSources.forEach { it.writeToParcel(this, flags) }
    }

    class Creator : Parcelable.Creator<AXDeepReadingConfig> {
        /**
         * The count is read once, then the item CREATOR runs that many times; a stored count of 3
         * reads three items, and 0 gives an empty list.
         */
        override fun createFromParcel(source: Parcel): AXDeepReadingConfig = AXDeepReadingConfig(
            (0 until source.readInt()).mapTo(ArrayList(), { AXDeepReadingStringConfigItem.CREATOR.createFromParcel(source) })
        )

        override fun newArray(size: Int): Array<AXDeepReadingConfig?> = arrayOfNulls(size)
    }
}
