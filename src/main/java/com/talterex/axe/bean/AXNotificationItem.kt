/*
 * Gson target for one notification event, whose sender, post and comment are parsed as nested
 * objects; the JSON key createdAt lands in eventTime.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

data class AXNotificationItem(
        @SerializedName("type")
        val type: String,
        @SerializedName("sender")
        val sender: AXUser,
        @SerializedName("post")
        val post: AXShortPost,
        @SerializedName("createdAt")
        val eventTime: String,
        @SerializedName("comment")
        val comment: AXShortComment
)
