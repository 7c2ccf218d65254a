/*
 * Resizes the first child of the activity's content frame to the visible window height while the
 * soft keyboard covers part of it. The constructor captures that child and its FrameLayout params,
 * then registers a global layout listener. On each layout pass the listener compares the visible
 * frame's bottom with the last value seen, and only on a change rewrites the child's height and
 * requests layout. assistActivity is the only way in, and the instance stays alive through the
 * listener it registers.
 */
package com.talterex.axe.base.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏/沉浸式页面中 adjustResize 不生效（Android issue 5497）：
 * 监听内容区可见高度，键盘弹出时把内容区高度缩到可见区域，收起时恢复
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }

    private val childOfContent: View
    private val frameLayoutParams: FrameLayout.LayoutParams
    /**
     * Starts at 0, so the first layout pass always sets a height.
     */
    private var usableHeightPrevious = 0

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        childOfContent = content.getChildAt(0)
        // The cast requires the content child to carry FrameLayout.LayoutParams; any other type
        // throws ClassCastException.
        frameLayoutParams = childOfContent.layoutParams as FrameLayout.LayoutParams
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // 可见区域比整屏少了四分之一以上，视为键盘弹出
            frameLayoutParams.height = if (heightDifference > usableHeightSansKeyboard / 4) {
                usableHeightSansKeyboard - heightDifference
            } else {
                usableHeightSansKeyboard
            }
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        childOfContent.getWindowVisibleDisplayFrame(r)
        // Uses bottom rather than height, so the value is measured from the window's top edge.
        return r.bottom
    }
}
