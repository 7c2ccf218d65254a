/*
 * Shows and hides the soft keyboard through InputMethodManager. Hiding needs a window token:
 * hideSoftKeyboard takes it from the focused view, falling back to the decor view when nothing has
 * focus. Showing first makes the view focusable and focused, because the input method attaches to
 * the focused view.
 */
package com.talterex.axe.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘的显示与隐藏
 */
object SoftKeyboardUtil {

    /**
     * 隐藏软键盘：取当前焦点 View 的窗口，没有焦点时取 DecorView
     */
    fun hideSoftKeyboard(activity: Activity) {
        // The decor view fallback still supplies a window token when no view has focus.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 让 view 获得焦点并弹出软键盘
     */
    fun showSoftKeyboard(context: Context, view: View) {
        // Both focusable flags are needed for requestFocus to succeed on views that are not
        // focusable by default.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 强制隐藏 view 所在窗口的软键盘，并清除它的焦点
     */
    fun hideMandatorySoftKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
