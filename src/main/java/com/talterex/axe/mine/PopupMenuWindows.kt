/*
 * Focusable popup over an inflated layout, plus a helper that fits it on screen around a touch
 * point.
 */
package com.talterex.axe.mine

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 弹出菜单：内容取自 layoutId，点外部关闭。显示位置由 reckonPopWindowShowPos 按触点计算。
 */
class PopupMenuWindows(context: Context, layoutId: Int) : PopupWindow(
    LayoutInflater.from(context).inflate(layoutId, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {
    init {
        isOutsideTouchable = true
        // A background drawable is set because on older Android versions PopupWindow dismisses on
        // an outside touch only when it has one.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * 按触点屏幕坐标算出弹窗左上角：下方放不下时放到触点上方，右侧放不下时向左收。
     * 返回 [x, y]。
     */
    fun reckonPopWindowShowPos(touchX: Int, touchY: Int): IntArray {
        val metrics = contentView.resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        // The content is measured first because it has no size before it is shown; width is capped
        // at the screen and height is unbounded.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val windowWidth = contentView.measuredWidth
        val windowHeight = contentView.measuredHeight
        // Example: screen 1080x1920, popup 400x600, touch at (900,1500). y: 2100 > 1920, so 900;
        // x: 1300 > 1080, so 680; result [680,900]. Negative results are clamped to 0.
        val y = if (touchY + windowHeight > screenHeight) touchY - windowHeight else touchY
        val x = if (touchX + windowWidth > screenWidth) screenWidth - windowWidth else touchX
        return intArrayOf(maxOf(x, 0), maxOf(y, 0))
    }
}
