/*
 * Supplies the author reading page. Each page request asks for ten of the author's posts in read
 * mode, starting at offset start and filtered by tab, and the author info is passed to the base
 * class through setSourceData.
 */
package com.talterex.axe.author

import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.common.activity.AXPostSourceReadingFragment
import com.talterex.axe.databinding.FragmentAuthorPostListReadingBinding

/**
 * 作者的句子（阅读模式）：一屏一句，id 为作者，tab 为“热门”或“随机”。
 */
class AXAuthorReadingFragment : AXPostSourceReadingFragment<FragmentAuthorPostListReadingBinding>(
    AXPageViews(FragmentAuthorPostListReadingBinding::inflate, { it.recyclerView }, { it.refreshLayout }, { it.pageManageView }),
    { it.collectionView }
) {
    override fun getReadingPosts(start: Int) = MainApplication.getInstance().apiService.getAuthorPosts(id, start, 10, "", "read", tab)

    /**
     * 每一页都带上作者信息
     */
    fun setAuthorData(data: AXPostSource) = setSourceData(data)
}
