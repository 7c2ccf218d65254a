/*
 * Frame that inflates the given layout into itself on construction, so subclasses can look up its
 * children.
 */
package com.renroria.lib_common_ui.widget.loadView.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

open class BaseLoadView(context: Context, layoutId: Int) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }
}
