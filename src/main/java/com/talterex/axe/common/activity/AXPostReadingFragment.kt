/*
 * Base for reading lists that show one post per screen. onViewCreated creates the theme dialog and
 * sets up a vertical, snapping RecyclerView whose scroll listener, not the refresh layout,
 * triggers the next batch; onDestroyView drops the dialog. The adapter sends collection taps to
 * the subclass's collection bar and theme taps to the dialog. Only when hasInfoView is true does
 * it send info taps to showInfoView. loadData requests getReadingPosts, hands the page to setData,
 * and ends the load as failed on error.
 */
package com.talterex.axe.common.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.view.AXCollectionSucView
import com.talterex.axe.common.dialog.SelectThemePostListDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.sentence.PostListReadingAdapter
import retrofit2.Call

/**
 * 句子的阅读模式：一屏一句，tab 为“热门”或“随机”。
 * 子类给出绑定、取句子的请求，以及每一页所带的来源信息（作者、作品、句集）。
 */
abstract class AXPostReadingFragment<VB : ViewBinding> : AXPageRecyclerViewFragment<Any, VB>() {
    @JvmField var tab: String = ""

    /**
     * Set only between onViewCreated and onDestroyView; show calls outside that window do nothing.
     */
    private var selectThemePostListDialog: SelectThemePostListDialog? = null

    /**
     * Typed handle on the adapter built in setAdapter, used by the info toggle and by subclasses
     * that set source data.
     */
    protected var readingAdapter: PostListReadingAdapter? = null

    /** 每页上的来源信息能否展开/收起 */
    protected open val hasInfoView: Boolean = false

    /** 绑定里的收藏提示条 */
    abstract fun getCollectionView(): AXCollectionSucView?

    /** 阅读模式下从 start 起的一批句子 */
    abstract fun getReadingPosts(start: Int): Call<AXResponse<AXPage<AXPost>>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectThemePostListDialog = SelectThemePostListDialog()
        initRecyclerView()
    }

    override fun onDestroyView() {
        selectThemePostListDialog = null
        super.onDestroyView()
    }

    fun showSelectThemePostListDialog() {
        selectThemePostListDialog?.show(childFragmentManager, "post")
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // With no collection bar a collection tap does nothing; otherwise the returned post
        // replaces its row.
        return PostListReadingAdapter(
            collectionClick = { index, post ->
                getCollectionView()?.collectToAlbum(index, post, childFragmentManager) { i, data ->
                    refreshData(i, data)
                }
            },
            themeClick = {
                selectThemePostListDialog?.show(childFragmentManager, "post")
            },
            infoClick = if (hasInfoView) {
                { showInfoView() }
            } else null
        ).also { readingAdapter = it }
    }

    /**
     * 展开/收起每页上的来源信息
     */
    fun showInfoView() {
        readingAdapter?.let {
            // One flag covers every page, so the whole list is rebound.
            it.isShowInfo = !it.isShowInfo
            it.notifyDataSetChanged()
        }
    }

    private fun refreshData(index: Int, data: AXPost) {
        adapter.data[index] = data
        adapter.notifyItemChanged(index, 1)
    }

    /**
     * 切换热门/随机后从头重新加载
     */
    fun setDataMode(mode: String) {
        tab = mode
        if (safeBinding != null) refreshFetchData()
    }

    // 一屏一页，停在最后一页时加载下一批
    private fun initRecyclerView() {
        val recyclerView = getRecyclerView() ?: return
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Pull-up loading is turned off because the scroll listener below requests more.
        getRefreshLayout()?.setEnableLoadMore(false)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = manager.findFirstVisibleItemPosition()
                // Once scrolling settles on a single page, more is loaded only at the last item:
                // with 10 items, settling on index 9 passes 9 >= 9. first >= 0 skips the -1
                // returned when nothing is visible.
                if (first >= 0 && first == manager.findLastVisibleItemPosition() && first >= adapter.data.size - 1) {
                    downFetchData()
                }
            }
        })
    }

    override fun loadData(start: Int, nextRoute: String) {
        getReadingPosts(start)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    // Unchecked cast so the post page fits the base list of Any.
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                    // Any failure ends the load as unsuccessful.
                    finishLoad(false)
                }
            })
    }
}
