/*
 * Holds two permission flags parsed from the JSON keys canAddTag and canAddCover, and parcels them
 * as two ints where 1 means true and 0 means false.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXUserAuthority(
		@SerializedName("canAddTag")
		var canAddPostTag: Boolean,
		@SerializedName("canAddCover")
		var canAddPostCover: Boolean) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(if (canAddPostTag) 1 else 0)
		out.writeInt(if (canAddPostCover) 1 else 0)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AXUserAuthority> {

			// Reads the flags in write order: tag first, then cover.
			override fun createFromParcel(parcel: Parcel) = AXUserAuthority(parcel.readInt() != 0, parcel.readInt() != 0)

			override fun newArray(size: Int) = arrayOfNulls<AXUserAuthority>(size)
		}
	}

}
