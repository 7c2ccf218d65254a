package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigOneTask(val Title:String,
				             val Scheme:String,
								val Desc:String,
								val TotalDone:String,
								val Score:String,
								val CanDone:String,
								val CntDoneNum:String,
								val Cover:String):Parcelable{
	/**
	 * Returns 0 because nothing here is a file descriptor; counts and scores travel as strings.
	 */
	override fun describeContents(): Int {
		return 0
	}
}
