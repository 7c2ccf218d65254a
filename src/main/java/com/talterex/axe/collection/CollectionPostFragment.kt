/*
 * Browse-mode list of one collection's posts: pages are requested with the collection id and tab,
 * and collection-button taps go to a callback the page supplies.
 */
package com.talterex.axe.collection

import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.activity.AXPostBrowseFragment

/**
 * 句集的句子（浏览模式）：id 为句集，tab 为排序（如“热门”“最新”）。
 */
class CollectionPostFragment : AXPostBrowseFragment() {
    @JvmField var id: String = ""

    private var collectionClick: ((Int, AXPost) -> Unit)? = null

    /**
     * 收藏按钮的处理交给页面
     */
    fun setCollectionClick(click: (Int, AXPost) -> Unit) {
        collectionClick = click
    }

    override fun onCollectionClick(index: Int, post: AXPost) {
        // Does nothing until setCollectionClick has been called, since this override replaces the
        // base album flow.
        collectionClick?.invoke(index, post)
    }

    override fun pageCall(start: Int) =
        MainApplication.getInstance().apiService.getCollectionPostList(id, start, 10, "", "view", tab)
}
