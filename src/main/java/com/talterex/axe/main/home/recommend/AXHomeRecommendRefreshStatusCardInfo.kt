/*
 * Carries the six texts for one recommendation state of the refresh card. Gson maps the keys named
 * in SerializedName, and Parcelize lets instances travel in Android bundles.
 */
package com.talterex.axe.main.home.recommend

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXHomeRecommendRefreshStatusCardInfo(
    @SerializedName("tabName")
    var tabName: String,
    @SerializedName("countDownTitle")
    var countDownTitle: String,
    @SerializedName("completeTitle")
    var completeTitle: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("hint")
    var hint: String,
    @SerializedName("topRefreshMsg")
    var topRefreshMsg: String
) : Parcelable
