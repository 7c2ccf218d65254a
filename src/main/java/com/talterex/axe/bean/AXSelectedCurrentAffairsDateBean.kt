/*
 * Groups one date's news items; items may be null, and is_top marks pinning.
 */
package com.talterex.axe.bean

import java.util.ArrayList

data class AXSelectedCurrentAffairsDateBean(
    var date: String,// 日期
    var is_top: Boolean,// 是否置顶
    var items: ArrayList<AXSelectedCurrentAffairsDateInfoBean>?// 当日新闻列表
)
