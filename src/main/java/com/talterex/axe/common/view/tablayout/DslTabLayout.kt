/*
 * Lays out the child views in one horizontal row, scrolls that row itself through scrollX, and
 * draws the border, indicator and badges on top. Selection goes through setCurrentItem, which
 * recolors tabs, snaps the indicator, scrolls the selected tab toward the centre, notifies
 * viewPagerDelegate and fires the config callback. Taps, the first layout and the pager delegates
 * all enter there. Pager scrolling instead feeds onPageScrolled, which only moves the indicator.
 * The contentWidth computed in onMeasure bounds every scroll through maxScrollX.
 */
package com.talterex.axe.common.view.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import android.widget.TextView
import com.talterex.axe.common.view.tablayout.delegate.ViewPagerDelegate
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 标签栏：每个子 View 就是一个标签，横向依次排列，总宽超出时可左右滑动。
 * 点击标签即选中；选中的标签文字按 [DslTabLayoutConfig] 的颜色着色，下方画 [tabIndicator]，
 * 可给任一标签加角标（[updateTabBadge]）。通过 ViewPager1Delegate / ViewPager2Delegate 与翻页控件联动。
 */
class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    /**
     * 选中指示条
     */
    val tabIndicator = DslTabIndicator(this)

    /**
     * 整体描边，默认透明
     */
    val tabBorder: DslTabBorder? = DslTabBorder(this)

    /**
     * 选中样式与回调
     */
    val tabLayoutConfig = DslTabLayoutConfig()

    /**
     * 当前选中的位置，未选中时为 -1
     */
    var currentItemIndex = -1
        /**
         * Changed only through setCurrentItem and reset to -1 by removeAllViews; while it is -1,
         * onLayout chooses an initial selection.
         */
        private set

    /**
     * 联动的翻页控件
     */
    var viewPagerDelegate: ViewPagerDelegate? = null

    // 没有联动翻页控件时，首次布局默认选中的位置
    private var tabDefaultIndex = 0

    // 标签总宽不足时是否整体居中
    private var itemCenterInParent = false

    /**
     * When false, badge configs are kept but none are drawn.
     */
    private var drawBadge = true

    /**
     * Keyed by tab index and left untouched by removeAllViews; drawBadge skips an index that has
     * no child.
     */
    private val badgeConfigs = SparseArray<TabBadgeConfig>()

    // 指示条所在位置及向下一个位置的偏移（0-1），翻页滑动时随之移动
    private var indicatorPosition = 0
    /**
     * Kept apart from currentItemIndex: these follow the pager's drag, while the selection changes
     * only when a page is selected.
     */
    private var indicatorOffset = 0f

    // 所有标签（含外边距）的总宽
    private var contentWidth = 0

    /**
     * Drives both the smooth scroll to a selected tab and flings; computeScroll applies its
     * position frame by frame.
     */
    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    /**
     * Obtained on the first touch event and recycled by endDrag on up or cancel.
     */
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    /**
     * lastX is the x of the previous drag step; downX stays at the down point for the slop check.
     */
    private var lastX = 0f
    private var isDragging = false

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10 * resources.displayMetrics.scaledDensity
    }
    private val badgeRect = Rect()
    private val badgeRectF = RectF()
    private val childRect = Rect()

    init {
        // A ViewGroup skips onDraw by default, and enabling it lets onDraw paint tabBorder.
        setWillNotDraw(false)
    }

    /**
     * Read by onLayout only while nothing is selected and there is no viewPagerDelegate, as on the
     * first layout or after removeAllViews; the value is clamped to the tab range.
     */
    fun setTabDefaultIndex(index: Int) {
        tabDefaultIndex = index
    }

    fun setItemCenterInParent(center: Boolean) {
        itemCenterInParent = center
        requestLayout()
    }

    fun setDrawBadge(draw: Boolean) {
        drawBadge = draw
        invalidate()
    }

    /**
     * 修改选中样式或回调，修改后按当前选中状态刷新标签颜色
     */
    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
        updateTabStyle()
    }

    /**
     * 修改 index 位置标签的角标
     */
    fun updateTabBadge(index: Int, config: TabBadgeConfig.() -> Unit) {
        // Creates the config on first use, so a badge can be stored for an index that has no tab
        // yet.
        val badge = badgeConfigs[index] ?: TabBadgeConfig(density).also { badgeConfigs.put(index, it) }
        badge.config()
        invalidate()
    }

    /**
     * 选中 index 位置的标签
     * @param notify 是否回调 [DslTabLayoutConfig.getOnSelectIndexChange]
     * @param fromUser 是否由用户点击触发；用户点击已选中的标签时按"重复选中"回调
     */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        // Out-of-range indices, including every call made before any tabs exist, are ignored and
        // fire no callbacks.
        if (index < 0 || index >= childCount) {
            return
        }
        val fromIndex = currentItemIndex
        val reselect = fromIndex == index
        // A programmatic reselect does nothing. A user tap on the selected tab skips the restyle
        // but still reports reselect as true.
        if (reselect && !fromUser) {
            return
        }
        currentItemIndex = index
        if (!reselect) {
            // Snaps the indicator onto the new tab, discarding any in-between offset left from
            // pager scrolling.
            indicatorPosition = index
            indicatorOffset = 0f
            updateTabStyle()
            scrollToCurrent(fromUser)
            invalidate()
            // Runs after the state update. When a pager delegate moves the pager, the pager calls
            // back with the same index, and the reselect check above ends that loop.
            viewPagerDelegate?.onSetCurrentItem(fromIndex, index, fromUser)
        }
        if (notify) {
            // The list always holds a single index here, and fromIndex is -1 for the first
            // selection.
            tabLayoutConfig.onSelectIndexChange?.invoke(fromIndex, listOf(index), reselect, fromUser)
        }
    }

    /**
     * 翻页滑动中：指示条从 position 向 position + 1 移动 positionOffset
     */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        // Leaves currentItemIndex and the tab colors alone; only the drawn indicator moves.
        indicatorPosition = position
        indicatorOffset = positionOffset
        invalidate()
    }

    override fun removeAllViews() {
        super.removeAllViews()
        // Resetting to -1 makes the next layout with children pick an initial tab again.
        currentItemIndex = -1
        indicatorPosition = 0
        indicatorOffset = 0f
        scrollTo(0, 0)
    }

    /**
     * 按选中状态给每个标签着色，并设置 isSelected
     */
    private fun updateTabStyle() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val selected = i == currentItemIndex
            child.isSelected = selected
            // If the custom lookup returns null, the depth-first search in findTextView is used
            // instead.
            val textView = tabLayoutConfig.onGetTextStyleView?.invoke(child, i) ?: findTextView(child)
            textView?.setTextColor(if (selected) tabLayoutConfig.tabSelectColor else tabLayoutConfig.tabDeselectColor)
        }
    }

    /**
     * Searches depth-first in child order, so the first TextView reached wins however deeply it is
     * nested; returns null if there is none.
     */
    private fun findTextView(view: View): TextView? {
        if (view is TextView) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    // ---------------- 测量与布局 ----------------

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Default tabs wrap their width and match this layout's height, and onMeasure then
        // stretches them to the final height.
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        // Both branches copy into new params; a MarginLayoutParams input keeps its margins, while
        // plain LayoutParams get zero margins.
        return if (p is MarginLayoutParams) MarginLayoutParams(p) else MarginLayoutParams(p)
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        // Requires MarginLayoutParams because onMeasure and onLayout cast every child's params
        // without checking.
        return p is MarginLayoutParams
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val verticalPadding = paddingTop + paddingBottom
        // 标签宽度不受本控件宽度限制，超出部分靠滑动查看
        val childWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var maxChildHeight = 0
        contentWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childHeightSpec = if (lp.height == LayoutParams.MATCH_PARENT && heightMode != MeasureSpec.EXACTLY) {
                // 高度随内容时先按自身内容测，稍后统一拉到最高标签的高度
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            } else {
                getChildMeasureSpec(heightMeasureSpec, verticalPadding + lp.topMargin + lp.bottomMargin, lp.height)
            }
            child.measure(
                getChildMeasureSpec(childWidthSpec, lp.leftMargin + lp.rightMargin, lp.width),
                childHeightSpec
            )
            // The sum includes margins: tabs 80 and 120 px wide with 8 px on each side give a
            // contentWidth of 232.
            contentWidth += child.measuredWidth + lp.leftMargin + lp.rightMargin
            maxChildHeight = max(maxChildHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        val height = if (heightMode == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // Uses the tallest tab plus padding, capped when the parent gives an AT_MOST height.
            resolveSize(maxChildHeight + verticalPadding, heightMeasureSpec)
        }
        // MATCH_PARENT 的标签撑满可用高度
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            if (lp.height == LayoutParams.MATCH_PARENT) {
                val childHeight = max(0, height - verticalPadding - lp.topMargin - lp.bottomMargin)
                // Remeasures only when the height differs and keeps the width already measured.
                if (child.measuredHeight != childHeight) {
                    child.measure(
                        MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                    )
                }
            }
        }
        // The width is the content plus padding unless the parent fixes or caps it; a narrower
        // result is what makes maxScrollX positive.
        setMeasuredDimension(resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val availableWidth = measuredWidth - paddingLeft - paddingRight
        var x = paddingLeft
        // Centres the row only when all tabs fit: 300 px available and 232 px of content shift the
        // row right by 34.
        if (itemCenterInParent && contentWidth < availableWidth) {
            x += (availableWidth - contentWidth) / 2
        }
        val availableHeight = measuredHeight - paddingTop - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            x += lp.leftMargin
            // 标签在竖直方向居中
            val top = paddingTop + lp.topMargin +
                    (availableHeight - lp.topMargin - lp.bottomMargin - child.measuredHeight) / 2
            child.layout(x, top, x + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth + lp.rightMargin
        }
        // Clamps the old scroll position after tabs shrink or the view widens, so no empty gap is
        // left past the last tab.
        scrollTo(min(scrollX, maxScrollX()), 0)

        if (currentItemIndex < 0 && childCount > 0) {
            // 首次有标签时：有联动翻页控件就选中它当前的页，否则选中默认位置
            val index = viewPagerDelegate?.onGetCurrentItem() ?: tabDefaultIndex
            setCurrentItem(index.coerceIn(0, childCount - 1))
        } else if (currentItemIndex >= 0) {
            // Restyles on every layout so newly added tabs also get the deselected color.
            updateTabStyle()
        }
    }

    private fun maxScrollX(): Int {
        // For example, content 600 px, no padding and a width of 360 allow scrolling up to 240;
        // the result is 0 whenever everything fits.
        return max(0, contentWidth + paddingLeft + paddingRight - measuredWidth)
    }

    /**
     * 让选中的标签尽量滚到中间
     */
    private fun scrollToCurrent(smooth: Boolean) {
        val child = getChildAt(currentItemIndex) ?: return
        // Before the first layout there is no width to centre within, so the call does nothing.
        if (width == 0) return
        // Tab centre minus half the view width, then clamped: a tab centred at 500 in a 360 px
        // view targets 320, limited to maxScrollX.
        val target = (child.left + child.width / 2 - width / 2).coerceIn(0, maxScrollX())
        if (smooth) {
            // Stops any running fling or scroll so that startScroll begins from the current
            // scrollX.
            scroller.forceFinished(true)
            scroller.startScroll(scrollX, 0, target - scrollX, 0)
            postInvalidateOnAnimation()
        } else {
            scrollTo(target, 0)
        }
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Clamped again because maxScrollX may have shrunk since the animation started.
            scrollTo(scroller.currX.coerceIn(0, maxScrollX()), 0)
            postInvalidateOnAnimation()
        }
    }

    // ---------------- 绘制 ----------------

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Passing scrollX keeps the border fixed on screen while the content scrolls beneath it.
        tabBorder?.draw(canvas, scrollX, width, height)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The indicator and badges are drawn after the children so they appear over the tabs.
        super.dispatchDraw(canvas)
        drawIndicator(canvas)
        if (drawBadge) {
            for (i in 0 until badgeConfigs.size()) {
                drawBadge(canvas, badgeConfigs.keyAt(i), badgeConfigs.valueAt(i))
            }
        }
    }

    private fun drawIndicator(canvas: Canvas) {
        // Nothing is selected before the first successful setCurrentItem, so no indicator is
        // drawn.
        if (currentItemIndex < 0) return
        val from = getChildAt(indicatorPosition) ?: return
        val fromCenter = (from.left + from.right) / 2f
        val to = getChildAt(indicatorPosition + 1)
        // Interpolates between the two tab centres: centres 50 and 150 with offset 0.25 give 75.
        // Without a next tab, the bar stays on the current one.
        val centerX = if (to != null && indicatorOffset > 0f) {
            fromCenter + ((to.left + to.right) / 2f - fromCenter) * indicatorOffset
        } else {
            fromCenter
        }
        // The bar's bottom edge sits on the bottom padding line, in the same content coordinates
        // as the tab bounds.
        tabIndicator.draw(canvas, centerX, (height - paddingBottom).toFloat())
    }

    private fun drawBadge(canvas: Canvas, index: Int, badge: TabBadgeConfig) {
        // A null text means no badge, and an empty string selects the dot form below.
        val text = badge.badgeText ?: return
        val child = getChildAt(index) ?: return
        if (child.visibility != View.VISIBLE) return
        childRect.set(child.left, child.top, child.right, child.bottom)
        badgePaint.color = badge.badgeSolidColor
        if (text.isEmpty()) {
            val radius = badge.badgeCircleRadius
            // Gravity places a square of side 2r inside the tab bounds, resolving START and END by
            // layout direction; the dot is drawn at that square's centre.
            Gravity.apply(badge.badgeGravity, radius * 2, radius * 2, childRect, badgeRect, layoutDirection)
            badgeRect.offset(badge.badgeCircleOffsetX + badge.badgeOffsetX, badge.badgeCircleOffsetY + badge.badgeOffsetY)
            canvas.drawCircle(badgeRect.exactCenterX(), badgeRect.exactCenterY(), radius.toFloat(), badgePaint)
        } else {
            val padding = (4 * density).toInt()
            val fontMetrics = badgePaint.fontMetrics
            val textHeight = (fontMetrics.descent - fontMetrics.ascent).toInt()
            val badgeHeight = textHeight + padding
            // The pill is never narrower than it is tall, so a single character still gets a round
            // badge.
            val badgeWidth = max(badgePaint.measureText(text).toInt() + padding * 2, badgeHeight)
            Gravity.apply(badge.badgeGravity, badgeWidth, badgeHeight, childRect, badgeRect, layoutDirection)
            badgeRect.offset(badge.badgeOffsetX, badge.badgeOffsetY)
            badgeRectF.set(badgeRect)
            canvas.drawRoundRect(badgeRectF, badgeHeight / 2f, badgeHeight / 2f, badgePaint)
            // The badge text is always white; the paint color is set from the config again at the
            // start of each badge.
            badgePaint.color = 0xFFFFFFFF.toInt()
            val textWidth = badgePaint.measureText(text)
            // Centres the text vertically by placing the baseline at the box centre minus the
            // midpoint of ascent and descent.
            val baseline = badgeRectF.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2
            canvas.drawText(text, badgeRectF.centerX() - textWidth / 2, baseline, badgePaint)
        }
    }

    // ---------------- 触摸：拖动滚动与点击选中 ----------------

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returns true only once a drag has begun, so taps still reach the tab views first.
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                isDragging = false
                if (!scroller.isFinished) {
                    // A touch down stops a running fling or smooth scroll where it is.
                    scroller.forceFinished(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag starts only when there is something to scroll and the finger has moved
                // past the touch slop.
                if (maxScrollX() > 0 && abs(ev.x - downX) > touchSlop) {
                    startDrag(ev.x)
                }
            }
        }
        return isDragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        // Every event is added to the tracker, so the velocity computed on UP covers the whole
        // gesture.
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                isDragging = false
                if (!scroller.isFinished) {
                    scroller.forceFinished(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && maxScrollX() > 0 && abs(event.x - downX) > touchSlop) {
                    startDrag(event.x)
                }
                if (isDragging) {
                    // A finger moving left (x decreasing) increases scrollX, so the content
                    // follows the finger.
                    val dx = (lastX - event.x).toInt()
                    scrollTo((scrollX + dx).coerceIn(0, maxScrollX()), 0)
                    lastX = event.x
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    // Velocity is in pixels per second, capped at the system maximum; fling gets
                    // it negated because scrollX grows opposite to the finger's motion.
                    velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val velocityX = velocityTracker?.xVelocity?.toInt() ?: 0
                    if (abs(velocityX) > minFlingVelocity) {
                        scroller.fling(scrollX, 0, -velocityX, 0, 0, maxScrollX(), 0, 0)
                        postInvalidateOnAnimation()
                    }
                } else {
                    performClick()
                    // Touch x is in view coordinates, and adding scrollX converts it to the
                    // content coordinates used by the child bounds.
                    val index = findTabIndexAt(event.x + scrollX, event.y)
                    if (index >= 0) {
                        // Passing fromUser as true reports a tap on the selected tab as a reselect
                        // and makes the strip scroll smoothly.
                        setCurrentItem(index, notify = true, fromUser = true)
                    }
                }
                endDrag()
            }
            MotionEvent.ACTION_CANCEL -> endDrag()
        }
        // Always consumes the event, so after DOWN the later MOVE and UP events keep arriving
        // here.
        return true
    }

    private fun startDrag(x: Float) {
        isDragging = true
        lastX = x
        // Keeps ancestors such as a pager from taking over the horizontal drag once this strip
        // owns it.
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    private fun endDrag() {
        isDragging = false
        velocityTracker?.recycle()
        velocityTracker = null
    }

    private fun findTabIndexAt(x: Float, y: Float): Int {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Hit-tests only the horizontal bounds of visible tabs; y just has to lie inside this
            // view.
            if (child.visibility == View.VISIBLE && x >= child.left && x < child.right && y >= 0 && y < height) {
                return i
            }
        }
        return -1
    }
}
