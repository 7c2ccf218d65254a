package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * 关注/取消关注的结果，follow_status 为 "follow" 或 "unfollow"
 */
data class FollowResult(
    @SerializedName("follow_status") val follow_status: String?
)
