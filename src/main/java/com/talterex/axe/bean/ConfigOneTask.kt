/*
 * Parcelable record of one task's fields, where counts and score are Strings too, so numeric
 * values travel as text.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigOneTask(val title:String,
				             val scheme:String,
								val desc:String,
								val totalDone:String,
								val score:String,
								val canDone:String,
								val cntDoneNum:String,
								val cover:String):Parcelable{
	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}
}
