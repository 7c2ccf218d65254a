/*
 * Base fragment for a paged list that a subclass fills through setAdapter, the view getters and
 * loadData. Every fetch (refresh, previous page, next page or jump to a page from the page bar)
 * records its kind in mFetchType, sets mIsDataLoading and calls loadData with an offset and a
 * route. The subclass hands the result to setData, which merges it according to mFetchType,
 * updates the offsets and the page bar, closes the refresh layout and clears the loading flag. A
 * scroll listener keeps the page bar in step with the list and loads earlier pages when the list
 * started from a jumped-to page. onCreate builds the adapter before onViewCreated wires the views
 * in initView.
 */
package com.renroria.lib_common_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.MyRefreshHeader
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.renroria.lib_common_ui.widget.page.Page
import com.renroria.lib_common_ui.widget.page.PageDataSource
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.page.PageViewDelegate
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BasePageRecyclerViewFragment<T : Any, VB : ViewBinding> : BaseFragment<VB>(),
    PageViewDelegate {
    /**
     * When false, initView never starts the first refresh, so the subclass must call
     * refreshFetchData itself.
     */
    var isNeedFirstLoad = true
    lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>
    private lateinit var mPageManageView: PageManageView
    /**
     * True only after initPageManager saw a data source with the page jumper enabled and an
     * initialized mPageManageView. The scroll listener checks it before it touches
     * mPageManageView.
     */
    private var mIsPageManagerEnable = false
    /**
     * Set by the first setData; initView uses it with the adapter size to decide whether a
     * recreated view must refetch.
     */
    var mIsDataInitialed = false
    /**
     * Remembers the last setEnableRefresh value so the scroll listener turns pull-to-refresh back
     * on only if the caller allowed it.
     */
    private var mEnableRefresh = true
    var isAdapterInitialized: Boolean = false
    /**
     * The page chosen on the page bar, kept until setData applies the JUMP_FETCH result and checks
     * whether earlier pages must be loaded.
     */
    private var jumpPage: Page? = null
    /**
     * Kept so onDestroyView can detach it; initView makes a new one for each view.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    abstract fun setAdapter(): BaseQuickAdapter<T, BaseViewHolder>
    /**
     * start is an item offset and nextRoute is "" on refresh. mIsDataLoading stays true until
     * setData, finishLoad or finishLoadWithNoMoreData runs, and until then every other fetch
     * request is ignored.
     */
    abstract fun loadData(start: Int, nextRoute: String)
    abstract fun getRecyclerView(): FlowLayoutRecyclerView?
    val recyclerView: FlowLayoutRecyclerView?
        @JvmName("recyclerViewOrNull") get() = getRecyclerView()
    abstract fun getRefreshLayout(): SmartRefreshLayout?
    abstract fun getPageManagerView(): PageManageView?

    open fun setLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this.context)
    }

    override fun getPageButtonGravity(): Int? {
        return super.getPageButtonGravity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate, not with the view, so the loaded items survive a view
        // rebuild and initView can reattach them.
        adapter = setAdapter()
        isAdapterInitialized = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the subclass returns null, mPageManageView stays uninitialized and initPageManager
        // leaves paging off.
        getPageManagerView()?.let { mPageManageView = it }
        beforeInit()
        initView()
    }

    override fun onDestroyView() {
        scrollListener?.let {
            getRecyclerView()?.removeOnScrollListener(it)
            scrollListener = null
        }
        super.onDestroyView()
    }

    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        return object : SimpleLoadViewAdapter(binding.root) {
            override fun viewForStatus(
                targetView: View,
                status: LoadStatus,
                extras: LoadStatusExtra?,
                loadView: View?,
            ) {
                super.viewForStatus(targetView, status, extras, loadView)
                // Hides any status overlay once the list has items. For example, a failed
                // next-page fetch after 20 loaded rows keeps those rows visible.
                if (adapter.data.size > 0) {
                    loadView?.visibility = View.GONE
                }
            }
        }
    }

    open fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate? {
        return null
    }

    /**
     * 设置 Flow 委托，如果和以前一模一样，不会二次设置
     *
     * @param delegate FlowLayoutRecyclerViewDelegate
     */
    fun setFlowDelegate(delegate: FlowLayoutRecyclerViewDelegate){
        // Skips only when a delegate was already set and its total span matches the list's current
        // totalSpan. A delegate with a different span count is applied again.
        if(hasSetDelegate && delegate.getTotalSpan() == getRecyclerView()?.totalSpan) return
        hasSetDelegate = true
        getRecyclerView()?.setDelegate(delegate)
    }

    var hasSetDelegate = false

    fun initView() {
        // The view may outlive a finishing activity, so nothing is wired then.
        if (this.activity == null || activity?.isFinishing == true || activity?.isDestroyed == true)
            return

        // 设置委托
        preferredFlowLayoutDelegate()?.let {
            setFlowDelegate(it)
        }

        // 设置适配器
        getRecyclerView()?.adapter = adapter
        // 设置刷新头
        getRefreshLayout()?.setRefreshHeader(MyRefreshHeader(requireContext()))
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val linearLayoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    if (!isAdded || view == null) return
                    if (mIsPageManagerEnable) {
                        // The current page is not 1 but the first page entry is not loaded, so the
                        // list began from a jump. If getPage(0) is null, the comparison is false
                        // and this branch is skipped.
                        if (mPageManageView.currentPage.pageNumber != 1 && mPageManageView.getPage(
                                0
                            )?.isPageInitialized == false
                        ) {
                            // Pulling down here would reload from offset 0, so refresh stays off.
                            // Within the first five rows, the previous page is fetched instead.
                            getRefreshLayout()?.setEnableRefresh(false)
                            if (firstVisibleItemPosition < 5) {
                                upFetchData()
                            }
                            return
                        }
                    }
                    // Otherwise refresh comes back, but only if setEnableRefresh has not turned it
                    // off.
                    if (mEnableRefresh) {
                        getRefreshLayout()?.setEnableRefresh(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isAdded || view == null) return
                if (mIsPageManagerEnable) {
                    val linearLayoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    // The last visible position tells the page bar which page the user is reading.
                    mPageManageView.refreshPage(lastVisibleItemPosition)
                }
            }
        }
        getRecyclerView()?.addOnScrollListener(scrollListener!!)
        getRefreshLayout()?.setOnRefreshListener { refreshFetchData() }
        getRefreshLayout()?.setOnLoadMoreListener { downFetchData() }
        // Loads when first-load is wanted and either nothing has arrived yet or the adapter is
        // empty.
        if (isNeedFirstLoad && (!mIsDataInitialed || adapter.data.size == 0)) {
            refreshFetchData()
        }
    }


    //---------------------------------FetchData-----------------------------------
    open fun beforeInit() {}
    /**
     * setData reads this to choose between replacing, prepending and appending the results.
     */
    var mFetchType: Int = REFRESH_FETCH
    fun refreshFetchData() {
        if (mIsDataLoading)
            return
        if ((activity == null || activity?.isFinishing == true || activity?.isDestroyed == true)) {
            return
        }

        // Clears the no-more-data state left by an earlier load so loading more works again.
        getRefreshLayout()?.resetNoMoreData()
        mFetchType = REFRESH_FETCH
        // A refresh always restarts at offset 0 with an empty route.
        mPrevStart = 0
        mIsDataLoading = true
        beginLoad(mPrevStart, "")
        onUpFetch(mPrevStart)
    }

    private fun upFetchData() {
        if (mIsDataLoading)
            return
        mFetchType = UP_FETCH
        mIsDataLoading = true
        // Requests the items just before the top of the list, starting at mPrevStart.
        beginLoad(mPrevStart, mNextRoute ?: "")
        onUpFetch(mPrevStart)
    }

    fun downFetchData() {
        if (mIsDataLoading)
            return
        mFetchType = DOWN_FETCH
        mIsDataLoading = true
        // Continues from mNextStart, which points past the last loaded item.
        beginLoad(mNextStart, mNextRoute ?: "")
        onDownFetch(mNextStart)
    }

    private fun jumpFetchData(page: Page) {
        if (mIsDataLoading)
            return
        jumpPage = page
        mFetchType = JUMP_FETCH
        // Offset of the page's first item. For example, page 3 with pageSize 20 gives (3-1)*20 =
        // 40. Without a page view it is 0.
        val start: Int = (page.pageNumber - 1) * (getPageManagerView()?.pageSize ?: 0)
        mIsDataLoading = true
        beginLoad(start, mNextRoute ?: "")
        getRefreshLayout()?.resetNoMoreData()
    }

    fun onUpFetch(offset: Int) {

    }

    fun onDownFetch(offset: Int) {

    }

    var mIsDataLoading = false

    //---------------------------------FetchData-----------------------------------
    //---------------------------------Item-----------------------------------
    fun removeItem(index: Int) {
        adapter.remove(index)
        // Keeps the next offset in line with the shortened list. For example, with 40 loaded,
        // removing one makes the next fetch start at 39.
        mNextStart--
        getPageManagerView()?.removeItem(index)
        val layoutManager = getRecyclerView()?.layoutManager as? LinearLayoutManager
        if (layoutManager == null) {
            return
        }

        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // If the new last row is on screen, more rows are fetched to fill the gap. downFetchData
        // does nothing while another load is running.
        val visibleState = lastVisibleItemPosition == adapter.data.size - 1
        if (visibleState) {
            downFetchData()
        }
        getPageManagerView()?.refreshPage(lastVisibleItemPosition)
        if (adapter.data.size == 0) {
            // When the last row is removed, the empty status is shown.
            getSafeBinding()?.root?.let { LoadViewManager.getAdapter(it)?.showStatus(LoadStatus.empty, null) }
        }
    }

    fun insertItem(index: Int, item: T) {
        adapter.addData(index, item)
        // Scrolls to the top so an item inserted at the head is seen.
        if (index == 0) {
            getRecyclerView()?.scrollToPosition(0)
        }
        // Switches the status to success so an empty view from before goes away.
        getLoadViewAdapter().showStatus(LoadStatus.success, null)
    }

    private var mNextRoute: String? = null
    /**
     * Offset for the next downFetchData, taken from the data source and decremented by removeItem.
     */
    private var mNextStart = 0
    /**
     * Offset for upFetchData, clamped to at least 0 whenever setData stores it.
     */
    private var mPrevStart = 0
    private fun initPageManager(dataSource: PageDataSource<T>) {
        // 未开启分页时隐藏分页栏
        if (!dataSource.pageJumperEnable() || !::mPageManageView.isInitialized) {
            mIsPageManagerEnable = false
            getPageManagerView()?.visibility = View.GONE
        } else {
            mIsPageManagerEnable = true
            // Runs on every setData, so the bar is re-initialized with the latest total and page
            // size each time. It is shown only when the total is positive.
            mPageManageView.init(this, dataSource.totalNum(), dataSource.pageSize())
            if (dataSource.totalNum() > 0) {
                mPageManageView.visibility = View.VISIBLE
            } else {
                mPageManageView.visibility = View.GONE
            }
        }
    }

    override fun onSelectPage(page: Page) {
        // A page picked on the bar replaces the list with that page through a jump fetch.
        jumpFetchData(page)
    }

    override fun onPageChanged(page: Page) {
        LogUtils.e("翻到第" + page.pageNumber + "页")
    }

    fun beginLoad(start: Int, nextRoute: String) {
        loadData(start, nextRoute)
    }

    /**
     * A retry from the load view starts over with a refresh.
     */
    override fun onReload() {
        refreshFetchData()
    }

    // 根据dataSource这个数据源，将它内部的数据和页码信息更新到 recyclerView 和 adapter 的业务场景。
    // 用于在返回时更新已经加载数据和页码信息
    open fun setData(dataSource: PageDataSource<T>) {
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true)
            return

        // Stored before any branch, so later up, down and jump fetches all send the newest route.
        mNextRoute = dataSource.nextRoute()

        // 初始化分页栏
        initPageManager(dataSource)

        // 根据操作类型来针对性更新 recyclerView 和 adapter
        if (mFetchType == REFRESH_FETCH) {
            // 刷新
            mNextStart = dataSource.nextStart()
            mPrevStart = if (dataSource.prevStart() < 0) 0 else dataSource.prevStart()
            val items = dataSource.list()
            if (mIsPageManagerEnable) {
                // The third argument is the adapter position where the page's items begin: 0 here
                // and for prepends, and the current size for appends.
                mPageManageView.setPageInfo(1, items.size, 0)
                mPageManageView.getPage(0)?.let { mPageManageView.refreshCurrentPage(it) }
            }
            adapter.setNewData(items)
            getRecyclerView()?.scrollToPosition(0)
        } else if (mFetchType == UP_FETCH) {
            // 获取前一页（插入到顶部）
            mPrevStart = if (dataSource.prevStart() < 0) 0 else dataSource.prevStart()
            val items = dataSource.realTimeList()
            if (mIsPageManagerEnable) {
                mPageManageView.setPageInfo(
                    mPageManageView.currentPage.pageNumber - 1,
                    items.size,
                    0
                )
            }
            // Prepends the earlier page and reports position 0 and the count to the list so it can
            // account for the inserted rows.
            adapter.addData(0, items)
            getRecyclerView()?.calculateInsertedItemLocInfo(0, items.size)
        } else if (mFetchType == DOWN_FETCH) {
            // 获取更多（上拉加载）
            mNextStart = dataSource.nextStart()
            val items = dataSource.list()
            if (mIsPageManagerEnable) {
                mPageManageView.setPageInfo(
                    mPageManageView.currentPage.pageNumber + 1,
                    items.size,
                    adapter.data.size
                )
            }
            // Appends after the existing rows, whose count was passed to setPageInfo above.
            adapter.addData(items)
        } else if (mFetchType == JUMP_FETCH) {
            // 跳转（分页栏）
            mNextStart = dataSource.nextStart()
            mPrevStart = if (dataSource.prevStart() < 0) 0 else dataSource.prevStart()
            val list = dataSource.list()
            if (mIsPageManagerEnable && jumpPage != null) {
                mPageManageView.setPageInfo(
                    jumpPage!!.pageNumber, list.size, 0
                )
                mPageManageView.refreshCurrentPage(jumpPage!!)
            }
            adapter.setNewData(list)
            getRecyclerView()?.scrollToPosition(0)
            // Off any page but 1, pull-to-refresh is disabled because it would reload from offset
            // 0. The scroll listener turns it back on once earlier pages are loaded.
            if (mPageManageView.currentPage.pageNumber != 1) {
                getRefreshLayout()?.setEnableRefresh(false)
            }
        }

        // 偏移装饰物
        getRecyclerView()?.invalidateItemDecorations()

        // Both branches close refresh and load-more and clear mIsDataLoading. Only the else branch
        // marks the end of the data.
        if (dataSource.hasMore()) {
            finishLoad(true)
            getRefreshLayout()?.resetNoMoreData()
        } else {
            finishLoadWithNoMoreData()
        }

        mIsDataInitialed = true
        mIsDataLoading = false

        // 更新 load view
        if (mFetchType == REFRESH_FETCH && dataSource.realTimeList().size == 0) {
            getSafeBinding()?.root?.let { LoadViewManager.getAdapter(it)?.showStatus(LoadStatus.empty, null) }
        }

        // After jumping past page 1, the page before is fetched at once. For example, a jump to
        // page 3 loads offset 40 and then prepends from mPrevStart.
        if (mFetchType == JUMP_FETCH && jumpPage != null && jumpPage!!.pageNumber != 1) {
            upFetchData()
        }
    }

    fun setEnableLoadMore(enabled: Boolean) {
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return

        getRefreshLayout()?.setEnableLoadMore(enabled)
    }

    fun setEnableRefresh(enabled: Boolean) {
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return

        getRefreshLayout()?.setEnableRefresh(enabled)
        // Saved so the scroll listener respects this choice when it re-enables refresh.
        mEnableRefresh = enabled
    }

    /**
     * Closes both the refresh and load-more indicators and clears the loading flag. A subclass can
     * call it with false after a failed loadData so fetching can resume.
     */
    open fun finishLoad(success: Boolean) {
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return

        getRefreshLayout()?.finishRefresh(success)
        getRefreshLayout()?.finishLoadMore(success)
        mIsDataLoading = false
    }

    fun finishLoadWithNoMoreData() {
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return

        getRefreshLayout()?.finishRefreshWithNoMoreData()
        getRefreshLayout()?.finishLoadMoreWithNoMoreData()
        mIsDataLoading = false
    }

    companion object {
        /**
         * Values for mFetchType; setData compares against each one in turn.
         */
        val REFRESH_FETCH: Int = 0
        val UP_FETCH: Int = 1
        val DOWN_FETCH: Int = 2
        val JUMP_FETCH: Int = 3
    }
}
