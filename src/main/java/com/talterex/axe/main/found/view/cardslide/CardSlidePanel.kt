/*
 * Keeps three reusable CardItemView layers, stacked by scale and vertical offset, bound to adapter
 * positions from isShowing on. ViewDragHelper moves the top layer. A release past the threshold,
 * or vanishOnBtnClick, sets vanishing and pendingVanishType and starts a slide. computeScroll runs
 * the slide, and when it stops, onVanished sends the card to the bottom, advances isShowing and
 * rebinds. The listener then gets onCardVanish followed by onShow.
 */
package com.talterex.axe.main.found.view.cardslide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.talterex.axe.R
import kotlin.math.abs

/**
 * 卡片层叠滑动面板：最上面一张可左右拖动，拖出阈值或调用 vanishOnBtnClick 后飞出，
 * 下面的卡片依次上移
 */
class CardSlidePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val VANISH_TYPE_LEFT = 0
        const val VANISH_TYPE_RIGHT = 1
        private const val VIEW_COUNT = 3
        /**
         * Layer i is scaled to 1 - 0.06 * i, giving 1, 0.94 and 0.88.
         */
        private const val SCALE_STEP = 0.06f
    }

    interface CardSwitchListener {
        /**
         * 新卡片显示到最上面
         */
        fun onShow(index: Int)

        /**
         * 卡片飞出，type 为 VANISH_TYPE_LEFT 或 VANISH_TYPE_RIGHT
         */
        fun onCardVanish(index: Int, type: Int)
    }

    private var itemMarginTop = 0
    private var yOffsetStep = 0

    /** 最上面卡片对应的数据位置 */
    private var isShowing = 0
    /**
     * viewList[0] is the top card. onVanished moves the flown card to the end of the list.
     */
    private val viewList = ArrayList<CardItemView>()
    private var cardSwitchListener: CardSwitchListener? = null
    /**
     * Start position of the top card, set when a drag or a button fly-out begins. Drag distance is
     * measured from it, and the card is put back there afterwards.
     */
    private var initLeft = 0
    private var initTop = 0
    private var vanishing = false

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, DragCallback())

    /**
     * Setting an adapter detaches the previous one's observer, rebuilds the layers from the new
     * layout and shows from position 0.
     */
    var adapter: CardAdapter? = null
        set(value) {
            field?.observer = null
            field = value
            // notifyDataSetChanged rebinds from the first card but keeps the existing layers.
            value?.observer = { isShowing = 0; bindCards() }
            createCards()
            isShowing = 0
            bindCards()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.card)
        itemMarginTop = a.getDimensionPixelOffset(R.styleable.card_itemMarginTop, 0)
        yOffsetStep = a.getDimensionPixelOffset(R.styleable.card_yOffsetStep, 0)
        a.recycle()
    }

    fun setCardSwitchListener(listener: CardSwitchListener?) {
        cardSwitchListener = listener
    }

    private fun createCards() {
        removeAllViews()
        viewList.clear()
        // Without an adapter no layers exist, so bindCards, topCanSlide and drags all do nothing.
        val layoutId = adapter?.getLayoutId() ?: return
        for (i in 0 until VIEW_COUNT) {
            val item = CardItemView(context)
            LayoutInflater.from(context).inflate(layoutId, item, true)
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            lp.topMargin = itemMarginTop
            // 下标 0 为最上面的卡片，最后加入的子 View 绘制在最上层
            addView(item, 0, lp)
            viewList.add(item)
        }
    }

    /**
     * 按 isShowing 重新绑定各层卡片，并摆好层叠位置
     */
    private fun bindCards() {
        val adapter = adapter ?: return
        val count = adapter.getCount()
        for (i in viewList.indices) {
            val view = viewList[i]
            // Layer i shows position isShowing + i. Past the end, the layer is hidden but keeps
            // its stack transform. For example, 5 items with isShowing 3 bind positions 3 and 4
            // and hide the third layer.
            val index = isShowing + i
            view.translationX = 0f
            if (index < count) {
                adapter.bindView(view, index)
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
            view.scaleX = 1f - SCALE_STEP * i
            view.scaleY = 1f - SCALE_STEP * i
            view.translationY = (yOffsetStep * i).toFloat()
        }
        // Layers are WRAP_CONTENT, so new content may change their height.
        requestLayout()
        if (isShowing < count) cardSwitchListener?.onShow(isShowing)
    }

    private fun topCanSlide(): Boolean {
        val adapter = adapter ?: return false
        if (isShowing >= adapter.getCount() || viewList.isEmpty()) return false
        return adapter.isCanSlide(isShowing)
    }

    /**
     * 按钮触发卡片飞出
     */
    fun vanishOnBtnClick(type: Int) {
        // Unlike dragging, this path does not check isSentence, so non-sentence cards can still be
        // sent off by button.
        if (vanishing || !topCanSlide()) return
        val top = viewList[0]
        initLeft = top.left
        initTop = top.top
        val finalLeft = if (type == VANISH_TYPE_LEFT) -width else width
        vanishing = true
        if (dragHelper.smoothSlideViewTo(top, finalLeft, initTop)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
        pendingVanishType = type
    }

    private var pendingVanishType = -1

    private fun onVanished(type: Int) {
        val vanishedIndex = isShowing
        // 飞出的卡片移到最底层复用
        val top = viewList.removeAt(0)
        // Undoes the fly-out offset so the card returns to its start position as the bottom layer.
        top.offsetLeftAndRight(initLeft - top.left)
        top.offsetTopAndBottom(initTop - top.top)
        removeView(top)
        addView(top, 0)
        viewList.add(top)
        isShowing++
        vanishing = false
        pendingVanishType = -1
        // The vanished position is reported before bindCards announces the new top with onShow.
        cardSwitchListener?.onCardVanish(vanishedIndex, type)
        bindCards()
    }

    override fun computeScroll() {
        // Requests frames while settling runs. When settling stops, a pending fly-out completes,
        // and a snap-back (type -1) does nothing.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else if (vanishing && pendingVanishType >= 0) {
            onVanished(pendingVanishType)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only the top layer can be grabbed, and not during a fly-out.
            if (vanishing || viewList.isEmpty() || child !== viewList[0]) return false
            if (!topCanSlide() || !(child as CardItemView).isSentence) return false
            initLeft = child.left
            initTop = child.top
            return true
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = left

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = top

        override fun getViewHorizontalDragRange(child: View): Int = width

        override fun getViewVerticalDragRange(child: View): Int = height

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val dx = releasedChild.left - initLeft
            // 拖过宽度的 1/4 或快速甩动时飞出，否则回到原位
            val threshold = width / 4
            // On a 1080px panel the threshold is 270. A 300px drag to the right flies right, while
            // a 100px drag flies only if released faster than 1000 px/s in the same direction.
            val type = when {
                dx > threshold || (xvel > 1000 && dx > 0) -> VANISH_TYPE_RIGHT
                -dx > threshold || (xvel < -1000 && dx < 0) -> VANISH_TYPE_LEFT
                else -> -1
            }
            if (type >= 0) {
                vanishing = true
                pendingVanishType = type
                val finalLeft = if (type == VANISH_TYPE_LEFT) initLeft - width else initLeft + width
                dragHelper.settleCapturedViewAt(finalLeft, releasedChild.top)
            } else {
                // A snap-back leaves pendingVanishType at -1, so computeScroll ends without
                // calling onVanished.
                dragHelper.settleCapturedViewAt(initLeft, initTop)
            }
            ViewCompat.postInvalidateOnAnimation(this@CardSlidePanel)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // 随上层卡片的偏移，下面的卡片逐步放大上移
            val rate = (abs(left - initLeft).toFloat() / (width / 2f).coerceAtLeast(1f)).coerceAtMost(1f)
            for (i in 1 until viewList.size) {
                val v = viewList[i]
                // Each lower layer moves one step toward the layer above. Layer 1 goes from scale
                // 0.94 and offset yOffsetStep to scale 1 and offset 0 as rate reaches 1.
                val scale = 1f - SCALE_STEP * i + SCALE_STEP * rate
                v.scaleX = scale
                v.scaleY = scale
                v.translationY = yOffsetStep * (i - rate)
            }
        }
    }
}
