/*
 * Measures the soft keyboard with an invisible popup of zero width and full height. The popup
 * resizes with the input method, and each global layout of its content compares the bottom of its
 * visible frame with the real screen height. A gap under a quarter of the screen is recorded as
 * the bottom bar. A larger gap, minus that recorded bar, is reported as the keyboard height.
 * start() must run after the activity's content view is attached, and close() removes the
 * listener, clears the observer and dismisses the popup.
 */
package com.talterex.axe.release.dialog

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

/**
 * 软键盘高度监听：用一个不可见、随输入法调整大小的 PopupWindow 测量可见区域，
 * 与屏幕高度的差即为软键盘高度，结果交给 KeyboardHeightObserver
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    var keyboardHeightObserver: KeyboardHeightObserver? = null

    private val popupView: View = LinearLayout(activity).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private val parentView: View = activity.findViewById(android.R.id.content)

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        handleOnGlobalLayout()
    }

    /**
     * With adjust-resize the popup's visible frame shrinks when the keyboard opens. Zero width
     * keeps the popup from covering anything, and the transparent background keeps it from
     * showing.
     */
    init {
        contentView = popupView
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        popupView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Shows the measuring window once the activity's content view has a window token.
     */
    fun start() {
        // Before the content view is attached its window token is null and a popup cannot be
        // shown. In that case nothing happens and start() has to be called again later.
        if (!isShowing && parentView.windowToken != null) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun close() {
        keyboardHeightObserver = null
        // Removing the listener stops layout passes from reaching handleOnGlobalLayout after
        // close.
        popupView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        dismiss()
    }

    /** Height below the visible frame while no keyboard is up: the navigation bar. */
    private var virtualBottomHeight = 0

    private fun handleOnGlobalLayout() {
        val screenSize = Point()
        activity.windowManager.defaultDisplay.getRealSize(screenSize)
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        val orientation = activity.resources.configuration.orientation
        // For example, on a 2400 px screen a frame bottom of 2280 leaves 120, which is under 600:
        // it is stored as the bar height and the keyboard height is 0. A later frame bottom of
        // 1400 leaves 1000, and 1000 - 120 = 880 is reported.
        val bottomHeight = screenSize.y - rect.bottom
        // Anything up to a quarter of the screen is taken for the navigation bar, not a keyboard.
        if (bottomHeight < screenSize.y / 4) {
            virtualBottomHeight = bottomHeight
            keyboardHeightObserver?.onVirtualBottomHeight(bottomHeight)
            keyboardHeightObserver?.onKeyboardHeightChanged(0, orientation)
        } else {
            keyboardHeightObserver?.onKeyboardHeightChanged(bottomHeight - virtualBottomHeight, orientation)
        }
    }
}
