package com.renroria.lib_ad.utils

import android.view.View
import android.view.ViewGroup

object UIUtils {

    /**
     * 把 view 从父布局中移除，没有父布局或 view 为空时什么也不做
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
