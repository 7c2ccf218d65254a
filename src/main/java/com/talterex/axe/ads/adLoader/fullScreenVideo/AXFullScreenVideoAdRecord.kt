/*
 * One Room row per ad unit, keyed by adCodeId. Each row holds the unit's full config, its position
 * in the last config list and its load count since the last reset. The Gson names match the column
 * names, so JSON and table fields line up.
 */
package com.talterex.axe.ads.adLoader.fullScreenVideo

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.AXAdConfig
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "ax_full_screen_video_ad_record"
)
data class AXFullScreenVideoAdRecord(
    @PrimaryKey
    @ColumnInfo(name = "ad_code_id")
    @SerializedName(value = "ad_code_id")
    var adCodeId: String,
    @ColumnInfo(name = "ad_config")
    @SerializedName(value = "ad_config")
    var adConfig: AXAdConfig,
    @ColumnInfo(name = "sort_number")
    @SerializedName(value = "sort_number")
    var sortNumber: Int = 0,
    @ColumnInfo(name = "show_times")
    @SerializedName(value = "show_times")
    var showTimes: Int = 0
) : Parcelable
