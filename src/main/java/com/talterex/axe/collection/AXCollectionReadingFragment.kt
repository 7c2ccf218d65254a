/*
 * Reading-mode list of a collection's posts, built on AXPostReadingViewsFragment with its own
 * binding. It fetches pages of 10 posts for id and tab, and setCollectionData hands the
 * collection's info to the reading adapter.
 */
package com.talterex.axe.collection

import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.common.activity.AXPostReadingViewsFragment
import com.talterex.axe.databinding.FragmentCollectPostListReadingBinding

/**
 * 句集的句子（阅读模式）：一屏一句，id 为句集，tab 为“热门”或“随机”。
 */
class AXCollectionReadingFragment : AXPostReadingViewsFragment<FragmentCollectPostListReadingBinding>(
    AXPageViews(FragmentCollectPostListReadingBinding::inflate, { it.recyclerView }, { it.refreshLayout }, { it.pageManageView }),
    { it.collectionView }
) {
    // @JvmField lets the injector assign the field directly from the "id" argument.
    @JvmField var id: String = ""

    // Requests 10 posts from start, passing "" and "read" as given.
    override fun getReadingPosts(start: Int) =
        MainApplication.getInstance().apiService.getCollectionPostList(id, start, 10, "", "read", tab)

    /**
     * 每一页都带上句集信息
     */
    fun setCollectionData(data: AXPostCollection?) {
        readingAdapter?.axPostCollection = data
        // When readingAdapter is null the info is dropped rather than kept for later; otherwise
        // every row is rebound.
        readingAdapter?.notifyDataSetChanged()
    }
}
