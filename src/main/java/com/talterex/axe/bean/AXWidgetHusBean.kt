/*
 * Holds Gson-mapped fields of a widget section with an optional card list; @Keep keeps the class
 * and names for Gson under shrinking.
 */
package com.talterex.axe.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AXWidgetHusBean(
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("cards") val cards: List<AXWidgetCardBean>?
)
