/*
 * Passes a list position and the updated post straight to the fragment's refreshData, changing
 * nothing else.
 */
package com.talterex.axe.main.home

import com.talterex.axe.bean.AXPost

/**
 * 收藏到文集后刷新对应位置的条目
 */
internal class CollectToAlbumCallback(
    private val fragment: AXHomeNavigationFragment
) : (Int, AXPost) -> Unit {
    override fun invoke(index: Int, post: AXPost) {
        fragment.refreshData(index, post)
    }
}
