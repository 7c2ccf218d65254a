/*
 * Base for browse-mode post lists. Item taps go to the detail route. Collection-button taps go to
 * onCollectionClick, whose default collects the post into an album and writes the returned post
 * back through refreshData. Subclasses supply pageCall and may override onCollectionClick.
 */
package com.talterex.axe.common.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.base.fragment.AXPageRecyclerViewCallFragment
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.FragmentPostListBinding
import com.talterex.axe.sentence.PostListBrowseNewAdapter

/**
 * 句子的浏览模式，tab 为“热门”或“随机”：子类给出取一页句子的请求，点句子进详情
 */
abstract class AXPostBrowseFragment : AXPageRecyclerViewCallFragment<Any, AXPost, FragmentPostListBinding>(
    AXPageViews(FragmentPostListBinding::inflate, { it.recyclerView }, { it.refreshLayout }, { it.pageManageView })
) {
    @JvmField var tab: String = ""

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return PostListBrowseNewAdapter { index, post ->
            onCollectionClick(index, post)
        }.apply {
            // Items are typed Any, so rows that are not posts are ignored; a post opens the detail
            // page with its uuid as id.
            setOnItemClickListener { adapter, _, position ->
                val post = adapter.getItem(position) as? AXPost ?: return@setOnItemClickListener
                ARouter.getInstance().build("/axe/detail").withString("id", post.uuid).navigation()
            }
        }
    }

    /**
     * 收藏按钮：收进专辑后刷新这一条
     */
    protected open fun onCollectionClick(index: Int, post: AXPost) {
        binding.collectionView.collectToAlbum(index, post, childFragmentManager) { i, data ->
            refreshData(i, data)
        }
    }

    fun refreshData(index: Int, data: AXPost) {
        // index must lie within the adapter's data; payload 1 is passed to the rebind of that row.
        adapter.data[index] = data
        adapter.notifyItemChanged(index, 1)
    }

    /**
     * 切换热门/随机后从头重新加载
     */
    fun setDataMode(mode: String) {
        tab = mode
        // Without a binding only the tab is stored, so the next load uses it.
        if (safeBinding != null) refreshFetchData()
    }
}
