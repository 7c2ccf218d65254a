/*
 * Parcelable creator profile made of six non-null String fields.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Creator(val avatar:String,
							val gender:String,
							val intro:String,
							val nickname:String,
							val username:String,
							val uuid:String):Parcelable {

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}
}
