package com.talterex.axe.adapter.ad.base

/**
 * 判断 ItemView 的可见性
 */
interface JudgeCellVisibilityDelegate {
    /**
     * 返回 index 处的 ItemView 是否可见
     */
    fun isCellVisible(index: Int): Boolean
}
