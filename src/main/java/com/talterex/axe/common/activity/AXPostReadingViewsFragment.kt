/*
 * Implements the reading base's view lookups with accessors passed to the constructor, so a
 * subclass only names its binding's inflate method and views.
 */
package com.talterex.axe.common.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.collection.view.AXCollectionSucView

/**
 * 句子的阅读模式，绑定里的视图由 views 和 collectionView（收藏提示条）给出
 */
abstract class AXPostReadingViewsFragment<VB : ViewBinding>(
    private val views: AXPageViews<VB>,
    private val collectionView: (VB) -> AXCollectionSucView
) : AXPostReadingFragment<VB>() {

    /**
     * Each lookup applies its accessor to safeBinding, so it returns null before the view is
     * created or after it is destroyed.
     */
    override fun getCollectionView(): AXCollectionSucView? = safeBinding?.let(collectionView)

    /**
     * Passing false inflates the binding without attaching it to container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        views.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.let(views.recyclerView)

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.let(views.refreshLayout)

    override fun getPageManagerView(): PageManageView? = safeBinding?.let(views.pageManageView)
}
