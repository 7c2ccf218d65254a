package com.talterex.axe.desktopWidget

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// 小组件元数据响应体
@Parcelize
data class WidgetMetaResponseData(
    @SerializedName("item_type") val itemType: String,
    @SerializedName("item_data") val itemData: WidgetItemData?
) : Parcelable
