/*
 * Holds one mixed-list entry whose payload arrives as a JSON string in itemData; getData parses it
 * on demand and caches the result in objectData for later calls.
 */
package com.talterex.axe.common.bean

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * AXMixListItem
 * 综合列表条目数据
 */
data class AXMixListItem constructor(
    /**
     * 列表条目上下文信息（用于打开新列表条目）
     */
    @SerializedName("itemContext")
    val itemContext: String,
    /**
     * 列表条目的布局信息
     */
    @SerializedName("itemLayout")
    val itemLayout: AXMixListItemLayout?,
    /** 列表条目类型 */
    @SerializedName("itemType")
    var itemType: String,
    /**
     * 列表条目数据
     */
    @SerializedName("itemData")
    val itemData: String,
    /**
     * 列表条目的标题
     */
    @SerializedName("itemTitle")
    val itemTitle: String,
    /**
     * 解析后的列表条目数据缓存
     */
    var objectData: Any?,
    /**
     * 列表条目分割线
     */
    @SerializedName("isShowDivider")
    var isShowDivider: Boolean?,
    /**
     * 搜索文本
     */
    @SerializedName("searchText")
    var searchText: String = "") {

    /**
     * 取ObjectData的列表条目数据
     */
    inline fun <reified T> getData(): T {
        val oj = objectData
        // The cache is reused only when it is already an instance of T; asking for a different
        // type parses itemData again and replaces the cache.
        return if (oj is T) oj
        else {
            // The anonymous TypeToken with a reified T keeps generic arguments, so types like
            // List<X> parse correctly.
            val obj = gson.fromJson<T>(itemData, object : TypeToken<T>() {}.type)
            objectData = obj
            obj
        }
    }

    companion object {
        /**
         * One Gson instance is shared by every item.
         */
        val gson = Gson()
    }
}
