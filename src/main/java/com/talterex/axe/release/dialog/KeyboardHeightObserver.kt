/*
 * Callback contract reporting soft keyboard height with orientation, and virtual bottom-bar
 * height.
 */
package com.talterex.axe.release.dialog

/**
 * 软件盘状态监听
 */
interface KeyboardHeightObserver {
    /**
     * 软件盘弹起后所占高度和屏幕显示的方向
     */
    fun onKeyboardHeightChanged(height: Int, orientation: Int)

    fun onVirtualBottomHeight(height: Int)
}
