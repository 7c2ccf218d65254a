/*
 * Reading base for an author's or a work's posts. hasInfoView is true, so pages get the info
 * toggle, and subclasses push the source record through setSourceData.
 */
package com.talterex.axe.common.activity

import androidx.viewbinding.ViewBinding
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.collection.view.AXCollectionSucView

/**
 * 作者、作品的句子（阅读模式）：id 为作者/作品，每页的来源信息能展开/收起
 */
abstract class AXPostSourceReadingFragment<VB : ViewBinding>(
    views: AXPageViews<VB>,
    collectionView: (VB) -> AXCollectionSucView
) : AXPostReadingViewsFragment<VB>(views, collectionView) {
    @JvmField var id: String = ""

    override val hasInfoView: Boolean = true

    /**
     * 每一页都带上来源（作者/作品）信息
     */
    protected fun setSourceData(data: AXPostSource?) {
        // Ignored when called before setAdapter has built the adapter.
        readingAdapter?.axPostSource = data
        readingAdapter?.notifyDataSetChanged()
    }
}
