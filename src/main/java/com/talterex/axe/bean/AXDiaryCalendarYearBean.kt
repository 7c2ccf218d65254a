/*
 * Parcelable month entry: the month label and its list of day beans, which defaults to null.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXDiaryCalendarYearBean(//一年表达数据

    var month:String,//月
    var list: ArrayList<AXDiaryCalendarDateBean>?=null//月下边表达数据

):Parcelable{

    override fun describeContents(): Int {
        return 0
    }
}
