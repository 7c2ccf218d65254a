/*
 * Shows a paging control that starts as a small collapsed card and expands into a grid of page
 * numbers, reporting each chosen page to a PageViewDelegate. init builds one Page per page of
 * items and, after the view's width is measured in a pre-draw pass, sizes the grid and makes page
 * 1 current. Choosing a page clears every page's item range and calls onSelectPage. Callers then
 * report loaded ranges through setPageInfo, and refreshPage compares those ranges on previousPage
 * and nextPage to move the highlight as items scroll by. The collapsed and expanded cards share
 * one constraint root, which is rewritten on each toggle.
 */
package com.renroria.lib_common_ui.widget.page

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renroria.lib_common_ui.databinding.LayoutPageManageBinding
import kotlin.math.roundToInt
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Acts as its own item click listener for the page grid; initPageView wires it up.
 */
class PageManageView : RelativeLayout, OnItemClickListener {
    private var mDelegate: PageViewDelegate? = null
    /**
     * Running item total; removeItem lowers it and recomputes the page count from it.
     */
    private var mTotalItemCount = 0
    private var mTotalPageCount = 0

    /**
     * 每页展示数量
     */
    var pageSize = 0

    /**
     * 当前页
     */
    var currentPage = Page(1,false,0,false,0,0)

    /**
     * Neighbours of currentPage in the adapter list. refreshCurrentPage sets them to null at the
     * first and last page, and a null neighbour makes the go-to methods only collapse the grid and
     * clear ranges.
     */
    var previousPage: Page? = Page(1,false,0,false,0,0)
    var nextPage: Page? = Page(1,false,0,false,0,0)
    private val mPageAdapter = PageAdapter()
    /**
     * Grid column count, null until the first pre-draw pass measures the width; once set, init
     * skips the measuring step.
     */
    private var mColCount: Int? = null

    /**
     * 是否已初始化，init()只执行一次
     */
    var hasInitialized = false

    /**
     * 分页View是否初始化完毕
     */
    private var hasViewInitialized = false

    /**
     * Captured in onAttachedToWindow and used by the pre-draw listener to unregister itself.
     */
    private var mObserver: ViewTreeObserver? = null

    private lateinit var binding: LayoutPageManageBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            this(context, attrs, defStyleAttr, 0)

