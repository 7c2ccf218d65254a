/*
 * Feeds the reading-mode list with a work's posts. AXPageViews maps the list, refresh, page-state
 * and collection views from FragmentPostListReadingBinding. getReadingPosts asks for 10 posts at a
 * time from start for id and tab.
 */
package com.talterex.axe.works

import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.common.activity.AXPostSourceReadingFragment
import com.talterex.axe.databinding.FragmentPostListReadingBinding

/**
 * 作品的句子（阅读模式）：一屏一句，id 为作品，tab 为“热门”或“随机”。
 */
class AXWorkReadingFragment : AXPostSourceReadingFragment<FragmentPostListReadingBinding>(
    AXPageViews(FragmentPostListReadingBinding::inflate, { it.recyclerView }, { it.refreshLayout }, { it.pageManageView }),
    { it.collectionView }
) {
    // Same request as the browse-mode fragment's, except that the mode is read instead of view.
    override fun getReadingPosts(start: Int) = MainApplication.getInstance().apiService.getWorkPosts(id, start, 10, "", "read", tab)

    /**
     * 每一页都带上作品信息
     */
    fun setWorkData(data: AXPostSource?) = setSourceData(data)
}
