/*
 * Adjusts an activity's status bar through its window. It reads the bar's height from the system
 * dimen resource, chooses light or dark bar icons, and draws content edge to edge under a
 * transparent bar. It also toggles fitsSystemWindows on the content root. After
 * setTranslucentStatus, content draws under the bar; setRootViewFitsSystemWindows(true) makes the
 * root view take the system insets so its content sits below the bar again.
 */
package com.talterex.axe.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 状态栏工具：沉浸式、透明状态栏、状态栏文字深浅色
 */
object MyStatusBarUtils {

    /**
     * 状态栏高度（px），取系统的 status_bar_height 资源，取不到时为 0
     */
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the resource is not found, which the check below turns into
        // a height of 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * 设置状态栏文字颜色
     * @param dark true 为深色文字（用于浅色背景），false 为浅色文字
     */
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        // A true value gives dark icons, meant for a light bar background.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }

    /**
     * 透明状态栏，内容延伸到状态栏下方
     */
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 设置根布局（setContentView 的 View）是否为状态栏留出空间
     */
    fun setRootViewFitsSystemWindows(activity: Activity, fitSystemWindows: Boolean) {
        val contentFrame = activity.findViewById<ViewGroup>(android.R.id.content)
        // The child is null before setContentView, and in that case nothing changes.
        val rootView: View? = contentFrame.getChildAt(0)
        rootView?.fitsSystemWindows = fitSystemWindows
    }
}
