/*
 * Parcelable holder, generated by Parcelize, for the single string regist_record.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXMyInfoBean(
    val regist_record:String
):Parcelable
