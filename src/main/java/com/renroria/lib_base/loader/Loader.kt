/*
 * Shows modal loading-spinner dialogs and keeps every dialog it creates in one shared list, so a
 * single stopLoading call can cancel them all. Each showLoading overload builds an
 * AVLoadingIndicatorView from an indicator name, an enum constant's name or an Indicator instance,
 * with a ball-spin indicator as the default. createDialog then wraps that view in a padded
 * FrameLayout with a background, records the dialog and hands it back to be shown. AutoHideDialog
 * will not show for a finishing or destroyed Activity, and it cancels itself ten seconds after
 * showing.
 */
package com.renroria.lib_base.loader

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.R
import com.wang.avi.AVLoadingIndicatorView
import com.wang.avi.Indicator
import com.wang.avi.indicators.BallSpinFadeLoaderIndicator

/**
 * A singleton object, so LOADERS and DEFAULT_LOADER are shared by every caller in the process.
 */
object Loader {
    /**
     * Every dialog from createDialog is added here, including one whose show() returned early;
     * entries leave only through stopLoading, not when a dialog auto-cancels.
     */
    private val LOADERS = ArrayList<AppCompatDialog>()

    // 加载动画的宽高缩小倍数
    private const val LOADER_SIZE_SCALE = 10

    /**
     * 创建加载圈
     */
    private fun createDialog(
        context: Context?,
        avLoadingIndicatorView: AVLoadingIndicatorView
    ): AutoHideDialog? {
        // 获取上下文对象
        val getContext = context ?: return null
        // 实例化加载圈控件
        val dialog = AutoHideDialog(getContext, R.style.LoadingDialog)
        // 设置动画的间距
        val padding = ConvertUtils.dp2px(15F)
        // The indicator is a square of a tenth of this width using integer division, e.g. 1080 px
        // gives 1080 / 10 = 108 px per side.
        val screenWidth = ScreenUtils.getScreenWidth()
        val window = dialog.window
        // 创建一个FrameLayout用于承载动画
        val frameLayout = FrameLayout(getContext)
        // 添加背景
        frameLayout.background = getContext.resources?.getDrawable(
            R.drawable.bg_dialog_loading,
            null
        )
        // 设置间距
        frameLayout.setPadding(padding, padding, padding, padding)
        // The view is added first because addView gives it default layout params; read before
        // this, layoutParams would be null.
        frameLayout.addView(avLoadingIndicatorView)
        val lp = avLoadingIndicatorView.layoutParams
        lp.width = screenWidth / LOADER_SIZE_SCALE
        lp.height = screenWidth / LOADER_SIZE_SCALE
        avLoadingIndicatorView.layoutParams = lp
        // 添加控件到对话框
        dialog.setContentView(frameLayout)
        // The attributes are changed before show(), so they apply when the window is first added.
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // 居中显示
            params.gravity = Gravity.CENTER
        }
        LOADERS.add(dialog)
        return dialog
    }

    /**
     * 使用枚举类型创建加载圈
     */
    fun showLoading(context: Context?, type: Enum<LoaderStyles>) {
        // The constant's name is passed as the indicator name, so it goes through the same path as
        // the String overload.
        showLoading(context, type.name)
    }

    /**
     * 使用指定指示器类型来创建加载圈
     */
    fun showLoading(context: Context?, type: String) {
        // A null context returns before any view or dialog is made, so nothing is added to
        // LOADERS.
        if (context == null) return
        // 实例化加载圈控件
        val avLoadingIndicatorView = AVLoadingIndicatorView(context)
        avLoadingIndicatorView.setIndicator(type)
        // 创建加载圈对话框
        val dialog = createDialog(context, avLoadingIndicatorView)
        // AutoHideDialog.show() may refuse to display, but by now the dialog is already in
        // LOADERS.
        dialog?.show()
    }

    // 默认加载动画
    private val DEFAULT_LOADER = BallSpinFadeLoaderIndicator()

    /**
     * 创建加载圈
     */
    @JvmOverloads
    fun showLoading(context: Context?, indicator: Indicator = DEFAULT_LOADER) {
        if (context == null) return
        // 实例化加载圈控件
        val avLoadingIndicatorView = AVLoadingIndicatorView(context)
        avLoadingIndicatorView.setIndicator(indicator)
        // 创建加载圈对话框
        val dialog = createDialog(context, avLoadingIndicatorView)
        dialog?.show()
    }

    /**
     * 隐藏加载对话框
     */
    fun stopLoading() {
        // 正在显示的加载圈取消掉，然后清空列表
        LOADERS.forEach {
            // Dialogs that already auto-cancelled or never showed are skipped, and cancel() ends
            // in dismiss(), which clears their pending timeout.
            if (it.isShowing) {
                it.cancel()
            }
        }
        LOADERS.clear()
    }

    /**
     * Every constructor forces the dialog to be non-cancelable by back press or outside touch,
     * even overriding the cancelable argument of the third one.
     */
    class AutoHideDialog : AppCompatDialog {
        /**
         * Bound to the looper of the constructing thread and set to null on the first dismiss, so
         * a dialog shown again after a dismiss gets no ten-second timeout.
         */
        private var mHandler: Handler? = Handler()

        constructor(context: Context?) : super(
            context ?: throw IllegalArgumentException("Context cannot be null for AutoHideDialog")
        ) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        constructor(context: Context?, theme: Int) : super(
            context ?: throw IllegalArgumentException("Context cannot be null for AutoHideDialog"),
            theme
        ) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
            context ?: throw IllegalArgumentException("Context cannot be null for AutoHideDialog"),
            cancelable,
            cancelListener
        ) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        override fun show() {
            // 检查Activity是否有效
            val activity = ActivityUtils.getActivityByContext(context) ?: return
            // Showing a window for a finishing or destroyed Activity would fail, so show() returns
            // silently instead.
            if (activity.isFinishing || activity.isDestroyed) return

            super.show()
            // 设置10秒后自动关闭
            mHandler?.postDelayed({
                if (isShowing) {
                    cancel()
                }
            }, 10000)
        }

        override fun dismiss() {
            // The timeout is removed before the Activity checks, so it is cleared even when the
            // real dismiss is skipped.
            mHandler?.removeCallbacksAndMessages(null)
            mHandler = null
            // 检查Activity是否有效
            val activity = ActivityUtils.getActivityByContext(context) ?: return
            // Once a destroyed Activity's windows are gone, dismissing would throw; while its
            // onDestroy runs the window is still attached and is dismissed.
            if (activity.isDestroyed && window?.peekDecorView()?.isAttachedToWindow != true) return
            super.dismiss()
        }
    }

}
