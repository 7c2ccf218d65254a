/*
 * Shows a single web page full-screen in a WebView, with a refresh button that reloads it and a
 * close button that ends the activity. The injected url field is loaded once in onCreate. The
 * window is set to full-screen with no title before the base class's onCreate runs.
 * getBannerContainer sizes the banner layout as a fraction of the screen width and anchors it from
 * exact x and y values, while the no-argument overload returns that layout with its current
 * parameters.
 */
package com.talterex.axe.xjy

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.RelativeLayout

import com.talterex.axe.MainApplication
import com.talterex.axe.base.utils.NotchUtils
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.databinding.ActivityAxXjyGameBinding

class AXXJYGameActivity : AXXJYBaseActivity<ActivityAxXjyGameBinding>() {

    // Filled in from the intent extras by the ARouter syringe
    @JvmField
    var url: String = ""

    /**
     * Stays false when the intent carries no isLandscape extra.
     */
    @JvmField
    var isLandscape = false

    override fun getImmersionTitleBarId() = com.talterex.axe.R.id.toolbar
    override fun getSkinImmersionStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_1



    override fun getWebView(): WebView = binding.webview

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxXjyGameBinding = ActivityAxXjyGameBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must be called before any content view is set, so setupWindow has
        // to run ahead of super.onCreate.
        setupWindow()
        super.onCreate(savedInstanceState)
        loadUrl(url)
        binding.imvRefresh.setOnClickListener {
            binding.webview.reload()
        }
        binding.imvClose.setOnClickListener { finish() }
    }

    private fun setupWindow() {
        val window: Window = window
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        // Notch adaptation runs only on API 28 (P) and later, where the display cutout APIs exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {


            NotchUtils.adaptNotchFullScreen(this)


        }
    }

    /**
     * banner
     */
    override fun getBannerContainer(
        widthPercent: Float, heightPercent: Float,
        x: Float, y: Float
    ): ViewGroup? {
        // The banner height always wraps its content, and heightPercent is not used in the size.
        val layWlContainerBanner =
            ViewGroup.LayoutParams.WRAP_CONTENT
        // For example, a 1080 px wide screen with widthPercent 0.5 gives a banner 540 px wide.
        val pWidth = (ScreenSizeUtil.getScreenWidth(
            MainApplication.getInstance()) * widthPercent).toInt()
        val params = RelativeLayout.LayoutParams(pWidth, layWlContainerBanner)

        // Only the exact values 0, 0.5 and 1 add a horizontal rule, so a value such as 0.3 adds
        // none and the banner sits at the parent's left edge by default.
        if (x == 0f) {
            // -1 is the value of RelativeLayout.TRUE, which turns on an anchor rule.
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1)

        }
        else if (x == 0.5f) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)

        }
        else if (x == 1f) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)

        }

        // y == 0 aligns to the bottom, y == 1 to the top
        if (y == 0f) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)

        }
        else if (y == 0.5f) {
            params.addRule(RelativeLayout.CENTER_VERTICAL, -1)

        }
        else if (y == 1f) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)

        }


        // Assigning new layout params replaces any rules set by an earlier call, so each call
        // positions the banner from scratch.
        binding.layoutBanner.layoutParams=params
        return binding.layoutBanner
    }



    override fun getBannerContainer(): ViewGroup? = binding.layoutBanner

    private fun loadUrl(url: String) {
        binding.webview.loadUrl(url)
    }

}
