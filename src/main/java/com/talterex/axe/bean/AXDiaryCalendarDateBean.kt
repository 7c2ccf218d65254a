/*
 * Parcelable record for one calendar day: the day label, an optional creation timestamp and an
 * optional expression. haveExpressionDay parses createdAt to get the day of month on which the
 * expression was made.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Parcelize
data class AXDiaryCalendarDateBean(//存放一天表达的数据

    var day:String,//日
    var createdAt:String="",//日期
    var expression:AXDiaryExpressionBean?=null//日的表达

):Parcelable{

    //根据createAt，获得有表达的那一天
    val haveExpressionDay:Int
        get(){
            if (createdAt.isNotEmpty()){
                // The pattern must match createdAt's stored form, or the day cannot be read.
                val simpleDateFormat=SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date=simpleDateFormat.parse(createdAt)
                // If parse yields null, the current date is used instead.
                val calendar=Calendar.getInstance().apply {time=date?: Date() }
                return calendar.get(Calendar.DAY_OF_MONTH)
            }
            // An empty createdAt gives -1, marking a day without an expression.
            return -1
        }

    override fun describeContents(): Int {
        return 0
    }
}
