/*
 * Takes a list position and the updated post. It stores the post in the dynamic item, then asks
 * the fragment to refresh that row with it.
 */
package com.talterex.axe.main.home

import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.bean.AXDynamicItem

/**
 * 动态里的摘录收藏到文集后，写回该动态并刷新对应位置的条目
 */
internal class CollectDynamicCallback(
    private val item: AXDynamicItem,
    private val fragment: AXHomeNavigationFragment
) : (Int, AXPost) -> Unit {
    override fun invoke(index: Int, post: AXPost) {
        item.content_info = post
        fragment.refreshData(index, post)
    }
}
