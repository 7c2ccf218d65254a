/*
 * Parcelable AI-comment quota where every field has a default, so a no-argument instance holds
 * zero counts.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiCommentDataBean(val max_ai_comment_count:Int = 0,
                             val use_ai_comment_count:Int = 0,
                             val number_of_daily_tip:String = "Tip：每日10篇发布可触发AI评论") : Parcelable {
    /**
     * Recomputed on each read and not parcelled; max 10 and used 3 give 7.
     */
    val remainCount: Int
        get() = max_ai_comment_count - use_ai_comment_count


    override fun describeContents(): Int {
        return 0
    }
}
