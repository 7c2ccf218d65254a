package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import java.util.ArrayList

/**
 * AXMixListItemListData
 * 综合类型列表条目的列表数据
 */
data class AXMixListItemListData constructor(
    /**
     * 综合列表数据
     */
    @SerializedName("list")
    var list: ArrayList<AXMixListItem>,
    /**
     * 列表标题
     */
    @SerializedName("title")
    var title: String?,
    /**
     * 列表数据的查看更多按钮标题
     */
    @SerializedName("moreText")
    var moreText: String?,
    /**
     * 列表数据的查看更多按钮跳转scheme
     */
    @SerializedName("moreScheme")
    var moreScheme: String?,
    /**
     * 列表的基础信息
     */
    @SerializedName("listBaseInfo")
    var listBaseInfo: AXFlowRecyclerViewBaseInfo? = null,
    /**
     * 列表的水平滑动距离
     */
    var listScrollX: Int = 0
)
