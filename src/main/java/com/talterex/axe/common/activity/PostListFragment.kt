/*
 * Browse-mode post list whose pages are requested by start, query and tab in "view" mode.
 */
package com.talterex.axe.common.activity

import com.talterex.axe.MainApplication

/**
 * 句子列表（浏览模式）：按 query 取句子，tab 为“热门”或“随机”。
 */
class PostListFragment : AXPostBrowseFragment() {
    @JvmField var query: String = ""

    override fun pageCall(start: Int) =
        MainApplication.getInstance().apiService.getPostList(start, query, tab, "view")
}
