package com.renroria.lib_base.utils.kts

import android.view.View

/**
 * true 为 VISIBLE，false 为 GONE。
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
