package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * 只有一个列表的返回数据
 */
data class AXList<T>(
    @SerializedName("list") val list: ArrayList<T>
)