    /**
     * Every shorter constructor ends here; the layout is inflated and attached to this view before
     * any listener refers to binding.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        this.binding = LayoutPageManageBinding.inflate(LayoutInflater.from(context), this, true)

        // Clicking the collapsed card expands the grid; the expanded card collapses it again.
        binding.cardPageCollapse.setOnClickListener {
            binding.cardPageCollapse.visibility = View.GONE
            binding.cardPageExpand.visibility = View.VISIBLE
            setConstraint()
        }

        binding.cardPageExpand.setOnClickListener {
            binding.cardPageCollapse.visibility = View.VISIBLE
            binding.cardPageExpand.visibility = View.GONE
            resetConstraint()
        }

        // The first and last buttons pick the ends of the adapter list and do nothing while it is
        // empty.
        binding.tvFirstPage.setOnClickListener {
            if (mPageAdapter.data.isNotEmpty()) {
                selectPage(mPageAdapter.data.first())
            }
        }

        binding.tvLastPage.setOnClickListener {
            if (mPageAdapter.data.isNotEmpty()) {
                selectPage(mPageAdapter.data.last())
            }
        }

        // The view starts collapsed, the same state that selectPage returns to.
        binding.cardPageCollapse.visibility = View.VISIBLE
        binding.cardPageExpand.visibility = View.GONE
    }

    /**
     * 初始化PageView
     *
     * @param totalNum 数据项总数
     * @param pageSize 每页展示多少项数据
     */
    fun init(delegate: PageViewDelegate, totalNum: Int, pageSize: Int) {
        // A second call is ignored until hasInitialized is set back to false from outside.
        if (hasInitialized) {
            return
        }
        mDelegate = delegate
        remakeCollapsePageCardConstraint()

        mTotalItemCount = totalNum
        // Rounds up. pageSize must be above zero, since zero makes the modulo throw
        // ArithmeticException. With 23 items and 10 per page, 23 / 10 is 2 in integer division,
        // and 2.5 rounds to 3 pages; 20 items give exactly 2.
        mTotalPageCount =
            if (totalNum % pageSize == 0) (totalNum / pageSize) else (totalNum / pageSize + 0.5).roundToInt()

        // With no items the whole control is hidden.
        visibility = if (totalNum > 0) View.VISIBLE else View.GONE
        this.pageSize = pageSize

        val pageList = mutableListOf<Page>()
        for (i in 0 until mTotalPageCount) {
            // Item ranges start at -1 to mark a page whose items have not been reported by
            // setPageInfo.
            pageList.add(Page(i + 1,false,this.pageSize,false,-1,-1))
        }
        if (pageList.isNotEmpty()) {
            pageList[0].isSelect = true
        }
        mPageAdapter.replaceData(pageList)

        // Width is only known after layout, so the first init defers building the grid to the next
        // pre-draw pass.
        if (mColCount == null) {
            // 重新测量宽度，计算列数，在onPreDraw回调中初始化PageView
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener runs once: it unregisters itself before measuring.
                    if (mObserver!!.isAlive) {
                        mObserver!!.removeOnPreDrawListener(this)
                    }
                    val rvWidth = width - AutoSizeUtils.pt2px(context, 64f)
                    // Columns are the width left after 64pt, divided by 60pt per cell. If 1pt were
                    // 1px, a 424px width gives 360 / 60 = 6 columns. A narrow view can give 0
                    // or less, which initPageView treats as 1.
                    mColCount = rvWidth / AutoSizeUtils.pt2px(context, 60f)
                    initPageView()
                    return true
                }
            })
        } else {
            initPageView()
        }

        // Set before the deferred initPageView has run, so a second init is refused even while the
        // grid still waits for its first draw.
        hasInitialized = true
    }

    /**
     * 依据按钮位置需求，调整折叠分页按钮位置
     */
    private fun remakeCollapsePageCardConstraint() {
        // Nothing changes when the delegate is missing or returns null. Only the exact combination
        // BOTTOM or END places the card bottom-right; any other value places it bottom-left. Both
        // cases sit 30pt above the bottom and 15pt from the side.
        mDelegate?.getPageButtonGravity()?.let {
            val set = ConstraintSet()
            set.clone(binding.layoutRoot)
            set.removeFromHorizontalChain(binding.cardPageCollapse.id)
            set.removeFromVerticalChain(binding.cardPageCollapse.id)
            if (it == Gravity.BOTTOM or Gravity.END) {
                // 按钮显示在右下角
                set.connect(
                    binding.cardPageCollapse.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM, AutoSizeUtils.pt2px(context, 30f)
                )
                set.connect(
                    binding.cardPageCollapse.id, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END, AutoSizeUtils.pt2px(context, 15f)
                )
            } else {
                // 按钮显示在左下角
                set.connect(
                    binding.cardPageCollapse.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM, AutoSizeUtils.pt2px(context, 30f)
                )
                set.connect(
                    binding.cardPageCollapse.id, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START, AutoSizeUtils.pt2px(context, 15f)
                )
            }
            set.applyTo(binding.layoutRoot)
        }
    }

    /**
     * 初始化分页列表并显示第一页
     */
    private fun initPageView() {
        if (binding.rvPage.adapter == null) {
            // The adapter and layout manager are set once; column counts below 1 fall back to a
            // single column.
            binding.rvPage.layoutManager = GridLayoutManager(context, mColCount!!.run {
                if (this < 1) 1 else this
            })
            binding.rvPage.adapter = mPageAdapter
            mPageAdapter.setOnItemClickListener(this)
        }
        binding.tvTotalPage.text = mTotalPageCount.toString()
        // An empty list leaves hasViewInitialized false, so refreshPage stays a no-op.
        if (mPageAdapter.data.isEmpty()) {
            return
        }
        refreshCurrentPage(mPageAdapter.data.first())
        hasViewInitialized = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mObserver = viewTreeObserver
    }

    /**
     * 跳转到上一页
     */
    fun goToPreviousPage() {
        selectPage(previousPage)
    }

    /**
     * 跳转到下一页
     */
    fun goToNextPage() {
        selectPage(nextPage)
    }


    /**
     * 将PagerView全展开
     */
    private fun setConstraint() {
        // Detaches the collapsed card, pins the expanded card to the left, right and top of the
        // root, then hides the collapsed card in the applied set.
        val set = ConstraintSet()
        set.clone(binding.layoutRoot)
        set.removeFromHorizontalChain(binding.cardPageCollapse.id)
        set.removeFromVerticalChain(binding.cardPageCollapse.id)
        set.connect(
            binding.cardPageExpand.id,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT
        )
        set.connect(
            binding.cardPageExpand.id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT
        )
        set.connect(
            binding.cardPageExpand.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        set.removeFromHorizontalChain(binding.cardPageExpand.id)
        set.removeFromVerticalChain(binding.cardPageExpand.id)
        set.setVisibility(binding.cardPageCollapse.id, View.GONE)
        set.applyTo(binding.layoutRoot)
    }

    /**
     * Mirror of setConstraint: pins the collapsed card to the left, right and top and hides the
     * expanded card.
     */
    private fun resetConstraint() {
        val set = ConstraintSet()
        set.clone(binding.layoutRoot)
        set.removeFromHorizontalChain(binding.cardPageExpand.id)
        set.removeFromVerticalChain(binding.cardPageExpand.id)
        set.connect(
            binding.cardPageCollapse.id,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT
        )
        set.connect(
            binding.cardPageCollapse.id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT
        )
        set.connect(
            binding.cardPageCollapse.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        set.removeFromHorizontalChain(binding.cardPageCollapse.id)
        set.removeFromVerticalChain(binding.cardPageCollapse.id)
        set.setVisibility(binding.cardPageExpand.id, View.GONE)
        set.applyTo(binding.layoutRoot)
    }

    fun goToPage(pageNumber: Int) {
        // Clamps to the valid range. 0 or below picks the first page, and a number past the total
        // picks the last, so with 5 pages goToPage(9) selects list index 4.
        selectPage(mPageAdapter.getItem(if (pageNumber < 1) 0 else if (pageNumber > mTotalPageCount) mTotalPageCount - 1 else pageNumber - 1))
    }

    /**
     *　更新数据，需要保证页码已知
     */
    fun setPageInfo(pageNumber: Int, pageSize: Int, firstItemIndex: Int) {
        LogUtils.e("setPageInfo: pageNumber${pageNumber}  pageSize:${pageSize}  firstItemIndex:${firstItemIndex}")
        // Page numbers are 1-based; numbers outside 1 to the page count are ignored.
        if (pageNumber > mPageAdapter.data.size || pageNumber < 1) {
            return
        }
        mPageAdapter.getItem(pageNumber-1)?.apply {
            this.pageSize = pageSize
            this.firstItemIndex = firstItemIndex
            // The range is inclusive: first index 10 with size 10 gives last index 19.
            this.lastItemIndex = firstItemIndex + pageSize -1
            isPageInitialized = true
        }
        // Later pages that already have a range are shifted by this page's size. If page 3 held
        // 20..29 and page 2 is then set to 10..19 with size 10, page 3 becomes 30..39.
        if (pageNumber < mPageAdapter.data.size) {
            for (i in pageNumber until mPageAdapter.data.size) {
                if (mPageAdapter.data[i].isPageInitialized) {
                    mPageAdapter.data[i].firstItemIndex += pageSize
                    mPageAdapter.data[i].lastItemIndex += pageSize
                }
            }
        }
    }

    /**
     * @param index 要查找的页在列表中的索引
     */
    fun getPage(index: Int): Page? {
        // Takes a 0-based list index, not a page number, and returns null outside the list.
        return if (index in 0 until mPageAdapter.data.size) {
            mPageAdapter.data[index]
        } else {
            null
        }
    }

    /**
     * 高亮显示传入的page，更新底部展示信息
     */
    fun refreshCurrentPage(page: Page) {
        // Repeated calls for the same page, by Page's own equality, skip the neighbour lookup and
        // the redraw.
        if (currentPage == page) {
            return
        }
        currentPage = page

        // Page numbers are list indexes plus one, so page 3 has its previous page at index 1 and
        // its next page at index 3; either is null past the ends.
        val previousIndex = currentPage.pageNumber - 2
        previousPage = if (previousIndex >= 0) mPageAdapter.getItem(previousIndex) else null
        val nextIndex = currentPage.pageNumber
        nextPage = if (nextIndex <= mPageAdapter.data.size - 1) mPageAdapter.getItem(nextIndex) else null

        refreshPageView()
    }

    /**
     * 根据当前显示的数据项index，切换到上一页或下一页
     * @param itemIndex 当前显示或应该显示的数据项index
     */
    fun refreshPage(itemIndex: Int) {
        // Ignored until initPageView has shown a first page.
        if (!hasViewInitialized) {
            return
        }
        // The next page wins when both match, and pages without a reported range are never chosen.
        // With 10-item pages, current page 2 and page 3 reported at 20..29, itemIndex 20 moves to
        // page 3. Otherwise, with page 1 reported at 0..9, itemIndex 9 moves back to page 1.
        nextPage?.apply {
            if (itemIndex >= firstItemIndex && isPageInitialized) {
                refreshCurrentPage(this)
                return
            }
        }
        previousPage?.apply {
            if (itemIndex <= lastItemIndex && isPageInitialized) {
                refreshCurrentPage(this)
            }
        }
    }

    fun removeItem(itemIndex: Int) {
        if (mPageAdapter.data.isNullOrEmpty()) {
            return
        }
        // Always shrinks from the last page. With 10 per page, 21 items make 3 pages; removing one
        // leaves 20, which is 2 pages, so page 3 is dropped.
        val page = mPageAdapter.data.last()
        mTotalItemCount--
        visibility = if (mTotalItemCount > 0) View.VISIBLE else View.GONE
        val pageCount =
            if (mTotalItemCount % pageSize == 0) (mTotalItemCount / pageSize) else (mTotalItemCount / pageSize + 0.5).roundToInt()
        if (pageCount < mTotalPageCount) {
            mTotalPageCount--
            mPageAdapter.remove(page)
            binding.tvTotalPage.text = mTotalPageCount.toString()
            // Dropping the last page clears nextPage if it pointed there. If the dropped page was
            // current, the current-page label shows the new last page number.
            if (nextPage == page) {
                nextPage = null
            }
            if (currentPage == page) {
                nextPage = null
                binding.tvCurrentPage.text = mTotalPageCount.toString()
            }
        } else {
            // Otherwise the last page keeps its place and, when its range is known, loses one item
            // at its end.
            if (page.isPageInitialized) {
                page.pageSize--
                page.lastItemIndex--
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicking the page that is already current does nothing.
        val page = adapter.getItem(position) as Page
        if (page == currentPage) {
            return
        }
        selectPage(page)
    }

    private fun selectPage(page: Page?) {
        // Every selection collapses the grid and clears all recorded item ranges, so ranges from
        // the old load cannot move the highlight until setPageInfo reports new ones.
        binding.cardPageCollapse.visibility = View.VISIBLE
        binding.cardPageExpand.visibility = View.GONE

        // 刷新分页View时，重置所有页的itemIndex
        mPageAdapter.data.forEach {
            it.isPageInitialized = false
            it.firstItemIndex = -1
            it.lastItemIndex = -1
            it.pageSize = 0
        }
        // A null page, such as nextPage on the last page, still collapses the grid and clears
        // ranges but reaches no delegate.
        if (page != null) {
            mDelegate?.onSelectPage(page)
        }
    }

    /**
     * 高亮显示当前页
     */
    private fun refreshPageView() {
        // Clears every highlight, then marks only the page at currentPage.pageNumber - 1 and
        // redraws the whole grid.
        mPageAdapter.data.forEach {
            it.isSelect = false
        }
        binding.tvCurrentPage.text = currentPage.pageNumber.toString()
        binding.tvTotalPage.text = mTotalPageCount.toString()
        mPageAdapter.getItem(currentPage.pageNumber - 1)?.let {
            it.isSelect = true
        }
        mPageAdapter.notifyDataSetChanged()
    }

    /**
     * 展开时拦截触摸事件
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Touches are consumed only while the grid is expanded; when it is collapsed they are left
        // to other views.
        return (binding.cardPageExpand.visibility == View.VISIBLE)
    }
}
