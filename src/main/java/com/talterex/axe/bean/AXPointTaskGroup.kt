package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 积分任务分组
 */
data class AXPointTaskGroup(
    @SerializedName("title") val title: String,
    @SerializedName("list") val list: ArrayList<AXPointTask>,
)
