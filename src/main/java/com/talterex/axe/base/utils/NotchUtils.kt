/*
 * Lets a window lay out into the display cutout along the short edges, on API 28 and above. Older
 * versions do nothing.
 */
package com.talterex.axe.base.utils

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/**
 * 刘海屏适配
 */
object NotchUtils {

    /**
     * 全屏页面允许内容延伸到刘海区域（Android 9 及以上）
     */
    fun adaptNotchFullScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val window = activity.window
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Reassigning the attributes makes the window apply the changed params.
            window.attributes = params
        }
    }
}
