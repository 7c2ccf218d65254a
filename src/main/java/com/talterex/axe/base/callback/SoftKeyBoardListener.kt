/*
 * Detects the soft keyboard opening and closing from changes in the window's visible height.
 * setListener creates an instance that registers a global layout listener on the activity's decor
 * view. The first layout records a baseline height, and each later layout is compared against it.
 */
package com.talterex.axe.base.callback

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * 监听软键盘的弹出与收起：比较 DecorView 可见区域高度的变化，
 * 变化超过 200px 视为键盘弹出或收起
 */
class SoftKeyBoardListener private constructor(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(rootViewVisibleHeight: Int, keyBoardHeight: Int)

        fun keyBoardHide(rootViewVisibleHeight: Int, keyBoardHeight: Int)
    }

    companion object {
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            // The new object is not kept by the caller, but the layout listener that captures it
            // stays registered on the view tree.
            SoftKeyBoardListener(activity).onSoftKeyBoardChangeListener = listener
        }
    }

    private val rootView: View = activity.window.decorView

    // 记录的根视图可见高度，0 表示尚未记录
    private var rootViewVisibleHeight = 0

    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return@addOnGlobalLayoutListener
            }
            // For example, a baseline of 2000 and a new height of 1200 give a drop of 800, so
            // keyBoardShow(1200, 800) fires and 1200 becomes the baseline. A change of 200 px or
            // less leaves the baseline unchanged.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                // 可见高度变小：键盘弹出
                onSoftKeyBoardChangeListener?.keyBoardShow(visibleHeight, rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                // 可见高度变大：键盘收起
                onSoftKeyBoardChangeListener?.keyBoardHide(visibleHeight, visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        }
    }
}
