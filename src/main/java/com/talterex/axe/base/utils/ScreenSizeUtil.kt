/*
 * Reads the width and height in pixels from the given context's DisplayMetrics, so both follow
 * that context's current configuration.
 */
package com.talterex.axe.base.utils

import android.content.Context

/**
 * 屏幕尺寸（像素），取自当前资源的 DisplayMetrics
 */
object ScreenSizeUtil {

    /**
     * 屏幕宽度（px）
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * 屏幕高度（px），不含系统装饰以外的区域
     */
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }
}
