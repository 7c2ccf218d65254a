/*
 * Reading-mode post list built on the shared reading views. Its binding's collection bar is the
 * prompt, and each batch is requested by start, query and tab in "read" mode.
 */
package com.talterex.axe.common.activity

import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.databinding.FragmentPostListReadingBinding

/**
 * 句子列表（阅读模式）：一屏一句，按 query 取句子，tab 为“热门”或“随机”。
 */
class AXPostListReadingFragment : AXPostReadingViewsFragment<FragmentPostListReadingBinding>(
    AXPageViews(FragmentPostListReadingBinding::inflate, { it.recyclerView }, { it.refreshLayout }, { it.pageManageView }),
    { it.collectionView }
) {
    @JvmField var query: String = ""

    override fun getReadingPosts(start: Int) =
        MainApplication.getInstance().apiService.getPostList(start, query, tab, "read")
}
