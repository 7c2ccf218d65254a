package com.renroria.lib_common_ui.widget

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 跟随宿主生命周期的 Dialog：宿主（Activity/Fragment 所在的 LifecycleOwner）销毁时自动关闭，
 * 避免窗口泄漏。
 */
open class LifeCycleDialog(context: Context, themeResId: Int) : Dialog(context, themeResId),
    LifecycleEventObserver {

    private val mHostLifecycle: Lifecycle? = findLifecycleOwner(context)?.lifecycle

    init {
        mHostLifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            if (isShowing) {
                dismiss()
            }
        }
    }

    private fun findLifecycleOwner(context: Context): LifecycleOwner? {
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is LifecycleOwner) return ctx
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }
}
