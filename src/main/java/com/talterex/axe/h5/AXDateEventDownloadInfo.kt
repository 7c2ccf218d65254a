/*
 * Gson-parsed download payload: a nullable list of covers plus a nullable uuid of its own.
 */
package com.talterex.axe.h5

import com.google.gson.annotations.SerializedName

data class AXDateEventDownloadInfo(
    @SerializedName("date_event_download_covers") val covers: List<AXDateEventDownloadCover>? = null,
    @SerializedName("uuid") val uuid: String? = null
)
