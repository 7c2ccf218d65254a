/*
 * Turns a RecyclerView into a grid whose layout comes from a FlowLayoutRecyclerViewDelegate. The
 * constructors read the offset strings, the items per line and the orientation from XML
 * attributes, then install a default delegate built on those values. Each setDelegate call
 * rebuilds the GridLayoutManager, taking the span count and per-position span sizes from the
 * delegate. It also replaces the item decoration with a FlowLayoutItemDecoration on the same
 * delegate.
 */
package com.renroria.lib_common_ui.widget.recyclerview.flow

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_common_ui.R

open class FlowLayoutRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.FlowLayoutRecyclerView
        ).apply {
            // The attribute holds four integers, used as left, top, right and bottom, separated by
            // either an ASCII or a full-width comma. Fewer than four parts, or a part that is not
            // an integer, makes the constructor throw.
            getString(R.styleable.FlowLayoutRecyclerView_innerOffset)?.let {
                val splitArr = it.split(",", "，")
                mInnerOffset =
                    Rect(
                        splitArr[0].toInt(),
                        splitArr[1].toInt(),
                        splitArr[2].toInt(),
                        splitArr[3].toInt()
                    )
            }
            // Parsed the same way as the inner offset, so "8,0,8,0" gives Rect(8, 0, 8, 0).
            getString(R.styleable.FlowLayoutRecyclerView_outerOffset)?.let {
                val splitArr = it.split(",", "，")
                mOuterOffset =
                    Rect(
                        splitArr[0].toInt(),
                        splitArr[1].toInt(),
                        splitArr[2].toInt(),
                        splitArr[3].toInt()
                    )
            }
            // Both values must be set before setDefaultDelegate runs, because setupLayoutManager
            // reads the span count at once.
            mItemCountInLine =
                getInteger(R.styleable.FlowLayoutRecyclerView_itemCountInLine, 1)
            mOrientation =
                getInteger(R.styleable.FlowLayoutRecyclerView_orientation, RecyclerView.VERTICAL)
            recycle()
        }
        setDefaultDelegate()
    }

    private var mItemDecoration: FlowLayoutItemDecoration? = null
    private var mInnerOffset: Rect? = null
    private var mOuterOffset: Rect? = null
    private var mItemCountInLine = 1
    var mOrientation = RecyclerView.VERTICAL

    /**
     * Only a changed value rebuilds the layout manager. Both managers return this flag from
     * canScrollVertically whatever their orientation.
     */
    var isCanScrollVertically: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                setupLayoutManager()
            }
        }

    /**
     * Assigned in the constructor through setDefaultDelegate, so it is set before any public
     * method can be called.
     */
    lateinit var mDelegate: FlowLayoutRecyclerViewDelegate

    var totalSpan: Int = 1

    private fun setDefaultDelegate() {
        setDelegate(object : FlowLayoutRecyclerViewDelegate {
            // Unset offsets fall back to a new empty Rect on each call, and every item spans one
            // column, so mItemCountInLine items fill a line.
            override fun getInnerOffset(): Rect = mInnerOffset ?: Rect(0, 0, 0, 0)

            override fun getOuterOffset(): Rect = mOuterOffset ?: Rect(0, 0, 0, 0)

            override fun getTotalSpan(): Int = mItemCountInLine

            override fun getItemCountInLine(position: Int): Int = mItemCountInLine

            override fun getItemSpan(position: Int): Int = 1

            override fun getItemInnerOffset(position: Int): Rect? = null

            override fun getItemOuterOffset(position: Int): Rect? = null
        })
    }

    fun setDelegate(delegate: FlowLayoutRecyclerViewDelegate) {
        mDelegate = delegate
        setupLayoutManager()
        setupItemDecoration()
    }

    open fun setupLayoutManager() {
        totalSpan = mDelegate.getTotalSpan()
        layoutManager = when (mOrientation) {
            RecyclerView.HORIZONTAL -> {
                object : GridLayoutManager(context, mDelegate.getTotalSpan(), HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return this@FlowLayoutRecyclerView.isCanScrollVertically
                    }
                }
            }
            else -> {
                object : GridLayoutManager(context, mDelegate.getTotalSpan(), VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return this@FlowLayoutRecyclerView.isCanScrollVertically
                    }
                }
            }
        }
        (layoutManager as GridLayoutManager).spanCount = mDelegate.getTotalSpan()

        (layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Example: with a total span of 4, a getItemSpan that returns 2 for position 0 and
                // 1 for the rest puts position 0 and two single-span items on the first line.
                override fun getSpanSize(position: Int): Int {
                    return mDelegate.getItemSpan(position)
                }
            }
    }

    private fun setupItemDecoration() {
        // Drops the decoration at index 0 before adding the new one. While it is the only
        // decoration, repeated setDelegate calls therefore do not stack FlowLayoutItemDecorations.
        if (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
        }
        FlowLayoutItemDecoration(mDelegate).apply itemDecoration@{
            addItemDecoration(this@itemDecoration)
            mItemDecoration = this@itemDecoration
        }
    }

    /**
     * 计算插入后的item的定位信息
     */
    fun calculateInsertedItemLocInfo(
        startPos: Int,
        insertedItemCount: Int
    ) {
        // With no adapter, the current item count is passed as 0.
        mItemDecoration?.calculateInsertedItemLocInfo(
            startPos,
            insertedItemCount,
            adapter?.itemCount ?: 0
        )
    }

    /**
     * Runs the normal click handling and reports the click as handled.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
