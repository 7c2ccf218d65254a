package com.talterex.axe.bean

import android.os.Parcelable

/**
 * 排行榜条目（AXLeaderBoard.rankList 的元素）；代码中未读取其字段
 */
@kotlinx.parcelize.Parcelize
class AXRankingItem : Parcelable
