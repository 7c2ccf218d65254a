/*
 * Maps a Gson event record for one date into its permission, name, send metadata and image list.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

data class AXTodaySendWhatEvent(
    @SerializedName("view_permission") val viewPermission: Int,
    @SerializedName("event_name") val eventName: String,
    @SerializedName("date") val date: String,
    @SerializedName("send_meta") val sendMeta: SendMeta,
    @SerializedName("send_imgs") val sendImgs: List<SendImg>
)
