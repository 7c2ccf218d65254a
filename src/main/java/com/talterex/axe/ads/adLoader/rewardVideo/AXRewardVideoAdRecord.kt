/*
 * Room entity that is also a Parcelable, with one row per ad code. It stores the code's config,
 * its position in the last refreshed list, which sets query order, and how many loads it has
 * counted. Gson names match the column names.
 */
package com.talterex.axe.ads.adLoader.rewardVideo

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.AXAdConfig
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "ad_rewardVideo_records")
data class AXRewardVideoAdRecord(
    @PrimaryKey
    @ColumnInfo(name = "ad_code_id")
    @SerializedName("ad_code_id")
    var adCodeId: String,

    @ColumnInfo(name = "ad_config")
    @SerializedName("ad_config")
    var adConfig: AXAdConfig,

    @ColumnInfo(name = "sort_number")
    @SerializedName("sort_number")
    var sortNumber: Int = 0,

    @ColumnInfo(name = "show_times")
    @SerializedName("show_times")
    var showTimes: Int = 0,
) : Parcelable
