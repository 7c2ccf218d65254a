/*
 * Groups hot activity, hot topics and JgCard list; Gson reads hotActivity from JSON key
 * "hotActivties".
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

data class AXSearchMain (
    //热门活动
    @SerializedName("hotActivties")
    val hotActivity: HotActivity,
    val hotTopics: HotTopics,
    val jgCardList: List<JgCard>
)
